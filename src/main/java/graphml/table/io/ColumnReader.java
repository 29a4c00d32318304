/*
 * Handles each child element of a table column while parsing. Insets replace the column's insets,
 * and a Columns element goes back to the serializer with this column as the section it fills.
 */
package graphml.table.io;

import b.g.a.input.ParseContext;
import b.j.a.Column;

import org.w3c.dom.Node;

/**
 * Reads the children of a <code>Column</code> element: its insets and nested columns.
 */
class ColumnReader implements NodeVisitor {

  private final TableNodeSerializer serializer;
  private final Column column;
  private final ParseContext context;

  ColumnReader(TableNodeSerializer serializer, Column column, ParseContext context) {
    this.serializer = serializer;
    this.column = column;
    this.context = context;
  }

  public boolean visit(Node xmlNode) {
    final String name = xmlNode.getLocalName();
    if ("Insets".equals(name)) {
      column.setInsets(TableNodeSerializer.parseInsets(xmlNode));
    } else if ("Columns".equals(name)) {
      serializer.readSection(column, xmlNode, context);
    }
    // Always true, so unrecognised children are skipped instead of stopping the walk.
    return true;
  }
}
