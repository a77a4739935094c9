package org.opensourcephysics.numerics;

/** Stand-in for the outside library: an ODE, whose state array ends with the time. */
public interface ODE {
  public double[] getState();
  public void getRate(double[] state, double[] rate);
}
