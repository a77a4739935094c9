// Stand-in for the outside library: the 3D panel of the view, its scene bounded by the minimum and maximum of each axis.
package org.colos.ejs.library.control.display3d;

import org.colos.ejs.library.control.swing.ControlSwingElement;
import org.opensourcephysics.display3d.core.DrawingPanel3D;

public class ControlDrawingPanel3D extends ControlSwingElement {

  private final DrawingPanel3D panel = new DrawingPanel3D();

  public Object getObject() {
    return panel;
  }

  protected void setValue(String property, Object value) {
    switch (property) {
      case "minimumX": panel.minimumX = toDouble(value); break;
      case "maximumX": panel.maximumX = toDouble(value); break;
      case "minimumY": panel.minimumY = toDouble(value); break;
      case "maximumY": panel.maximumY = toDouble(value); break;
      case "minimumZ": panel.minimumZ = toDouble(value); break;
      case "maximumZ": panel.maximumZ = toDouble(value); break;
      case "cameraAzimuth": panel.cameraAzimuth = toDouble(value); break;
      case "cameraAltitude": panel.cameraAltitude = toDouble(value); break;
      case "cameraFocusX": panel.cameraFocusX = toDouble(value); break;
      case "cameraFocusY": panel.cameraFocusY = toDouble(value); break;
      case "cameraFocusZ": panel.cameraFocusZ = toDouble(value); break;
      case "decorationType": panel.cube = "CUBE".equals(value); break;
      // cameraRotation and cameraDistanceToScreen go to the default, which ignores them: the projection is orthographic.
      default: super.setValue(property, value);
    }
  }
}
