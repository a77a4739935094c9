// Stand-in for the outside library: a panel of the view.
package org.colos.ejs.library.control.swing;

import javax.swing.JPanel;

public class ControlPanel extends ControlSwingElement {

  private final JPanel panel = new JPanel();

  public Object getObject() {
    return panel;
  }
}
