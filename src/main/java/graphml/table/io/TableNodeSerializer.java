/*
 * Reads and writes a table node's grid as XML in the graphml namespace. On write, the superclass
 * output comes first, then a Table element with default sizes, default insets, grid insets and the
 * nested Column and Row trees. All column and row ids on the write side come from one IdMapper
 * held in a child write context. On read, readColumn and readRow record ids in one IdRegistry held
 * in a child parse context. The Table element is read before the superclass reads the rest, and
 * auto resize stays off during that read; in compact mode, failures inside a child element are
 * dropped instead of rethrown.
 */
package graphml.table.io;

import b.g.a.input.ChildParseContext;
import b.g.a.input.DomUtils;
import b.g.a.input.ParseContext;
import b.g.a.input.ParseException;
import b.g.a.output.ChildWriteContext;
import b.g.a.output.WriteContext;
import b.g.a.output.WriteException;
import b.g.a.output.XmlWriter;
import b.geom.Insets;
import app.table.GraphElement;
import app.table.NodeContainer;
import app.table.PackedKey;
import b.j.a.Column;
import b.j.a.GenericNodeStyle;
import b.j.a.Row;
import b.j.a.RowGroup;
import b.j.a.Section;
import b.j.a.ShapeNodeStyle;
import b.j.a.TableGrid;
import b.j.a.TableNode;
import b.style.NodeStyle;

import java.util.Iterator;
import java.util.List;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Provides serialization capability for {@link TableNode}.
 */
public class TableNodeSerializer extends NodeRealizerSerializer {

  /**
   * When true, readChild discards ParseException and RuntimeException raised while reading a child
   * element, so that child is skipped and reading goes on.
   */
  private final boolean compact;

  /**
   * Creates a serializer that rethrows errors while reading child elements.
   */
  public TableNodeSerializer() {
    this(false);
  }

  /**
   * Creates a serializer for {@link TableNode}
   *
   * @param compact           if <code>true</code>, a more lenient way of parsing will be invoked
   */
  public TableNodeSerializer(final boolean compact) {
    this.compact = compact;
  }

  public boolean isCompact() {
    return compact;
  }

  @Override
  public String getTagName() {
    return "TableNode";
  }

  @Override
  public Class getTableNodeClass() {
    return TableNode.class;
  }

  @Override
  public void writeNode(
          NodeContainer nodeContainer,
          XmlWriter writer,
          WriteContext context
  ) throws WriteException {
    //making the id mapper same for the whole process
    final ChildWriteContext childContext = new ChildWriteContext(context);
    // Columns and rows are written with ids from this one mapper, and the lookup is found again
    // through the context that is passed down to writeColumn and writeRow.
    childContext.putLookup(IdMapper.class, new IdMapper());

    super.writeNode(nodeContainer, writer, childContext);

    final TableNode table = (TableNode) nodeContainer;
    // The Table element is written after the superclass output, through the same writer and the
    // context that carries the shared mapper.
    writeTableAttributes(table, writer, childContext);
  }

  protected void writeTableAttributes(TableNode table, XmlWriter writer, WriteContext context) {
    writer.writeStartElement("Table", "http://www.yworks.com/xml/graphml")
            .writeAttribute("defaultMinimumColumnWidth", table.getDefaultMinimumColumnWidth())
            .writeAttribute("defaultColumnWidth", table.getDefaultColumnWidth())
            .writeAttribute("defaultMinimumRowHeight", table.getDefaultMinimumRowHeight())
            .writeAttribute("defaultRowHeight", table.getDefaultRowHeight())
            .writeAttribute("autoResizeTable", table.isAutoResizeTable());

    // Default column and row insets are always written, even when all four sides are zero;
    // writeInsets needs non-null insets.
    writeInsets(table.getDefaultColumnInsets(), "DefaultColumnInsets", writer);
    writeInsets(table.getDefaultRowInsets(), "DefaultRowInsets", writer);

    final TableGrid grid = table.getGrid();
    writeInsets(grid.getInsets(), "Insets", writer);
    writeColumns(grid.getColumns(), writer, context);
    writeRows(grid.getRows(), writer, context);

    writer.writeEndElement();
  }

