/*
 * Runs the pendulum model as an applet: init adds the model directory to the resource search
 * paths, builds the model, takes its simulation and view, then calls initEmersion; the reset,
 * initialize and destroy calls are passed straight to the model.
 */
package users.ntnu.fkh.bartonpendulum_pkg;

import java.awt.Frame;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

public class bartonpendulumApplet extends LauncherApplet {

  static { OSPRuntime.loadExportTool = false; }

  public void init () {
    super.init ();
    ResourceLoader.addSearchPath (getCodeBase()+bartonpendulum._getModelDirectory ());
    ResourceLoader.addSearchPath (bartonpendulum._getModelDirectory ());
    // With a parent frame the model is drawn in its "drawingFrame" panel; without one the model is
    // built with no panel or frame.
    if ((getParentFrame () != null) && (getParentFrame () instanceof Frame)) {
      _model = new bartonpendulum ("drawingFrame",getParentFrame (), getCodeBase(), this, null, true);
      _simulation = _model.getSimulation ();
      _view = _model.getView ();
    }
    else {
      _model = new bartonpendulum (null,null, getCodeBase(), this, null, true);
      _simulation = _model.getSimulation ();
      _view = _model.getView ();
    }
    // This must come after the branches above, since _simulation is only set inside them.
    _simulation.initEmersion ();
  }

  /** Resets the model */
  public void _reset () {
    _model._reset();
  }

  /** Initializes the model */
  public void _initialize () {
    _model._initialize();
  }

  /**
   * Destroying the applet runs the model's exit handling; a stop keeps it for a restart.
   */
  public void destroy () {
    _model._onExit();
  }
}
