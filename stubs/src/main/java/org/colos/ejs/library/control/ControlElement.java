// Stand-in for the outside library: an element of the view, whose properties follow constants, variables or methods.
package org.colos.ejs.library.control;

import java.awt.Color;
import java.awt.Component;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * A property's value is a variable of the table (a name, or %name%), a method of a target called on each update
 * (%target.method()%), a quoted string or else a constant.
 */
public abstract class ControlElement {

  private static final Set<String> ACTIONS = Set.of("action", "dragaction", "actionOn", "actionOff", "onExit", "_ejs_SecondAction_");
  protected EjsControl control;
  private final Map<String, String> variables = new HashMap<>(), methods = new HashMap<>(), actions = new HashMap<>();
  private boolean updating; // true while the table, not a user, changes the element

  /** The Swing or 3D object that the element shows. */
  public abstract Object getObject();

  /** Gives a property its value: the variable's own object, a method's result, or a constant as a String. */
  protected abstract void setValue(String property, Object value);

  public ControlElement setProperty(String property, String value) {
    if (ACTIONS.contains(property)) {
      actions.put(property, value);
      return this;
    }
    variables.remove(property);
    methods.remove(property);
    boolean percent = value.length() > 1 && value.startsWith("%") && value.endsWith("%");
    String name = percent ? value.substring(1, value.length() - 1) : value;
    if (percent && name.endsWith(")")) {
      methods.put(property, name);
      assign(property, control.invoke(name));
    } else if (control.values.containsKey(name)) {
      variables.put(property, name);
      control.values.get(name).elements.add(this);
      assign(property, control.getValue(name).getObject());
    } else {
      assign(property, value.startsWith("\"") ? value.substring(1, value.length() - 1) : value);
    }
    return this;
  }

  private void assign(String property, Object value) {
    updating = true;
    try {
      setValue(property, value);
    } finally {
      updating = false;
    }
  }

  void variableChanged(String variable, Object value) {
    variables.forEach((property, bound) -> {
      if (bound.equals(variable)) assign(property, value);
    });
  }

  void update() {
    methods.forEach((property, method) -> assign(property, control.invoke(method)));
    if (getObject() instanceof Component) ((Component) getObject()).repaint();
  }

  /** Called at the end of the view's reset. */
  protected void reset() {}

  /** A user's change of the property to the value: the variable bound to it follows, then the action runs. */
  protected void changedByUser(String property, Object value, String action) {
    if (!updating) control.userChange(variables.get(property), value, actions.get(action), actions.get("_ejs_SecondAction_"));
  }

  protected void runAction(String action) {
    if (actions.containsKey(action)) control.invoke(actions.get(action));
  }

  protected static double toDouble(Object value) {
    return Double.parseDouble(value.toString());
  }

  protected static boolean toBoolean(Object value) {
    return Boolean.parseBoolean(value.toString());
  }

  protected static Color toColor(Object value) {
    try {
      return (Color) Color.class.getField(value.toString().toUpperCase()).get(null);
    } catch (ReflectiveOperationException exc) {
      throw new IllegalArgumentException("Not a colour: " + value);
    }
  }
}
