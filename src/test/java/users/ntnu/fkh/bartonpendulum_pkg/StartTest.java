/*
 * Starts the program and checks its first window before any step. It checks the title and exact
 * bounds, and that the driver's particle sits at 30 degrees and length 5 from (yc, zc). It checks
 * ten bars hanging straight down, then the slider titles and two unselected checkboxes.
 */
package users.ntnu.fkh.bartonpendulum_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Rectangle;

import javax.swing.JFrame;

import org.junit.jupiter.api.Test;
import org.opensourcephysics.display3d.core.Element;

class StartTest extends ProgramTest {

  @Test
  void theWindowShowsTheModelsStartingValues() throws Exception {
    start();
    JFrame frame = (JFrame) view.drawingFrame;
    assertTrue(frame.isShowing());
    assertEquals("Frame", frame.getTitle());
    assertEquals(new Rectangle(21, 147, 571, 537), frame.getBounds());
    assertEquals(model.yc + 5 * Math.sin(Math.PI / 6), view.particle3D.y, 1e-9);
    assertEquals(model.zc - 5 * Math.cos(Math.PI / 6), view.particle3D.z, 1e-9);
    assertEquals(10, view.segmentSet3D.elements.size());
    for (int i = 0; i < 10; i++) {
      Element bar = view.segmentSet3D.elements.get(i);
      assertEquals(0, bar.sizeY, 1e-12);
      // Bar i hangs straight down with length i + 1, so sizeZ runs from -1 for the first bar to
      // -10 for the last.
      assertEquals(-(i + 1), bar.sizeZ, 1e-12);
    }
    assertEquals("ID=5", shown(view.sliderIDC));
    assertEquals("initial angle=30.0", shown(view.slider));
    assertEquals("show", view.checkBox.getText());
    assertFalse(view.checkBox.isSelected() || view.checkBox2.isSelected());
  }
}
