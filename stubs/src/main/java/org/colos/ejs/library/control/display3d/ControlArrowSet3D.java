// Stand-in for the outside library: a set of 3D arrows of the view.
package org.colos.ejs.library.control.display3d;

import org.opensourcephysics.display3d.core.ElementArrow;

public class ControlArrowSet3D extends ControlSet3D {

  public ControlArrowSet3D() {
    super(ElementArrow::new);
  }
}
