// Stand-in for the outside library: a set of 3D circles of the view.
package org.colos.ejs.library.control.display3d;

import org.opensourcephysics.display3d.core.ElementCircle;

public class ControlCircleSet3D extends ControlSet3D {

  public ControlCircleSet3D() {
    super(ElementCircle::new);
  }
}
