// Stand-in for the outside library: an element of the 3D panel given as its parent.
package org.colos.ejs.library.control.display3d;

import java.awt.Font;
import java.util.Objects;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.display3d.core.DrawingPanel3D;
import org.opensourcephysics.display3d.core.Element;
import org.opensourcephysics.display3d.core.ElementText;

/**
 * Keeps one scene element and writes each property straight into its fields, and "parent" adds it
 * to that panel's scene; in this stub any property outside the switch is ignored, where the
 * library's element handles more.
 */
public abstract class ControlElement3D extends ControlElement {

  private final Element element;

  protected ControlElement3D(Element element) {
    this.element = element;
  }

  public Object getObject() {
    return element;
  }

  protected void setValue(String property, Object value) {
    if ("parent".equals(property)) ((DrawingPanel3D) control.getElement(value.toString()).getObject()).scene.elements.add(element);
    else set(element, property, value);
  }

  static void set(Element element, String property, Object value) {
    switch (property) {
      case "x": element.x = toDouble(value); break;
      case "y": element.y = toDouble(value); break;
      case "z": element.z = toDouble(value); break;
      case "sizeX": element.sizeX = toDouble(value); break;
      case "sizeY": element.sizeY = toDouble(value); break;
      case "sizeZ": element.sizeZ = toDouble(value); break;
      case "lineWidth": element.lineWidth = (float) toDouble(value); break;
      case "lineColor": element.lineColor = toColor(value); break;
      case "fillColor": element.fillColor = toColor(value); break;
      case "visible": element.visible = toBoolean(value); break;
      case "text": ((ElementText) element).text = Objects.toString(value, ""); break;
      case "font": ((ElementText) element).font = Font.decode(value.toString().replace(',', '-')); break;
      default: // a property that the stand-in doesn't show
    }
  }
}
