// Stand-in for the outside library: a 3D segment of the view.
package org.colos.ejs.library.control.display3d;

import org.opensourcephysics.display3d.core.ElementSegment;

public class ControlElement3DSegment extends ControlElement3D {

  public ControlElement3DSegment() {
    super(new ElementSegment());
  }
}
