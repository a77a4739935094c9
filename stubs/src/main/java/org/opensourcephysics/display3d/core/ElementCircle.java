// Stand-in for the outside library: a filled circle of diameter sizeX centred at (x, y, z).
package org.opensourcephysics.display3d.core;

import java.awt.BasicStroke;
import java.awt.Graphics2D;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Point2D;

public class ElementCircle extends Element {

  public void draw(Graphics2D g, DrawingPanel3D panel) {
    Point2D centre = panel.project(x, y, z);
    double radius = sizeX * panel.getScale() / 2;
    Ellipse2D circle = new Ellipse2D.Double(centre.getX() - radius, centre.getY() - radius, 2 * radius, 2 * radius);
    g.setColor(fillColor);
    g.fill(circle);
    g.setColor(lineColor);
    g.setStroke(new BasicStroke(lineWidth));
    g.draw(circle);
  }
}
