// Stand-in for the outside library: a method that solves one ODE, driven by ODEInterpolatorEventSolver.
package org.opensourcephysics.numerics;

public interface ODESolverInterpolator {
  public ODE getODE();

  /** Advances the state in place by dt, in internal steps of the given size, at most maxSteps of them. */
  public void step(double[] state, double dt, double internalStepSize, int maxSteps);
}
