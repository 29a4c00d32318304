package graphml.table.io;

import org.w3c.dom.Node;

/**
 * Visits the child elements of an element.
 */
interface NodeVisitor {

  /**
   * Handles one child element; returns <code>false</code> to stop the walk.
   */
  boolean visit(Node xmlNode);
}
