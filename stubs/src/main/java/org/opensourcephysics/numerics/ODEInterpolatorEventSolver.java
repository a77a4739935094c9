// Stand-in for the outside library: steps an ODE with its solver by a fixed step size and reports a failed step; no event is ever added.
package org.opensourcephysics.numerics;

import org.apache.commons.math3.exception.MathIllegalStateException;

public class ODEInterpolatorEventSolver {

  private final ODESolverInterpolator solver;
  private double[] state;
  private double stepSize, internalStepSize;
  private int maximumInternalSteps = 10000;
  private String errorMessage;

  public ODEInterpolatorEventSolver(ODESolverInterpolator solver) {
    this.solver = solver;
  }

  public void initialize(double stepSize) {
    this.stepSize = internalStepSize = stepSize;
    reinitialize();
  }

  /** Takes the ODE's state afresh. */
  public void reinitialize() {
    state = solver.getODE().getState();
  }

  /** Advances the ODE's state in place by the step size; returns the new time, or NaN when the step fails. */
  public double step() {
    errorMessage = null;
    try {
      solver.step(state, stepSize, internalStepSize, maximumInternalSteps);
    } catch (MathIllegalStateException exc) {
      errorMessage = "The step failed: " + exc.getMessage();
      return Double.NaN;
    }
    for (double value : state) {
      if (!Double.isFinite(value)) {
        errorMessage = "The step failed: the state of the ODE is not finite";
        return Double.NaN;
      }
    }
    return state[state.length - 1];
  }

  public String getErrorMessage() {
    return errorMessage;
  }

  public void setStepSize(double stepSize) {
    this.stepSize = stepSize;
  }

  public void setInternalStepSize(double stepSize) {
    internalStepSize = stepSize;
  }

  public void setMaximumInternalSteps(int steps) {
    maximumInternalSteps = steps;
  }

  /** Does nothing: the one method, RK4, keeps a fixed step and makes no error estimate. */
  public void setTolerances(double absolute, double relative) {}

  /** Does nothing: no value between steps is ever asked for. */
  public void setBestInterpolation(boolean best) {}

  /** Does nothing: the internal step size is always used as it is given. */
  public void setEstimateFirstStep(boolean estimate) {}

  /** Does nothing: a failed step always returns NaN and never throws. */
  public void setEnableExceptions(boolean enable) {}
}
