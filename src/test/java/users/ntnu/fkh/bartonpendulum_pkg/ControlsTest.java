/*
 * Drives the program's controls as a user would and checks that the model and the view follow.
 * Each test starts a fresh program through ProgramTest.start(). Widget changes run on the Swing
 * thread through onEdt, which waits for them to finish, so the assertions that follow see their
 * effects. Longer waits poll from the test thread with await. The tests cover play and pause,
 * reset, both sliders, both checkboxes, a single step checked against a fine fourth-order
 * Runge-Kutta reference, and the error dialog that a failed step raises.
 */
package users.ntnu.fkh.bartonpendulum_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Container;
import java.util.Arrays;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.opensourcephysics.display3d.core.Element;
import org.opensourcephysics.display3d.core.ElementText;

class ControlsTest extends ProgramTest {

  @BeforeEach
  void startProgram() throws Exception {
    start();
  }

  /**
   * Tests match the end of the icon's description, play.gif or pause.gif, to tell which state the
   * button shows.
   */
  private String icon() {
    return ((ImageIcon) view.playPauseButton.getIcon()).getDescription();
  }

  private double t() throws Exception {
    // A one-element array carries the value out of the lambda, because a lambda may capture only
    // effectively final locals.
    double[] t = new double[1];
    onEdt(() -> t[0] = model.t);
    return t[0];
  }

  @Test
  void playStepsEachFrameAndPauseStops() throws Exception {
    onEdt(view.playPauseButton::doClick);
    await(() -> model.t >= 0.5);
    onEdt(() -> {
      assertTrue(model._simulation.isPlaying());
      // Checks that t is a whole multiple of the step 0.05, so each tick advanced by exactly one
      // step. For example, t = 0.55 gives 11 - 11 = 0.
      assertEquals(0, model.t / 0.05 - Math.round(model.t / 0.05), 1e-9);
      assertNotEquals(Math.PI / 6, model.c0);
      assertTrue(model.c[4] != 0);
      assertTrue(icon().endsWith("pause.gif"));
      view.playPauseButton.doClick();
    });
    double t = t();
    // 300 ms spans about six frames at the default 20 fps, so any stepping while paused would
    // change t.
    Thread.sleep(300);
    assertEquals(t, t());
    assertTrue(icon().endsWith("play.gif"));
  }

  @Test
  void resetRestoresEveryDefault() throws Exception {
    onEdt(() -> {
      // Moves every control away from its default before playing, so reset has something to undo.
      view.sliderIDC.setDoubleValue(8);
      view.slider.setDoubleValue(-45);
      view.checkBox.doClick();
      view.checkBox2.doClick();
      view.playPauseButton.doClick();
    });
    await(() -> model.t > 0.2);
    onEdt(view.resetButton::doClick);
    // Lets any timer tick that was already queued run, so a step after the reset would show up in
    // t.
    Thread.sleep(200);
    onEdt(() -> {
      assertFalse(model._simulation.isPlaying());
      assertEquals(0, model.t);
      assertEquals(Math.PI / 6, model.c0, 1e-12);
      assertEquals(0, model.w0);
      assertTrue(Arrays.stream(model.c).allMatch(c -> c == 0) && Arrays.stream(model.w).allMatch(w -> w == 0));
      assertEquals(5, model.ID);
      assertEquals(5, model.L0);
      assertEquals(30, model.ci0a);
      assertEquals(20, model.fps);
      assertFalse(model.show || model.faster || view.checkBox.isSelected() || view.checkBox2.isSelected());
      assertEquals("ID=5", shown(view.sliderIDC));
      assertEquals("initial angle=30.0", shown(view.slider));
      assertTrue(icon().endsWith("play.gif"));
    });
  }

  @Test
  void theIdSliderSetsTheDriversLength() throws Exception {
    onEdt(() -> view.sliderIDC.setDoubleValue(8));
    assertEquals(8, model.ID);
    assertEquals(8, model.L0);
    assertEquals("ID=8", shown(view.sliderIDC));
    // The driver's segment has length 8 at the initial 30 degrees: sizeY = 8 * 0.5 = 4 and sizeZ =
    // -8 * cos(30 degrees), about -6.93.
    assertEquals(8 * Math.sin(Math.PI / 6), view.segment3D2.sizeY, 1e-9);
    assertEquals(-8 * Math.cos(Math.PI / 6), view.segment3D2.sizeZ, 1e-9);
  }

  @Test
  void theAngleSliderStartsAgainFromTheNewAngle() throws Exception {
    onEdt(() -> {
      // Ten steps move t to 0.5, so the check below shows that the slider sets it back to 0.
      for (int i = 0; i < 10; i++) model.step();
    });
    onEdt(() -> view.slider.setDoubleValue(-45));
    assertEquals(-45, model.ci0a, 1e-9);
    assertEquals(0, model.t);
    assertEquals(-Math.PI / 4, model.c0, 1e-9);
    assertTrue(Arrays.stream(model.c).allMatch(c -> c == 0) && Arrays.stream(model.w).allMatch(w -> w == 0));
    assertEquals("initial angle=-45.0", shown(view.slider));
    // The driver of length 5 at -45 degrees puts the particle at yc - 5 * sin(pi/4), about yc -
    // 3.54.
    assertEquals(model.yc - 5 * Math.sin(Math.PI / 4), view.particle3D.y, 1e-9);
    onEdt(model::step);
    assertEquals(0.05, model.t, 1e-12);
  }

