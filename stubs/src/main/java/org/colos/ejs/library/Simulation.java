// Stand-in for the outside library: runs a model and its view; play steps the model on a Swing timer.
package org.colos.ejs.library;

import java.awt.Window;
import java.net.URL;
import java.util.List;

import javax.swing.Timer;

import org.colos.ejs.library.utils.TranslatorUtilClass;
import org.colos.ejs.library.utils.VideoUtilClass;

public abstract class Simulation {

  protected TranslatorUtilClass translatorUtil;
  protected VideoUtilClass videoUtil;
  private AbstractModel model;
  private View view;
  private int stepsPerDisplay = 1;
  private boolean autoplay;
  private final Timer timer = new Timer(1000 / 25, event -> {
    for (int i = 0; i < stepsPerDisplay; i++) model.step();
    model.update();
    view.update();
  });

  /** Does nothing: the stand-in's resources are on the class path. */
  public static void setPathToLibrary(String path) {}

  /** Does nothing: the stand-in's resources are on the class path. */
  public void setCodebase(URL codebase) {}

  /** Does nothing: the stand-in acts the same under the authoring tool. */
  public void setUnderEjs(boolean underEjs) {}

  /** Does nothing: the program reads its options in its own main. */
  public void processArguments(String[] arguments) {}

  public void setModel(AbstractModel model) {
    this.model = model;
  }

  public AbstractModel getModel() {
    return model;
  }

  public void setView(View view) {
    this.view = view;
    setViewLocale();
  }

  public View getView() {
    return view;
  }

  /** Frames per second while playing. */
  public void setFPS(int fps) {
    timer.setDelay(1000 / fps);
  }

  public void setStepsPerDisplay(int steps) {
    stepsPerDisplay = steps;
  }

  public void setAutoplay(boolean autoplay) {
    this.autoplay = autoplay;
  }

  public void play() {
    timer.start();
  }

  public void pause() {
    timer.stop();
  }

  public boolean isPlaying() {
    return timer.isRunning();
  }

  public boolean isPaused() {
    return !timer.isRunning();
  }

  public void reset() {
    pause();
    model.reset();
    model.initialize();
    view.reset();
    model.update();
    view.update();
    if (autoplay) play();
  }

  public void initialize() {
    model.initialize();
    model.update();
    view.update();
  }

  /** No translations ship: the default is the text, quotes included. */
  public String translateString(String key, String defaultValue) {
    return defaultValue;
  }

  /** The library's own messages; a key other than ODEError.Continue is its own English text. */
  public String getEjsString(String key) {
    return "ODEError.Continue".equals(key)
        ? "The ODE solver failed. Yes: continue and ignore such errors. No: continue. Cancel: pause." : key;
  }

  /** Translates the view's texts; the subclass does it and calls this last. */
  protected void setViewLocale() {}

  public abstract List<String> getWindowsList();

  public abstract String getMainWindow();

  /** The last step of an applet's start: lays out the window that the applet captured. */
  public void initEmersion() {
    if (model._isApplet()) model._getApplet().validate();
  }

  /** Stops playing, frees the model and closes the view's windows. */
  void onExit() {
    pause();
    model._freeMemory();
    for (String name : getWindowsList()) ((Window) view.getComponent(name)).dispose();
  }
}
