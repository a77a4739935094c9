/*
 * Checks the program in its hosted and launched forms. It runs it as an applet inside a plain
 * JFrame with a hand-built stub, and as a separate JVM whose window is closed as a user would
 * close it. It also runs main with command-line options, and switches the model's pages and
 * solvers by name. The applet test takes the model and view from the applet, so that ProgramTest's
 * close() can free them after the test.
 */
package users.ntnu.fkh.bartonpendulum_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.event.WindowEvent;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JRootPane;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import org.colos.ejs.library.control.EjsControl;
import org.junit.jupiter.api.Test;
import org.opensourcephysics.numerics.ODEInterpolatorEventSolver;
import org.opensourcephysics.numerics.rk.RK4;

@SuppressWarnings("removal")
class HostTest extends ProgramTest {

  /**
   * This subclass exists only to reach the protected _model field and cast it to the program's
   * model.
   */
  static class HostedApplet extends bartonpendulumApplet {
    bartonpendulum model() {
      return (bartonpendulum) _model;
    }
  }

  @Test
  void theAppletShowsTheViewInsideItsHost() throws Exception {
    JFrame host = new JFrame("Host");
    HostedApplet applet = new HostedApplet();
    URL here = new File(".").toURI().toURL();
    applet.setStub(new AppletStub() {
      public boolean isActive() { return true; }
      public URL getDocumentBase() { return here; }
      public URL getCodeBase() { return here; }
      public String getParameter(String name) { return null; }
      public AppletContext getAppletContext() { return null; }
      public void appletResize(int width, int height) {}
    });
    onEdt(() -> {
      host.add(applet);
      host.setSize(600, 600);
      host.setVisible(true);
    });
    // init() and start() run from the test thread after the host frame is showing.
    applet.init();
    applet.start();
    model = applet.model();
    view = model._view;
    // Inside an applet, the view's own window stays hidden while its drawing panel is laid out
    // inside the applet.
    assertFalse(view.drawingFrame.isShowing());
    assertTrue(SwingUtilities.isDescendingFrom(view.drawingPanel3D, applet) && view.drawingPanel3D.getWidth() > 0);
    assertTrue(view.slider.isShowing() && view.playPauseButton.isShowing());
    onEdt(view.playPauseButton::doClick);
    await(() -> model.t > 0);
    // A host stops and starts the applet again, as when its window is iconified and restored.
    onEdt(applet::stop);
    onEdt(applet::start);
    // Stepping must resume after the restart, so the await waits for t to pass the value it had
    // then.
    double t = model.t;
    await(() -> model.t > t);
    onEdt(applet::stop);
    onEdt(applet::destroy);
    assertFalse(model._simulation.isPlaying());
    // A null x after destroy is the mark of freed memory, the same check that close() uses.
    assertNull(model.x);
    host.dispose();
  }

