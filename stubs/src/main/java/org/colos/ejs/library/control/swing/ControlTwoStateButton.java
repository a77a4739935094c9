// Stand-in for the outside library: a button of two states; while its variable is true it shows imageOn and a click runs actionOn, else imageOff and actionOff.
package org.colos.ejs.library.control.swing;

import javax.swing.Icon;

public class ControlTwoStateButton extends ControlButton {

  private boolean state;
  private Icon imageOn, imageOff;

  protected void clicked() {
    boolean on = state;
    changedByUser("variable", !on, on ? "actionOn" : "actionOff");
  }

  protected void setValue(String property, Object value) {
    switch (property) {
      case "variable": state = toBoolean(value); break;
      case "imageOn": imageOn = icon(value); break;
      case "imageOff": imageOff = icon(value); break;
      default: super.setValue(property, value); return;
    }
    button.setIcon(state ? imageOn : imageOff);
  }
}
