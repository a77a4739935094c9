package org.colos.ejs.library.utils;

import org.colos.ejs.library.Simulation;

/** Stand-in for the outside library: the translator of a simulation; no translations ship. */
public class TranslatorUtilClass {

  public TranslatorUtilClass(Simulation simulation) {}
}