  /** Plays, then closes the window as a user does; prints what the program's exit left behind. */
  public static void main(String[] args) throws Exception {
    bartonpendulum model = new bartonpendulum(args);
    JFrame frame = (JFrame) model._view.drawingFrame;
    // The hook prints the three states when the JVM shuts down, so the parent test can read them
    // from the output.
    Runtime.getRuntime().addShutdownHook(new Thread(() -> System.out.println(
        "playing=" + model._simulation.isPlaying() + " freed=" + (model.x == null) + " showing=" + frame.isShowing())));
    SwingUtilities.invokeAndWait(model._view.playPauseButton::doClick);
    Thread.sleep(300);
    // Sent through dispatchEvent, the closing event reaches the frame's window listeners as a
    // user's close would.
    SwingUtilities.invokeAndWait(() -> frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING)));
  }

  @Test
  void closingTheWindowStopsFreesAndEnds() throws Exception {
    String java = System.getProperty("java.home") + "/bin/java";
    // Runs HostTest.main in a new JVM from the same java.home with the same class path. Error
    // output is merged in, so a failure message carries everything the program printed.
    Process program = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"), HostTest.class.getName())
        .redirectErrorStream(true).start();
    // The child gets up to 60 s; it must then have exited with status 0 and printed the expected
    // states.
    assertTrue(program.waitFor(60, TimeUnit.SECONDS));
    String output = new String(program.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    assertEquals(0, program.exitValue(), output);
    assertTrue(output.contains("playing=false freed=true showing=false"), output);
  }

  /**
   * Runs main, finds the showing window titled Frame and disposes it at once. The frame is still
   * returned so its settings can be inspected.
   */
  private static JFrame mainWindow(String... arguments) throws Exception {
    bartonpendulum.main(arguments);
    JFrame frame = (JFrame) showing("Frame");
    frame.dispose();
    return frame;
  }

  @Test
  void theCommandLineOptions() throws Exception {
    try {
      // With only a look and feel given, the frame is expected to be undecorated, with FRAME-style
      // decorations drawn by the look and feel.
      JFrame frame = mainWindow("-_lookAndFeel", "Metal");
      assertEquals("Metal", UIManager.getLookAndFeel().getName());
      assertTrue(frame.isUndecorated());
      assertEquals(JRootPane.FRAME, frame.getRootPane().getWindowDecorationStyle());
      frame = mainWindow("-_lookAndFeel", "Nimbus", "-_doNotDecorateWindows");
      assertEquals("Nimbus", UIManager.getLookAndFeel().getName());
      assertFalse(frame.isUndecorated());
      // A screen property that is not a number must still leave the window on the default screen
      // device.
      System.setProperty("screen", "two");
      assertTrue(mainWindow().getGraphicsConfiguration().getDevice().getIDstring().equals(
          java.awt.GraphicsEnvironment.getLocalGraphicsEnvironment().getDefaultScreenDevice().getIDstring()));
    } finally {
      // Restores every global setting the options touched, so later tests in the same JVM start
      // from the defaults.
      System.clearProperty("screen");
      EjsControl.setDefaultScreen(0);
      UIManager.setLookAndFeel(UIManager.getCrossPlatformLookAndFeelClassName());
      JFrame.setDefaultLookAndFeelDecorated(false);
      JDialog.setDefaultLookAndFeelDecorated(false);
    }
  }

  @Test
  void pagesAndSolversByName() throws Exception {
    start();
    onEdt(() -> {
      // With the evolution page off, a step leaves t at 0; with it on again, a step adds 0.05.
      model._setPageEnabled("Evol Page", false);
      model.step();
      assertEquals(0, model.t);
      model._setPageEnabled("Evol Page", true);
      model.step();
      assertEquals(0.05, model.t, 1e-12);

      model._setPageEnabled("Init Page", false);
      model._initialize();
      assertEquals(0.05, model.t, 1e-12);
      model._setPageEnabled("Init Page", true);
      model._initialize();
      assertEquals(0, model.t);

      // With the fixed-relation page off, update leaves myc at its old value. Once the page is
      // back on, update recomputes myc as yc + L0 * sin(c0).
      model._setPageEnabled("FixRel Page", false);
      double myc = model.myc;
      model.step();
      model.update();
      assertEquals(myc, model.myc);
      model._setPageEnabled("FixRel Page", true);
      model.update();
      assertEquals(model.yc + model.L0 * Math.sin(model.c0), model.myc, 1e-12);

      ODEInterpolatorEventSolver solver = model._getEventSolver("Evol Page");
      // Setting a new solver class replaces the solver object, and stepping still advances t by
      // 0.05.
      model._setSolverClass("Evol Page", RK4.class);
      assertNotSame(solver, model._getEventSolver("Evol Page"));
      double t = model.t;
      model.step();
      assertEquals(t + 0.05, model.t, 1e-12);
      assertNull(model._getEventSolver("Nope"));
    });
    // Unknown names change nothing and say so.
    PrintStream out = System.out, err = System.err;
    ByteArrayOutputStream said = new ByteArrayOutputStream();
    try {
      // Both streams write to one buffer, since either message may come on either stream.
      System.setOut(new PrintStream(said, true));
      System.setErr(new PrintStream(said, true));
      model._setPageEnabled("Nope", false);
      model._setSolverClass("Nope", RK4.class);
      assertTrue(said.toString().contains("Page not found: Nope"));
      assertTrue(said.toString().contains("There is no ODE with this name Nope"));
    } finally {
      System.setOut(out);
      System.setErr(err);
    }
    // After the unknown names, a step must still advance t by exactly one step of 0.05.
    double t = model.t;
    onEdt(model::step);
    assertEquals(t + 0.05, model.t, 1e-12);
  }
}
