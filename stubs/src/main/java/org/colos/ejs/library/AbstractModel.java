// Stand-in for the outside library: the base of a model, whose controls hand on to its simulation.
package org.colos.ejs.library;

public abstract class AbstractModel {

  /** Stored only: the program reads its options in its own main. */
  protected String[] __theArguments = null;
  protected LauncherApplet __theApplet = null;

  public abstract Simulation getSimulation();
  public abstract View getView();
  public abstract void reset();
  public abstract void initialize();
  public abstract void step();
  public abstract void update();
  public abstract void _freeMemory();

  public boolean _isApplet() {
    return __theApplet != null;
  }

  public LauncherApplet _getApplet() {
    return __theApplet;
  }

  public void _play() {
    getSimulation().play();
  }

  public void _pause() {
    getSimulation().pause();
  }

  public void _reset() {
    getSimulation().reset();
  }

  public void _initialize() {
    getSimulation().initialize();
  }

  public void _setFPS(int fps) {
    getSimulation().setFPS(fps);
  }

  public void _onExit() {
    getSimulation().onExit();
  }
}