  private void writeColumns(List columns, XmlWriter writer, WriteContext context) {
    // An empty list writes no Columns element at all, so a reader sees the element only when at
    // least one column exists.
    if (!columns.isEmpty()) {
      writer.writeStartElement("Columns", "http://www.yworks.com/xml/graphml");

      for (Iterator it = columns.iterator(); it.hasNext();) {
        final Column column = (Column) it.next();
        writeColumn(column, writer, context);
      }

      writer.writeEndElement();
    }
  }

  protected void writeColumn(Column column, XmlWriter writer, WriteContext context) {
    writer.writeStartElement("Column", "http://www.yworks.com/xml/graphml")
            .writeAttribute("id", ((IdMapper) context.getLookup(IdMapper.class)).getId(column))
            .writeAttribute("minimumWidth", column.getMinimumWidth())
            .writeAttribute("width", column.getWidth());

    writeInsets(column.getInsets(), "Insets", writer);

    // Recurses through writeColumns for nested columns, so the XML nesting follows the column
    // tree; a leaf column's empty list writes nothing.
    writeColumns(column.getColumns(), writer, context);

    writer.writeEndElement();
  }

  private void writeRows(List rows, XmlWriter writer, WriteContext context) {
    if (!rows.isEmpty()) {
      writer.writeStartElement("Rows", "http://www.yworks.com/xml/graphml");

      for (Iterator it = rows.iterator(); it.hasNext();) {
        final Row row = (Row) it.next();
        writeRow(row, writer, context);
      }

      writer.writeEndElement();
    }
  }

  protected void writeRow(Row row, XmlWriter writer, WriteContext context) {
    writer.writeStartElement("Row", "http://www.yworks.com/xml/graphml")
            .writeAttribute("id", ((IdMapper) context.getLookup(IdMapper.class)).getId(row))
            .writeAttribute("minimumHeight", row.getMinimumHeight())
            .writeAttribute("height", row.getHeight());

    writeInsets(row.getInsets(), "Insets", writer);

    // Nested rows recurse the same way as nested columns.
    writeRows(row.getRows(), writer, context);

    writer.writeEndElement();
  }

  private void writeInsets(Insets insets, String key, XmlWriter writer) {
    writer.writeStartElement(key, "http://www.yworks.com/xml/graphml")
            .writeAttribute("top", insets.top)
            .writeAttribute("left", insets.left)
            .writeAttribute("bottom", insets.bottom)
            .writeAttribute("right", insets.right)
            .writeEndElement();
  }

  @Override
  protected void writeChild(
          GraphElement graphElement,
          XmlWriter writer,
          WriteContext context
  ) throws WriteException {
    NodeStyle style = graphElement.getStyle();

    // Checked in this order: shape styles use a writer built with true, generic styles use one
    // built with false, and any other style falls back to the superclass.
    if (style instanceof ShapeNodeStyle) {
      new ChildElementWriter(true).write(graphElement, writer, context);
      return;
    }
    if (style instanceof GenericNodeStyle) {
      new ChildElementWriter(false).write(graphElement, writer, context);
      return;
    }
    super.writeChild(graphElement, writer, context);
  }

  @Override
  public void readNode(
          NodeContainer nodeContainer,
          Node xmlNode,
          ParseContext context
  ) throws ParseException {
    final ChildParseContext childContext = new ChildParseContext(context);
    // registry for the ids of columns and rows
    childContext.putLookup(IdRegistry.class, new IdRegistry());

    //read table attributes
    final TableNode table = (TableNode) nodeContainer;
    // The Table element is optional; when it is missing, the table keeps its current defaults and
    // auto resize state.
    final Node tableNode = DomUtils.findChild(xmlNode, "Table", "http://www.yworks.com/xml/graphml");
    if (tableNode != null) {
      readTableAttributes(table, tableNode, childContext);
    }

    //switch this mode off while updating the children and restore the auto grow state at the end
    //we still read the autoResizeTable state inside readTableAttributes()
    final boolean autoGrowEnabled = table.isAutoResizeTable();
    if (autoGrowEnabled) {
      table.setAutoResizeTable(false);
    }
    // Auto resize is restored to true afterwards only if it was on before; it is not restored if
    // the superclass read throws.
    super.readNode(nodeContainer, xmlNode, childContext);
    if (autoGrowEnabled) {
      table.setAutoResizeTable(true);
    }
  }

