/*
 * Routes each child of the Table element. Default column and row insets are only parsed into the
 * caller's array, while the table's own insets, columns and rows go straight into its grid.
 */
package graphml.table.io;

import b.g.a.input.ParseContext;
import b.geom.Insets;
import b.j.a.TableNode;

import org.w3c.dom.Node;

/**
 * Reads the children of the <code>Table</code> element: the default insets go into the given
 * array (slot 0 columns, slot 1 rows), the rest into the table.
 */
class TableNodeReader implements NodeVisitor {

  private final TableNodeSerializer serializer;
  /**
   * The caller owns this array and reads it after the walk. A slot keeps its old value when its
   * element is absent, and a repeated element overwrites the earlier value.
   */
  private final Insets[] insets;
  private final TableNode table;
  private final ParseContext context;

  TableNodeReader(TableNodeSerializer serializer, Insets[] insets, TableNode table, ParseContext context) {
    this.serializer = serializer;
    this.insets = insets;
    this.table = table;
    this.context = context;
  }

  public boolean visit(Node xmlNode) {
    final String name = xmlNode.getLocalName();
    if ("DefaultColumnInsets".equals(name)) {
      insets[0] = TableNodeSerializer.parseInsets(xmlNode);
    } else if ("DefaultRowInsets".equals(name)) {
      insets[1] = TableNodeSerializer.parseInsets(xmlNode);
    } else if ("Insets".equals(name)) {
      table.getGrid().setInsets(TableNodeSerializer.parseInsets(xmlNode));
    } else if ("Columns".equals(name)) {
      serializer.readSection(table.getGrid(), xmlNode, context);
    } else if ("Rows".equals(name)) {
      serializer.readRowGroup(table.getGrid(), xmlNode, context);
    }
    return true;
  }
}
