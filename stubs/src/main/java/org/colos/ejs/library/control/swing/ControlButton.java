// Stand-in for the outside library: a button that runs its action when clicked.
package org.colos.ejs.library.control.swing;

import javax.swing.AbstractButton;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;

public class ControlButton extends ControlSwingElement {

  protected final AbstractButton button;

  public ControlButton() {
    this(new JButton());
  }

  protected ControlButton(AbstractButton button) {
    this.button = button;
    button.addActionListener(event -> clicked());
  }

  public Object getObject() {
    return button;
  }

  protected void clicked() {
    changedByUser(null, null, "action");
  }

  protected void setValue(String property, Object value) {
    if ("image".equals(property)) button.setIcon(icon(value));
    else if ("text".equals(property)) button.setText(value.toString());
    else super.setValue(property, value);
  }

  /** The image at that path of the class path. */
  protected static Icon icon(Object path) {
    return new ImageIcon(ControlButton.class.getResource(path.toString()));
  }
}
