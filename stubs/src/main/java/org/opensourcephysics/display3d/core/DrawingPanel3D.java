// Stand-in for the outside library's 3D panel, a renderer not rebuilt: a flat wireframe in an orthographic projection.
package org.opensourcephysics.display3d.core;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.Line2D;
import java.awt.geom.Point2D;

import javax.swing.JPanel;

/** Draws from the camera's azimuth and altitude, with no lighting, depth sorting or mouse. */
public class DrawingPanel3D extends JPanel {

  public double minimumX = -1, maximumX = 1, minimumY = -1, maximumY = 1, minimumZ = -1, maximumZ = 1;
  public double cameraAzimuth, cameraAltitude, cameraFocusX, cameraFocusY, cameraFocusZ;
  public boolean cube;
  public final Group scene = new Group();
  private double scale = 1;

  public DrawingPanel3D() {
    setBackground(Color.WHITE);
  }

  protected void paintComponent(Graphics graphics) {
    super.paintComponent(graphics);
    Graphics2D g = (Graphics2D) graphics;
    g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    double dx = maximumX - minimumX, dy = maximumY - minimumY, dz = maximumZ - minimumZ;
    scale = 0.9 * Math.min(getWidth(), getHeight()) / Math.sqrt(dx * dx + dy * dy + dz * dz);
    if (cube) {
      g.setColor(Color.GRAY);
      // Each edge joins two corners whose coordinates differ along one axis, the bits 1, 2 and 4 of a corner's number.
      for (int corner = 0; corner < 8; corner++) {
        for (int axis = 1; axis < 8; axis <<= 1) {
          if ((corner & axis) == 0) g.draw(new Line2D.Double(corner(corner), corner(corner | axis)));
        }
      }
    }
    scene.draw(g, this);
  }

  private Point2D corner(int corner) {
    return project((corner & 1) == 0 ? minimumX : maximumX, (corner & 2) == 0 ? minimumY : maximumY,
        (corner & 4) == 0 ? minimumZ : maximumZ);
  }

  /** The point on the panel, in pixels, that shows the point (x, y, z) of the scene. */
  public Point2D project(double x, double y, double z) {
    double cosA = Math.cos(cameraAzimuth), sinA = Math.sin(cameraAzimuth);
    double cosB = Math.cos(cameraAltitude), sinB = Math.sin(cameraAltitude);
    x -= cameraFocusX;
    y -= cameraFocusY;
    z -= cameraFocusZ;
    double across = -sinA * x + cosA * y, up = -sinB * (cosA * x + sinA * y) + cosB * z;
    return new Point2D.Double(getWidth() / 2.0 + scale * across, getHeight() / 2.0 - scale * up);
  }

  /** Pixels per unit of the scene. */
  public double getScale() {
    return scale;
  }
}
