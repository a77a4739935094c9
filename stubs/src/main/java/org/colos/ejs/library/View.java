// Stand-in for the outside library: the view of a model, which copies values between the model and its elements.
package org.colos.ejs.library;

import java.awt.Component;

import org.colos.ejs.library.control.ControlElement;

public interface View {
  public ControlElement getElement(String name);
  public Component getComponent(String name);
  public void reset();
  public void update();
  public void initialize();
  public void read();
  public void read(String variable);
  public void propagateValues();
  public void blockVariable(String variable);
}
