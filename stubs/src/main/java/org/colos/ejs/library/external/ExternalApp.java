// Stand-in for the outside library: an external application joined to a model; none is ever connected.
package org.colos.ejs.library.external;

public interface ExternalApp {}
