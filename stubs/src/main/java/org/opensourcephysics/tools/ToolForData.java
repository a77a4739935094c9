package org.opensourcephysics.tools;

/** Stand-in for the outside library: the tool that saves data files; the stand-in saves none. */
public class ToolForData {

  /** Does nothing: no data tool is ever opened. */
  public static void setTool(ToolForData tool) {}
}
