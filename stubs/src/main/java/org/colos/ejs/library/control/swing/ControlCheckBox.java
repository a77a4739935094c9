// Stand-in for the outside library: a check box for a boolean variable, which runs its action when clicked.
package org.colos.ejs.library.control.swing;

import javax.swing.JCheckBox;

public class ControlCheckBox extends ControlButton {

  public ControlCheckBox() {
    super(new JCheckBox());
  }

  protected void clicked() {
    changedByUser("variable", button.isSelected(), "action");
  }

  protected void setValue(String property, Object value) {
    if ("variable".equals(property)) button.setSelected(toBoolean(value));
    else super.setValue(property, value);
  }
}
