// Stand-in for the outside library: the external applications of a model, of which there are none.
package org.colos.ejs.library.external;

import org.colos.ejs.library.AbstractModel;

public class ExternalAppsHandler {

  public ExternalAppsHandler(AbstractModel model) {}

  /** Does nothing: no external application is ever connected. */
  public void resetIC() {}
}
