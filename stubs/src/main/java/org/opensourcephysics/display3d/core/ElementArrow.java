// Stand-in for the outside library: a segment with a filled head at its end.
package org.opensourcephysics.display3d.core;

import java.awt.Graphics2D;
import java.awt.geom.Path2D;
import java.awt.geom.Point2D;

/**
 * Draws the segment, then a filled triangle at its end; in this stub the head is flat, at most 8
 * pixels long.
 */
public class ElementArrow extends ElementSegment {

  public void draw(Graphics2D g, DrawingPanel3D panel) {
    super.draw(g, panel);
    Point2D start = panel.project(x, y, z), end = panel.project(x + sizeX, y + sizeY, z + sizeZ);
    double angle = Math.atan2(end.getY() - start.getY(), end.getX() - start.getX());
    double head = Math.min(8, start.distance(end) / 2);
    Path2D.Double tip = new Path2D.Double();
    tip.moveTo(end.getX(), end.getY());
    tip.lineTo(end.getX() - head * Math.cos(angle - 0.4), end.getY() - head * Math.sin(angle - 0.4));
    tip.lineTo(end.getX() - head * Math.cos(angle + 0.4), end.getY() - head * Math.sin(angle + 0.4));
    tip.closePath();
    g.setColor(fillColor);
    g.fill(tip);
  }
}
