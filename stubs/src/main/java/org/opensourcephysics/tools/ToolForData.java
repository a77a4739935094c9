// Stand-in for the outside library: the tool that saves data files; the stand-in saves none.
package org.opensourcephysics.tools;

public class ToolForData {

  /** Does nothing: no data tool is ever opened. */
  public static void setTool(ToolForData tool) {}
}
