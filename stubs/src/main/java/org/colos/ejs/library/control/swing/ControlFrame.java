// Stand-in for the outside library: a window of the view, opened on the default screen when that screen exists.
package org.colos.ejs.library.control.swing;

import java.awt.Container;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.Rectangle;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;

import org.colos.ejs.library.control.EjsControl;

public class ControlFrame extends ControlSwingElement {

  private final JFrame frame;
  private boolean visible, waitForReset, exit, captured;

  public ControlFrame() {
    GraphicsDevice[] screens = GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices();
    int screen = EjsControl.getDefaultScreen();
    frame = screen >= 0 && screen < screens.length ? new JFrame(screens[screen].getDefaultConfiguration()) : new JFrame();
    frame.addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent event) {
        if (!exit) return;
        runAction("onExit");
        if (!captured) System.exit(0); // a captured window belongs to an applet, which its host ends
      }
    });
  }

  public Object getObject() {
    return frame;
  }

  /** Gives the frame's content to an applet; the frame itself never opens. */
  public Container capture() {
    captured = true;
    show();
    return frame.getContentPane();
  }

  protected void setValue(String property, Object value) {
    switch (property) {
      case "title": frame.setTitle(value.toString()); break;
      case "visible": visible = toBoolean(value); show(); break;
      case "waitForReset": waitForReset = toBoolean(value); break;
      case "exit": exit = toBoolean(value); break;
      case "size":
        String[] size = value.toString().split(",");
        frame.setSize(Integer.parseInt(size[0].trim()), Integer.parseInt(size[1].trim()));
        break;
      case "location":
        String[] location = value.toString().split(",");
        Rectangle screen = frame.getGraphicsConfiguration().getBounds();
        frame.setLocation(screen.x + Integer.parseInt(location[0].trim()), screen.y + Integer.parseInt(location[1].trim()));
        break;
      default: super.setValue(property, value);
    }
  }

  /** The view's reset has ended: a frame that waited for it may show. */
  protected void reset() {
    waitForReset = false;
    show();
  }

  private void show() {
    frame.setVisible(visible && !waitForReset && !captured);
  }
}