  public void readTableAttributes(TableNode table, Node xmlNode, ParseContext context) {
    double defaultColumnWidth;
    double defaultMinColumnWidth;
    double defaultRowHeight;
    double defaultMinRowHeight;
    boolean autoResizeTable;

    final NamedNodeMap attrs = xmlNode.getAttributes();
    // Defaults
    Node node = attrs.getNamedItem("defaultColumnWidth");
    // A missing attribute keeps the table's current default. For example, defaultColumnWidth="80"
    // parses to 80.0. A malformed number throws NumberFormatException, which readNode does not
    // catch even in compact mode.
    defaultColumnWidth = node != null ? Double.parseDouble(node.getNodeValue())
                                      : table.getDefaultColumnWidth();
    // The table holds a zero default here while the child elements are read; the saved value is
    // applied only after forEachChild returns.
    table.setDefaultColumnWidth(0);

    node = attrs.getNamedItem("defaultMinimumColumnWidth");
    defaultMinColumnWidth = node != null ? Double.parseDouble(node.getNodeValue())
                                         : table.getDefaultMinimumColumnWidth();
    table.setDefaultMinimumColumnWidth(0);

    node = attrs.getNamedItem("defaultRowHeight");
    defaultRowHeight = node != null ? Double.parseDouble(node.getNodeValue())
                                    : table.getDefaultRowHeight();
    table.setDefaultRowHeight(0);

    node = attrs.getNamedItem("defaultMinimumRowHeight");
    defaultMinRowHeight = node != null ? Double.parseDouble(node.getNodeValue())
                                       : table.getDefaultMinimumRowHeight();
    table.setDefaultMinimumRowHeight(0);

    node = attrs.getNamedItem("autoResizeTable");
    autoResizeTable = node != null ? Boolean.parseBoolean(node.getNodeValue())
                                   : table.isAutoResizeTable();
    Insets defaultColumnInsets = table.getDefaultColumnInsets();
    // Default insets are cleared the same way while the children are read.
    table.setDefaultColumnInsets(null);
    Insets defaultRowInsets = table.getDefaultRowInsets();
    table.setDefaultRowInsets(null);
    // auto resize stays off while the children are read
    table.setAutoResizeTable(false);
    // Slot 0 holds the column insets and slot 1 the row insets. The reader gets this array and can
    // replace either slot; whatever each slot holds afterwards is applied, otherwise the insets
    // saved above.
    Insets[] insets = new Insets[] { defaultColumnInsets, defaultRowInsets };
    forEachChild(xmlNode, new TableNodeReader(this, insets, table, context));
    table.setDefaultColumnInsets(insets[0]);
    table.setDefaultRowInsets(insets[1]);

    // re-set to the actual values
    table.setDefaultColumnWidth(defaultColumnWidth);
    table.setDefaultMinimumColumnWidth(defaultMinColumnWidth);

    table.setDefaultRowHeight(defaultRowHeight);
    table.setDefaultMinimumRowHeight(defaultMinRowHeight);

    // Applied last, after all sizes are restored; readNode reads this value back to decide whether
    // to suspend auto resize around the superclass read.
    table.setAutoResizeTable(autoResizeTable);
  }

  void readSection(Section section, Node xmlNode, ParseContext context) {
    // Child elements of a section are handled by a SectionReader built on this serializer.
    forEachChild(xmlNode, new SectionReader(this, section, context));
  }

  protected void readColumn(Column column, Node xmlNode, ParseContext context) {
    final NamedNodeMap attrs = xmlNode.getAttributes();
    Node node = attrs.getNamedItem("id");
    // The id is recorded before the attributes and children are read, so the registry holds this
    // column before any nested column is visited.
    if (node != null) {
      ((IdRegistry) context.getLookup(IdRegistry.class)).register(node.getNodeValue(), column);
    }
    //minimumWidth
    node = attrs.getNamedItem("minimumWidth");
    if (node != null) {
      // The minimum width is applied before the width; a missing attribute leaves the column's
      // current value unchanged.
      column.setMinimumWidth(Double.parseDouble(node.getNodeValue()));
    }
    // width
    node = attrs.getNamedItem("width");
    if (node != null) {
      column.setWidth(Double.parseDouble(node.getNodeValue()));
    }

    forEachChild(xmlNode, new ColumnReader(this, column, context));
  }

