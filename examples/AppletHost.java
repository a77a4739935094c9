/*
 * Runs the pendulum applet as a desktop program. It builds the applet and gives it a stub whose
 * document and code base are both the working directory, with no parameters and no applet context.
 * It then puts the applet in a 600 by 600 frame, shows the frame, and calls init() and start()
 * from the main thread.
 */
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.net.URL;

import javax.swing.JFrame;

import users.ntnu.fkh.bartonpendulum_pkg.bartonpendulumApplet;

/** Does an applet host's part for the program's applet: a frame that holds it, a stub, then init() and start(). */
@SuppressWarnings("removal")
public class AppletHost {

  public static void main(String[] args) throws Exception {
    URL here = new File(".").toURI().toURL();
    bartonpendulumApplet applet = new bartonpendulumApplet();
    applet.setStub(new AppletStub() {
      public boolean isActive() { return true; }
      public URL getDocumentBase() { return here; }
      public URL getCodeBase() { return here; }
      // Every parameter name gets null, so the applet runs on its own defaults.
      public String getParameter(String name) { return null; }
      public AppletContext getAppletContext() { return null; }
      public void appletResize(int width, int height) {}
    });
    JFrame frame = new JFrame("AppletHost");
    frame.addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent event) {
        // The applet is stopped before it is destroyed, and the JVM exits with status 0 only after
        // both calls return.
        applet.stop();
        applet.destroy();
        System.exit(0);
      }
    });
    frame.add(applet);
    frame.setSize(600, 600);
    frame.setVisible(true);
    applet.init();
    applet.start();
  }
}
