// Stand-in for the outside library: a set of 3D segments of the view.
package org.colos.ejs.library.control.display3d;

import org.opensourcephysics.display3d.core.ElementSegment;

public class ControlSegmentSet3D extends ControlSet3D {

  public ControlSegmentSet3D() {
    super(ElementSegment::new);
  }
}