  void readRowGroup(RowGroup group, Node xmlNode, ParseContext context) {
    // Child elements of a row group are handled by a RowGroupReader built on this serializer.
    forEachChild(xmlNode, new RowGroupReader(this, group, context));
  }

  protected void readRow(Row row, Node xmlNode, ParseContext context) {
    final NamedNodeMap attrs = xmlNode.getAttributes();
    Node node = attrs.getNamedItem("id");
    // Row ids go into the same registry as column ids, in the same order as in readColumn.
    if (node != null) {
      ((IdRegistry) context.getLookup(IdRegistry.class)).register(node.getNodeValue(), row);
    }
    //minimumHeight
    node = attrs.getNamedItem("minimumHeight");
    if (node != null) {
      row.setMinimumHeight(Double.parseDouble(node.getNodeValue()));
    }
    // height
    node = attrs.getNamedItem("height");
    if (node != null) {
      row.setHeight(Double.parseDouble(node.getNodeValue()));
    }

    forEachChild(xmlNode, new RowReader(this, row, context));
  }

  /**
   * Each missing side defaults to 0. For example, an element with only top="5" gives Insets(5, 0,
   * 0, 0).
   */
  static Insets parseInsets(Node xmlNode) {
    final NamedNodeMap attrs = xmlNode.getAttributes();
    Node node = attrs.getNamedItem("top");
    double top = 0;
    if (node != null) {
      top = Double.parseDouble(node.getNodeValue());
    }
    node = attrs.getNamedItem("left");
    double left = 0;
    if (node != null) {
      left = Double.parseDouble(node.getNodeValue());
    }
    node = attrs.getNamedItem("bottom");
    double bottom = 0;
    if (node != null) {
      bottom = Double.parseDouble(node.getNodeValue());
    }
    node = attrs.getNamedItem("right");
    double right = 0;
    if (node != null) {
      right = Double.parseDouble(node.getNodeValue());
    }
    return new Insets(top, left, bottom, right);
  }

  protected void readChild(
          NodeContainer nodeContainer, Node xmlNode, ParseContext context
  ) throws ParseException {
    final boolean ignoreErrors = isCompact();
    try {
      // Accepted elements are built and configured by a helper bound to this table and added only
      // after configure succeeds. If either step fails in compact mode, nothing is added for that
      // element.
      if (TableNodeReaderHelper.accepts(xmlNode)) {
        final TableNodeReaderHelper helper = new TableNodeReaderHelper((TableNode) nodeContainer);
        GraphElement element = helper.readElement(context, xmlNode);
        helper.configure(context, xmlNode, element);
        nodeContainer.addChild(element);
        return;
      } else {
        // Elements the helper does not accept go to the superclass, under the same compact-mode
        // error handling.
        super.readChild(nodeContainer, xmlNode, context);
      }
    } catch (ParseException e) {
      // Ignore exception, if in compact mode
      if (!ignoreErrors) {
        throw e;
      }
    } catch (RuntimeException e) {
      // Ignore exception, if in compact mode
      if (!ignoreErrors) {
        throw e;
      }
    }
  }

  private static void forEachChild(Node root, NodeVisitor visitor) {
    final NodeList children = root.getChildNodes();
    // A null child list is treated as having no children.
    if (children == null) {
      return;
    }
    for (int i = 0, len = children.getLength(); i < len; i++) {
      final Node child = children.item(i);
      // Only element nodes in the graphml namespace reach the visitor, so whitespace text,
      // comments and elements in other namespaces are skipped. A visitor returning false stops the
      // loop early.
      if (Node.ELEMENT_NODE == child.getNodeType() &&
              "http://www.yworks.com/xml/graphml".equals(child.getNamespaceURI()) &&
              !visitor.visit(child)) {
        return;
      }
    }
  }

  private static final long stringKey = PackedKey.createKey(
          -6019923278106902356L,
          -4789183694174349811L,
          null
  ).advance(157185842544458L);
}
