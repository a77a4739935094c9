// Stand-in for the outside library: a table of named values and named elements, and the actions that join them.
package org.colos.ejs.library.control;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.colos.ejs.library.Simulation;

public abstract class EjsControl {

  private static int defaultScreen = 0;
  private final Simulation simulation;
  private final Map<String, Object> targets = new HashMap<>();
  final Map<String, Value> values = new HashMap<>();
  private final Map<String, ControlElement> elements = new LinkedHashMap<>();
  private boolean updateSimulation = true;

  /** The window to capture and the parent frame are not used: LauncherApplet.captureWindow does the capturing. */
  public EjsControl(Simulation simulation, String windowToCapture, Frame parentFrame) {
    this.simulation = simulation;
  }

  public abstract void read(String variable);
  public abstract void propagateValues();
  public abstract void blockVariable(String variable);

  /** The screen on which frames open, when that screen exists. */
  public static void setDefaultScreen(int screen) {
    defaultScreen = screen;
  }

  public static int getDefaultScreen() {
    return defaultScreen;
  }

  public void addTarget(String name, Object target) {
    targets.put(name, target);
  }

  public void setValue(String name, Object value) {
    Value entry = values.computeIfAbsent(name, key -> new Value());
    entry.object = value;
    for (ControlElement element : entry.elements) element.variableChanged(name, value);
  }

  public Value getValue(String name) {
    return values.get(name);
  }

  public double getDouble(String name) {
    return ((Number) getValue(name).getObject()).doubleValue();
  }

  public int getInt(String name) {
    return (int) Math.round(getDouble(name));
  }

  public boolean getBoolean(String name) {
    return (Boolean) getValue(name).getObject();
  }

  public ControlElement addElement(ControlElement element, String name) {
    element.control = this;
    elements.put(name, element);
    return element;
  }

  public ControlElement getElement(String name) {
    return elements.get(name);
  }

  public Component getComponent(String name) {
    return (Component) getElement(name).getObject();
  }

  /** Sends the model's values to the elements, calls the method properties again and repaints. */
  public void update() {
    propagateValues();
    for (ControlElement element : elements.values()) element.update();
  }

  /** The end of the view's reset: frames that wait for it may now show. */
  public void reset() {
    for (ControlElement element : elements.values()) element.reset();
  }

  /** Does nothing: the elements take their values from update(). */
  public void initialize() {}

  /** While false, a change made to an element runs no listener or action. */
  public void setUpdateSimulation(boolean update) {
    updateSimulation = update;
  }

  /** Does nothing: the stand-in loads no user files. */
  public void setUserCodebase(URL codebase) {}

  /** Does nothing: the stand-in's elements have no menus. */
  public void addElementsMenuEntries() {}

  /** Runs the action when a user's change of an element changes the variable. */
  public void addListener(String variable, String action) {
    values.computeIfAbsent(variable, key -> new Value()).listeners.add(action);
  }

  /** Reads the variable into the model. */
  public void apply(String variable) {
    read(variable);
  }

  /** When not playing, brings the model's constraints and the view up to date after an action. */
  public void updateAfterModelAction() {
    if (simulation.isPlaying()) return;
    simulation.getModel().update();
    update();
  }

  void userChange(String variable, Object value, String action, String secondAction) {
    if (!updateSimulation) return;
    if (variable != null) {
      blockVariable(variable);
      setValue(variable, value);
      for (String listener : values.get(variable).listeners) invoke(listener);
    }
    if (action != null) invoke(action);
    if (secondAction != null) invoke(secondAction);
  }

  /** Calls "target.method()" on a target given to addTarget, or "method()" or "method(\"argument\")" on this control. */
  Object invoke(String call) {
    int dot = call.indexOf('.'), open = call.indexOf('(');
    boolean onTarget = dot > 0 && dot < open;
    Object target = onTarget ? targets.get(call.substring(0, dot)) : this;
    String method = call.substring(onTarget ? dot + 1 : 0, open);
    String argument = call.substring(open + 1, call.lastIndexOf(')')).trim();
    try {
      if (argument.isEmpty()) return target.getClass().getMethod(method).invoke(target);
      return target.getClass().getMethod(method, String.class).invoke(target, argument.substring(1, argument.length() - 1));
    } catch (InvocationTargetException exc) {
      throw new IllegalStateException(call + " failed", exc.getCause());
    } catch (ReflectiveOperationException exc) {
      throw new IllegalArgumentException("Cannot call " + call, exc);
    }
  }
}
