// Stand-in for the outside library: an ODE, whose state array ends with the time.
package org.opensourcephysics.numerics;

public interface ODE {
  public double[] getState();
  public void getRate(double[] state, double[] rate);
}
