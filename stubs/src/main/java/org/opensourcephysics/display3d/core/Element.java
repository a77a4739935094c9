// Stand-in for the outside library: an element of a 3D scene, drawn flat by DrawingPanel3D.
package org.opensourcephysics.display3d.core;

import java.awt.Color;
import java.awt.Graphics2D;

public abstract class Element {

  public double x, y, z, sizeX = 1, sizeY = 1, sizeZ = 1;
  public float lineWidth = 1;
  public Color lineColor = Color.BLACK, fillColor = Color.BLUE;
  public boolean visible = true;

  public abstract void draw(Graphics2D g, DrawingPanel3D panel);
}
