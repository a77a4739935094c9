/*
 * Connects a bartonpendulum model to its bartonpendulumView and sets how the simulation runs and
 * displays. The constructor links model and simulation both ways, builds the view, fixes the frame
 * rate at 25 frames per second, takes steps per display from the model, resets, and turns autoplay
 * off. The one window, "drawingFrame", is used for applet capture and returned as the main window.
 * setViewLocale sets the translatable texts, images and formats of view elements, then defers to
 * the superclass.
 */
package users.ntnu.fkh.bartonpendulum_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.TranslatorUtilClass;
import org.colos.ejs.library.utils.VideoUtilClass;

/**
 * This class implements a simulation. One or more views are associated to a simulation.
 */
class bartonpendulumSimulation extends Simulation {

  // ---------------------------------
  // Constructor
  // ---------------------------------

  @SuppressWarnings("deprecation")
  public bartonpendulumSimulation(final bartonpendulum _model, final String _viewName,
    final Frame _mainFrame, final URL _codebase, final boolean _first) {
    super();
    translatorUtil = new TranslatorUtilClass(this);
    videoUtil = new VideoUtilClass();
    try { // check if running in ejs
      // Comparing from the literal side gives false rather than failing when the "osp_ejs"
      // property is unset; any exception from reading the property also leaves the flag false.
      setUnderEjs("true".equals(System.getProperty("osp_ejs")));
    } catch (final Exception e) {
      setUnderEjs(false);
    }
    this.setCodebase(_codebase);
    this.setModel(_model);
    // The model gets its back-reference before the view is built, since the view constructor
    // receives this simulation.
    _model._simulation = this;
    // The view is stored on the model and registered with the simulation in one step.
    this.setView(_model._view = new bartonpendulumView(this, _viewName, _mainFrame));
    if (_model._isApplet()) { // applet
      _model._getApplet().captureWindow(_model, "drawingFrame");
    }
    this.setFPS(25);
    this.setStepsPerDisplay(_model._getStepsPerDisplay());
    // Both branches reset and turn autoplay off; only the order differs: on the first run autoplay
    // is disabled before the reset.
    if (_first) {
      setAutoplay(false);
      reset();
    }
    else {
      reset();
      setAutoplay(false);
    }
  }

  // ---------------------------------
  // Get the list of windows
  // ---------------------------------

  public List<String> getWindowsList() {
    // Holds only "drawingFrame", the same name given to captureWindow and returned by
    // getMainWindow.
    List<String> __windows = new ArrayList<String>();
    __windows.add("drawingFrame");
    return __windows;
  }

  public String getMainWindow() {
    return "drawingFrame";
  }

  // ---------------------------------
  // Translate the view
  // ---------------------------------
  protected void setViewLocale() {
    // Each translateString call takes a resource key and a quoted default used as the property
    // value.
    getView().getElement("drawingFrame").setProperty("title", translateString("View.drawingFrame.title", "\"Frame\"")).setProperty("size", translateString("View.drawingFrame.size", "\"571,537\""));
    // Elements with nothing to translate are only looked up by name.
    getView().getElement("drawingPanel3D");
    getView().getElement("segment3D");
    getView().getElement("segmentSet3D");
    getView().getElement("particle3D");
    getView().getElement("particleSet3D");
    getView().getElement("segment3D2");
    getView().getElement("segment3D3L");
    getView().getElement("segment3D3R");
    getView().getElement("textSet3D");
    getView().getElement("arrow3D");
    getView().getElement("arrowSet3D");
    getView().getElement("panel");
    getView().getElement("buttonsPanel");
    getView().getElement("playPauseButton").setProperty("imageOn",translateString("View.playPauseButton.imageOn", "/org/opensourcephysics/resources/controls/images/play.gif")).setProperty("imageOff", translateString("View.playPauseButton.imageOff", "/org/opensourcephysics/resources/controls/images/pause.gif"));
    getView().getElement("resetButton").setProperty("image", translateString("View.resetButton.image", "/org/opensourcephysics/resources/controls/images/reset.gif"));
    getView().getElement("panel2");
    getView().getElement("sliderIDC").setProperty("format", translateString("View.sliderIDC.format", "\"ID=0\""));
    getView().getElement("slider").setProperty("format", translateString("View.slider.format", "\"initial angle=0.0\""));
    getView().getElement("panel3");
    getView().getElement("checkBox").setProperty("text", translateString("View.checkBox.text", "\"show\""));
    getView().getElement("checkBox2").setProperty("text", translateString("View.checkBox2.text", "\"faster\""));

    // Called last, so the superclass runs after these properties are set.
    super.setViewLocale();
  }

}
