package users.ntnu.fkh.bartonpendulum_pkg;

import org.opensourcephysics.numerics.ODEInterpolatorEventSolver;

/**
 * An ODE of the model, as listed in _privateOdesList by its page name.
 */
interface __PrivateODE {
  public ODEInterpolatorEventSolver __getEventSolver ();
  public void __setSolverClass (Class<?> solverClass);
}
