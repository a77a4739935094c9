/*
 * Base for the program's tests. start() builds the model with no arguments and keeps its view, and
 * close() calls _onExit on the Swing thread after each test, unless no model was started or x is
 * already null. The static helpers run an action on the Swing thread and wait for it, poll a
 * condition, find a showing frame or dialog by title, and read a slider's shown text from its
 * titled border.
 */
package users.ntnu.fkh.bartonpendulum_pkg;

import java.awt.Window;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;

import org.junit.jupiter.api.AfterEach;

/** Starts the program as its main does and closes it after each test. */
abstract class ProgramTest {

  bartonpendulum model;
  bartonpendulumView view;

  void start() throws Exception {
    model = new bartonpendulum(new String[0]);
    view = model._view;
  }

  @AfterEach
  void close() throws Exception {
    if (model != null && model.x != null) onEdt(model::_onExit);
  }

  static void onEdt(Runnable action) throws Exception {
    SwingUtilities.invokeAndWait(action);
  }

  static void await(BooleanSupplier condition) throws Exception {
    // Polls every 20 ms and throws AssertionError after about 10 s.
    for (long end = System.currentTimeMillis() + 10000; !condition.getAsBoolean(); Thread.sleep(20)) {
      if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
    }
  }

  static Window showing(String title) {
    return Arrays.stream(Window.getWindows()).filter(w -> w.isShowing() && title.equals(titleOf(w))).findFirst().orElse(null);
  }

  private static String titleOf(Window window) {
    return window instanceof java.awt.Frame ? ((java.awt.Frame) window).getTitle()
        : window instanceof java.awt.Dialog ? ((java.awt.Dialog) window).getTitle() : null;
  }

  static String shown(javax.swing.JComponent slider) {
    return ((TitledBorder) slider.getBorder()).getTitle();
  }
}
