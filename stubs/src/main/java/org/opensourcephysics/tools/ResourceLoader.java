// Stand-in for the outside library: the stand-in loads its few resources from the class path.
package org.opensourcephysics.tools;

public class ResourceLoader {

  /** Does nothing: no resource is looked for in a search path. */
  public static void addSearchPath(String path) {}
}
