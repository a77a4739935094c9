// Stand-in for the outside library: a set of 3D texts of the view.
package org.colos.ejs.library.control.display3d;

import org.opensourcephysics.display3d.core.ElementText;

public class ControlTextSet3D extends ControlSet3D {

  public ControlTextSet3D() {
    super(ElementText::new);
  }
}
