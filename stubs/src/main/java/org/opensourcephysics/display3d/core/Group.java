// Stand-in for the outside library: a group of elements, drawn together.
package org.opensourcephysics.display3d.core;

import java.awt.Graphics2D;
import java.util.ArrayList;
import java.util.List;

public class Group extends Element {

  public final List<Element> elements = new ArrayList<>();

  public void draw(Graphics2D g, DrawingPanel3D panel) {
    for (Element element : elements) {
      if (element.visible) element.draw(g, panel);
    }
  }
}
