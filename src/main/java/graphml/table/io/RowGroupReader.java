/*
 * Adds a row to the group for each Row child of a Rows element, then lets the serializer read that
 * row's own children. Any other child is ignored.
 */
package graphml.table.io;

import b.g.a.input.ParseContext;
import b.j.a.RowGroup;

import org.w3c.dom.Node;

/**
 * Reads the children of a <code>Rows</code> element: a row per <code>Row</code>.
 */
class RowGroupReader implements NodeVisitor {

  private final TableNodeSerializer serializer;
  private final RowGroup group;
  private final ParseContext context;

  RowGroupReader(TableNodeSerializer serializer, RowGroup group, ParseContext context) {
    this.serializer = serializer;
    this.group = group;
    this.context = context;
  }

  public boolean visit(Node xmlNode) {
    if ("Row".equals(xmlNode.getLocalName())) {
      serializer.readRow(group.addRow(), xmlNode, context);
    }
    // The walk never stops here.
    return true;
  }
}
