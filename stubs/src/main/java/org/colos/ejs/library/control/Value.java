// Stand-in for the outside library: a named value of the table, the elements that show it and the actions that follow a user's change of it.
package org.colos.ejs.library.control;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class Value {

  Object object;
  final Set<ControlElement> elements = new LinkedHashSet<>();
  final List<String> listeners = new ArrayList<>();

  public Object getObject() {
    return object;
  }
}
