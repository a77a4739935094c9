// Stand-in for the outside library: a JSlider over a double range, whose border shows the value through a DecimalFormat pattern.
package org.colos.ejs.library.control.swing;

import java.text.DecimalFormat;

import javax.swing.JSlider;
import javax.swing.border.TitledBorder;

public class JSliderDouble extends JSlider {

  private static final int STEPS = 1000;
  private double minimum = 0, maximum = 1;
  private DecimalFormat format = new DecimalFormat("0.00");
  private final TitledBorder border = new TitledBorder("");

  public JSliderDouble() {
    super(0, STEPS, 0);
    setBorder(border);
    addChangeListener(event -> showValue());
  }

  public double getDoubleValue() {
    return minimum + (maximum - minimum) * getValue() / STEPS;
  }

  public void setDoubleValue(double value) {
    setValue((int) Math.round((value - minimum) / (maximum - minimum) * STEPS));
    showValue(); // also when the range moved under the same position
  }

  public void setDoubleMinimum(double minimum) {
    this.minimum = minimum;
  }

  public void setDoubleMaximum(double maximum) {
    this.maximum = maximum;
  }

  /** A pattern such as "ID=0": its text before the number stays before a minus sign too. */
  public void setFormat(String pattern) {
    format = new DecimalFormat(pattern);
    format.setNegativePrefix(format.getPositivePrefix() + "-");
    showValue();
  }

  private void showValue() {
    border.setTitle(format.format(getDoubleValue()));
    repaint();
  }
}
