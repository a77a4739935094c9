// Stand-in for the outside library: sets the Swing look and feel by its name, and who decorates the windows.
package org.opensourcephysics.display;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.UIManager;

public class OSPRuntime {

  /** Stored only: the stand-in has no export tool to load. */
  public static boolean loadExportTool = true;

  public static void setLookAndFeel(boolean decorateWindows, String lookAndFeel) {
    for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
      if (!info.getName().equalsIgnoreCase(lookAndFeel)) continue;
      try {
        UIManager.setLookAndFeel(info.getClassName());
      } catch (Exception exc) {
        exc.printStackTrace();
      }
    }
    JFrame.setDefaultLookAndFeelDecorated(decorateWindows);
    JDialog.setDefaultLookAndFeelDecorated(decorateWindows);
  }
}
