// Stand-in for the outside library: a 3D circle of the view.
package org.colos.ejs.library.control.display3d;

import org.opensourcephysics.display3d.core.ElementCircle;

public class ControlElement3DCircle extends ControlElement3D {

  public ControlElement3DCircle() {
    super(new ElementCircle());
  }
}
