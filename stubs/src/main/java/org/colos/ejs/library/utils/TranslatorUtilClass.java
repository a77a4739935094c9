// Stand-in for the outside library: the translator of a simulation; no translations ship.
package org.colos.ejs.library.utils;

import org.colos.ejs.library.Simulation;

public class TranslatorUtilClass {

  public TranslatorUtilClass(Simulation simulation) {}
}
