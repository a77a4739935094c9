// Stand-in for the outside library: a Swing element, placed in its parent at its position (north, south, east, west, center).
package org.colos.ejs.library.control.swing;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridLayout;
import java.awt.LayoutManager;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JComponent;
import javax.swing.border.EtchedBorder;

import org.colos.ejs.library.control.ControlElement;

/**
 * Adds its component to the parent under BorderLayout names and sets layout, etched border and
 * background; in this stub any layout but HBOX or GRID becomes BorderLayout, unlike the library,
 * which also offers flow and vertical box layouts.
 */
public abstract class ControlSwingElement extends ControlElement {

  private String position = "center";

  protected void setValue(String property, Object value) {
    Component component = (Component) getObject();
    switch (property) {
      case "position": position = value.toString(); break;
      case "parent":
        Container parent = (Container) control.getElement(value.toString()).getObject();
        parent.add(component, Character.toUpperCase(position.charAt(0)) + position.substring(1)); // BorderLayout's names
        break;
      case "layout": ((Container) component).setLayout(layout(value.toString(), (Container) component)); break;
      case "borderType":
        int type = value.toString().startsWith("LOWERED") ? EtchedBorder.LOWERED : EtchedBorder.RAISED;
        ((JComponent) component).setBorder(BorderFactory.createEtchedBorder(type));
        break;
      case "background": component.setBackground(toColor(value)); break;
      default: // a property that the stand-in doesn't show
    }
  }

  /** "border", "HBOX", or "GRID:rows,columns,horizontal gap,vertical gap". */
  private static LayoutManager layout(String layout, Container container) {
    if ("HBOX".equals(layout)) return new BoxLayout(container, BoxLayout.X_AXIS);
    if (!layout.startsWith("GRID:")) return new BorderLayout();
    String[] grid = layout.substring(5).split(",");
    return new GridLayout(Integer.parseInt(grid[0]), Integer.parseInt(grid[1]), Integer.parseInt(grid[2]), Integer.parseInt(grid[3]));
  }
}
