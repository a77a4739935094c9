// Stand-in for the outside library: a set of 3D elements of one kind; a property is one value for all, or an array with one value each.
package org.colos.ejs.library.control.display3d;

import java.lang.reflect.Array;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import org.opensourcephysics.display3d.core.Element;
import org.opensourcephysics.display3d.core.Group;

public abstract class ControlSet3D extends ControlElement3D {

  private final Supplier<Element> kind;
  private final List<Element> elements;
  private final Map<String, Object> properties = new LinkedHashMap<>();

  protected ControlSet3D(Supplier<Element> kind) {
    super(new Group());
    this.kind = kind;
    elements = ((Group) getObject()).elements;
  }

  protected void setValue(String property, Object value) {
    if ("parent".equals(property)) {
      super.setValue(property, value);
    } else if ("numberOfElements".equals(property)) {
      elements.clear();
      for (int i = 0, n = (int) toDouble(value); i < n; i++) elements.add(kind.get());
      properties.forEach(this::spread);
    } else {
      properties.put(property, value);
      spread(property, value);
    }
  }

  private void spread(String property, Object value) {
    for (int i = 0; i < elements.size(); i++) set(elements.get(i), property, value.getClass().isArray() ? Array.get(value, i) : value);
  }
}
