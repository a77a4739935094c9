// Stand-in for the outside library: a text centred at (x, y, z).
package org.opensourcephysics.display3d.core;

import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.geom.Point2D;

public class ElementText extends Element {

  public String text = "";
  public Font font = new Font(Font.DIALOG, Font.PLAIN, 12);

  public void draw(Graphics2D g, DrawingPanel3D panel) {
    Point2D point = panel.project(x, y, z);
    g.setFont(font);
    g.setColor(lineColor);
    g.drawString(text, (float) (point.getX() - g.getFontMetrics().stringWidth(text) / 2.0), (float) point.getY());
  }
}
