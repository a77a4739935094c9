// Stand-in for the outside library: a 3D arrow of the view.
package org.colos.ejs.library.control.display3d;

import org.opensourcephysics.display3d.core.ElementArrow;

public class ControlElement3DArrow extends ControlElement3D {

  public ControlElement3DArrow() {
    super(new ElementArrow());
  }
}
