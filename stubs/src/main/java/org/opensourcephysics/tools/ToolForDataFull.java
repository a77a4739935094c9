// Stand-in for the outside library: the fully functional data tool, which the program selects.
package org.opensourcephysics.tools;

public class ToolForDataFull extends ToolForData {}
