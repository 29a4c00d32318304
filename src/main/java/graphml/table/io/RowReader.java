/*
 * Handles each child element of a table row. Insets replace the row's insets, and a Rows element
 * is read by the serializer with this row as the group it fills.
 */
package graphml.table.io;

import b.g.a.input.ParseContext;
import b.j.a.Row;

import org.w3c.dom.Node;

/**
 * Reads the children of a <code>Row</code> element: its insets and nested rows.
 */
class RowReader implements NodeVisitor {

  private final TableNodeSerializer serializer;
  private final Row row;
  private final ParseContext context;

  RowReader(TableNodeSerializer serializer, Row row, ParseContext context) {
    this.serializer = serializer;
    this.row = row;
    this.context = context;
  }

  public boolean visit(Node xmlNode) {
    final String name = xmlNode.getLocalName();
    if ("Insets".equals(name)) {
      row.setInsets(TableNodeSerializer.parseInsets(xmlNode));
    } else if ("Rows".equals(name)) {
      serializer.readRowGroup(row, xmlNode, context);
    }
    // Returns true for every child, so unknown ones are skipped.
    return true;
  }
}