  @Test
  void showTogglesTheLabelsAndArrows() throws Exception {
    onEdt(view.checkBox::doClick);
    assertTrue(model.show && view.arrow3D.visible);
    for (int i = 0; i < 10; i++) {
      ElementText label = (ElementText) view.textSet3D.elements.get(i);
      assertTrue(label.visible && view.arrowSet3D.elements.get(i).visible);
      // The labels read "1" to "10", one per bar.
      assertEquals(String.valueOf(i + 1), label.text);
    }
    onEdt(view.checkBox::doClick);
    assertFalse(model.show || view.arrow3D.visible);
    assertTrue(view.textSet3D.elements.stream().noneMatch(e -> e.visible));
    assertTrue(view.arrowSet3D.elements.stream().noneMatch(e -> e.visible));
  }

  private long framesInASecond() throws Exception {
    double start = t();
    onEdt(view.playPauseButton::doClick);
    Thread.sleep(1000);
    onEdt(view.playPauseButton::doClick);
    // Turns the advance in t into frames by dividing by the step. An advance of 0.95 gives 19
    // frames.
    return Math.round((t() - start) / 0.05);
  }

  @Test
  void fasterPlaysFiftyFramesASecond() throws Exception {
    onEdt(view.checkBox2::doClick);
    assertEquals(50, model.fps);
    // Fifty frames a second would give about 50; the bound of 30 leaves room for timer lag, while
    // still ruling out 20 fps.
    assertTrue(framesInASecond() > 30);
    onEdt(view.checkBox2::doClick);
    assertEquals(20, model.fps);
    assertTrue(framesInASecond() <= 22);
  }

  /** One step of dt = 0.05 against the model's equations, integrated in a thousand small steps. */
  @Test
  void aStepFollowsTheEquations() throws Exception {
    // The state holds 22 values: y[0] and y[1] are the driver's angle and velocity, y[2..11] the
    // bars' angles and y[12..21] their velocities. It starts at 30 degrees with everything else at
    // rest, as the model does.
    double[] y = new double[22];
    y[0] = Math.PI / 6;
    int n = 1000;
    // 0.05 / 1000 gives substeps of 5e-5.
    double h = 0.05 / n;
    for (int s = 0; s < n; s++) {
      // These are the four classic Runge-Kutta stages, each evaluated from y plus a fraction of
      // the previous stage.
      double[] k1 = rate(y), k2 = rate(add(y, k1, h / 2)), k3 = rate(add(y, k2, h / 2)), k4 = rate(add(y, k3, h));
      for (int i = 0; i < y.length; i++) y[i] += h / 6 * (k1[i] + 2 * k2[i] + 2 * k3[i] + k4[i]);
    }
    onEdt(model::step);
    assertEquals(0.05, model.t, 1e-12);
    // The 1e-6 tolerance leaves room for the model's own solver, which takes coarser steps than
    // this reference.
    assertEquals(y[0], model.c0, 1e-6);
    assertEquals(y[1], model.w0, 1e-6);
    for (int i = 0; i < 10; i++) {
      assertEquals(y[2 + i], model.c[i], 1e-6);
      assertEquals(y[12 + i], model.w[i], 1e-6);
    }
  }

  /**
   * Returns y + h * k in a new array, so y keeps its value for the later stages.
   */
  private static double[] add(double[] y, double[] k, double h) {
    double[] sum = new double[y.length];
    for (int i = 0; i < y.length; i++) sum[i] = y[i] + h * k[i];
    return sum;
  }

  /** Driver angle and velocity, then the ten bars' angles, then their velocities; g = 10, coupling 2, L0 = 5, dd = 3. */
  private static double[] rate(double[] y) {
    double[] rate = new double[y.length];
    // At y[0] = pi/6 the coupling is 2 * sin(pi/10), about 0.618, so rate[1] = -1 - 0.124 =
    // -1.124.
    double coupling = 2 * Math.sin(y[0] * 3 / 5);
    rate[0] = y[1];
    rate[1] = -10 * Math.sin(y[0]) / 5 - coupling / 5;
    for (int i = 0; i < 10; i++) {
      rate[2 + i] = y[12 + i];
      // Bar i has length i + 1, from 1 for the first bar to 10 for the last. Both the gravity term
      // and the tenth of the coupling are divided by that length.
      rate[12 + i] = -10 * Math.sin(y[2 + i]) / (i + 1) + coupling / (i + 1) / 10;
    }
    return rate;
  }

  private static JDialog errorDialog() throws Exception {
    await(() -> showing("Error") != null);
    return (JDialog) showing("Error");
  }

  /**
   * Searches the component tree depth first and clicks every button with that text. Containers
   * that are not a matching button are searched in turn.
   */
  private static void press(Container dialog, String text) throws Exception {
    for (java.awt.Component component : dialog.getComponents()) {
      if (component instanceof JButton && text.equals(((JButton) component).getText())) onEdt(((JButton) component)::doClick);
      else if (component instanceof Container) press((Container) component, text);
    }
  }

  @Test
  void aFailedStepAsksWhetherToGoOn() throws Exception {
    // With a NaN velocity the next step fails and raises the error dialog.
    onEdt(() -> model.w0 = Double.NaN);
    onEdt(view.playPauseButton::doClick);
    // Cancel pauses the run, which the await then confirms.
    press(errorDialog(), "Cancel");
    await(() -> !model._simulation.isPlaying());

    // The step runs on its own thread so that the test thread stays free to answer the dialog the
    // step raises.
    Thread stepping = new Thread(model::step);
    stepping.start();
    press(errorDialog(), "Yes");
    // The thread gets up to 5 s to end after Yes is pressed; if it is still alive, the answer did
    // not release it.
    stepping.join(5000);
    assertFalse(stepping.isAlive());
    assertTrue(Double.isNaN(model.w0));
    onEdt(model::step); // errors are ignored from now on: no dialog blocks this step
    assertEquals(null, showing("Error"));
  }
}
