// Stand-in for the outside library: a slider for a variable between a minimum and a maximum, which runs its dragaction as it moves.
package org.colos.ejs.library.control.swing;

public class ControlSlider extends ControlSwingElement {

  private final JSliderDouble slider = new JSliderDouble();
  private double value;

  public ControlSlider() {
    slider.addChangeListener(event -> changedByUser("variable", slider.getDoubleValue(), "dragaction"));
  }

  public Object getObject() {
    return slider;
  }

  protected void setValue(String property, Object value) {
    switch (property) {
      case "variable": this.value = toDouble(value); break;
      case "minimum": slider.setDoubleMinimum(toDouble(value)); break;
      case "maximum": slider.setDoubleMaximum(toDouble(value)); break;
      case "format": slider.setFormat(value.toString()); break;
      default: super.setValue(property, value); return;
    }
    slider.setDoubleValue(this.value);
  }
}
