package org.opensourcephysics.tools;

/** Stand-in for the outside library: the fully functional data tool, which the program selects. */
public class ToolForDataFull extends ToolForData {}
