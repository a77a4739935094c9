// Stand-in for the outside library: the classical fourth-order Runge-Kutta method, handed on to commons-math3.
package org.opensourcephysics.numerics.rk;

import org.apache.commons.math3.ode.FirstOrderDifferentialEquations;
import org.apache.commons.math3.ode.nonstiff.ClassicalRungeKuttaIntegrator;
import org.opensourcephysics.numerics.ODE;
import org.opensourcephysics.numerics.ODESolverInterpolator;

public class RK4 implements ODESolverInterpolator {

  private final ODE ode;

  public RK4(ODE ode) {
    this.ode = ode;
  }

  public ODE getODE() {
    return ode;
  }

  public void step(final double[] state, double dt, double internalStepSize, int maxSteps) {
    ClassicalRungeKuttaIntegrator integrator = new ClassicalRungeKuttaIntegrator(internalStepSize);
    integrator.setMaxEvaluations(4 * maxSteps); // four rate evaluations a step
    // The time is the last component of the state, with rate 1, so the integrator's own time runs from 0.
    integrator.integrate(new FirstOrderDifferentialEquations() {
      public int getDimension() { return state.length; }
      public void computeDerivatives(double t, double[] y, double[] yDot) { ode.getRate(y, yDot); }
    }, 0, state, dt, state);
  }
}
