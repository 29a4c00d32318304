/*
 * Checks that TableNodeSerializer writes a TableNode's children and its table grid to XML and
 * reads them back. Each test builds the same sample table and writes it inside a root element in a
 * test namespace. It then parses the text with a namespace-aware DOM parser and either inspects
 * the DOM or reads it into a fresh TableNode. Reading takes a compact flag: with it an unknown
 * child element is skipped, and without it parsing throws.
 */
package graphml.table.io;

import static org.junit.jupiter.api.Assertions.*;

import app.table.GraphElement;
import b.g.a.input.ParseContext;
import b.g.a.input.ParseException;
import b.g.a.output.WriteContext;
import b.g.a.output.WriteException;
import b.g.a.output.XmlWriter;
import b.geom.Insets;
import b.j.a.Column;
import b.j.a.GenericNodeStyle;
import b.j.a.Row;
import b.j.a.ShapeNodeStyle;
import b.j.a.TableNode;
import b.style.NodeStyle;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.HashSet;
import java.util.Set;
import javax.xml.parsers.DocumentBuilderFactory;
import org.junit.jupiter.api.Test;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

class TableNodeSerializerTest {

  /**
   * The defaults, the explicit sizes and the insets all use different numbers, so each value read
   * back can be traced to where it came from. The second column and the second row set little or
   * nothing, so they show which defaults are applied.
   */
  static TableNode sample() {
    TableNode table = new TableNode();
    table.setDefaultColumnWidth(70);
    table.setDefaultMinimumColumnWidth(7);
    table.setDefaultRowHeight(50);
    table.setDefaultMinimumRowHeight(5);
    table.setDefaultColumnInsets(new Insets(1, 2, 3, 4));
    table.setDefaultRowInsets(new Insets(5, 6, 7, 8));
    table.setAutoResizeTable(true);
    table.getGrid().setInsets(new Insets(9, 10, 11, 12));
    Column first = table.getGrid().addColumn();
    first.setWidth(150);
    // The nested column sets only its insets; after a round trip its width is the default 70.
    first.addColumn().setInsets(new Insets(0, 1, 0, 1));
    table.getGrid().addColumn().setMinimumWidth(33);
    table.getGrid().addRow().setHeight(60);
    table.getGrid().addRow();
    table.addChild(child(new ShapeNodeStyle()));
    table.addChild(child(new GenericNodeStyle()));
    return table;
  }

  static GraphElement child(NodeStyle style) {
    GraphElement e = new GraphElement();
    e.setStyle(style);
    return e;
  }

  /**
   * The serializer writes only the element's content, so a start and end element named by
   * getTagName wrap it into one well-formed document. The flush comes before the StringWriter is
   * read.
   */
  static String write(TableNode table) {
    StringWriter out = new StringWriter();
    XmlWriter writer = new XmlWriter(out);
    TableNodeSerializer serializer = new TableNodeSerializer();
    writer.writeStartElement(serializer.getTagName(), "urn:test");
    serializer.writeNode(table, writer, new WriteContext());
    writer.writeEndElement().flush();
    return out.toString();
  }

  static Element parse(String xml) throws Exception {
    DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
    // Namespace awareness is required because the tests compare getLocalName and use
    // getElementsByTagNameNS; a parser without it gives null local names.
    factory.setNamespaceAware(true);
    return factory.newDocumentBuilder().parse(new InputSource(new StringReader(xml))).getDocumentElement();
  }

  static TableNode read(Element root, boolean compact) throws ParseException {
    TableNode table = new TableNode();
    new TableNodeSerializer(compact).readNode(table, root, new ParseContext());
    return table;
  }

  /**
   * The values are in the same order as the Insets constructor arguments, which the expected
   * arrays in the tests assume.
   */
  static double[] sides(Insets insets) {
    return new double[] {insets.top, insets.left, insets.bottom, insets.right};
  }

  @Test
  void writesChildrenThenTableWithIds() throws Exception {
    Element root = parse(write(sample()));
    assertEquals("TableNode", root.getLocalName());
    // The order expected here is the two child nodes first and the Table element third, with no
    // whitespace nodes between them.
    NodeList children = root.getChildNodes();
    assertEquals("ShapeNode", children.item(0).getLocalName());
    assertEquals("GenericNode", children.item(1).getLocalName());
    Element table = (Element) children.item(2);
    assertEquals("Table", table.getLocalName());
    assertEquals("true", table.getAttribute("autoResizeTable"));
    assertEquals("70.0", table.getAttribute("defaultColumnWidth"));
    // The sample has three columns (two top-level and one nested) and two rows. Five distinct
    // values therefore means each id is unique across both kinds. The "*" in the search below
    // matches any namespace.
    Set ids = new HashSet();
    for (String name : new String[] {"Column", "Row"}) {
      NodeList list = table.getElementsByTagNameNS("*", name);
      for (int i = 0; i < list.getLength(); i++) {
        ids.add(((Element) list.item(i)).getAttribute("id"));
      }
    }
    assertEquals(5, ids.size());
  }

  @Test
  void readsBackWhatWasWritten() throws Exception {
    TableNode t = read(parse(write(sample())), false);
    assertEquals(70, t.getDefaultColumnWidth());
    assertEquals(7, t.getDefaultMinimumColumnWidth());
    assertEquals(50, t.getDefaultRowHeight());
    assertEquals(5, t.getDefaultMinimumRowHeight());
    assertArrayEquals(new double[] {1, 2, 3, 4}, sides(t.getDefaultColumnInsets()));
    assertArrayEquals(new double[] {5, 6, 7, 8}, sides(t.getDefaultRowInsets()));
    assertArrayEquals(new double[] {9, 10, 11, 12}, sides(t.getGrid().getInsets()));
    assertTrue(t.isAutoResizeTable());
    assertEquals(2, t.getGrid().getColumns().size());
    Column first = (Column) t.getGrid().getColumns().get(0);
    assertEquals(150, first.getWidth());
    // Only the width was set on this column, so its minimum width of 7 and its insets of 1, 2, 3,
    // 4 come from the table defaults.
    assertEquals(7, first.getMinimumWidth());
    assertArrayEquals(new double[] {1, 2, 3, 4}, sides(first.getInsets()));
    Column nested = (Column) first.getColumns().get(0);
    assertEquals(70, nested.getWidth());
    assertArrayEquals(new double[] {0, 1, 0, 1}, sides(nested.getInsets()));
    assertEquals(33, ((Column) t.getGrid().getColumns().get(1)).getMinimumWidth());
    assertEquals(2, t.getGrid().getRows().size());
    Row row = (Row) t.getGrid().getRows().get(0);
    assertEquals(60, row.getHeight());
    // This row set only its height, so its insets come from the default row insets.
    assertArrayEquals(new double[] {5, 6, 7, 8}, sides(row.getInsets()));
    assertEquals(50, ((Row) t.getGrid().getRows().get(1)).getHeight());
    assertInstanceOf(ShapeNodeStyle.class, ((GraphElement) t.getChildren().get(0)).getStyle());
    assertInstanceOf(GenericNodeStyle.class, ((GraphElement) t.getChildren().get(1)).getStyle());
  }

  @Test
  void badChildIsSkippedOnlyWhenCompact() throws Exception {
    Element root = parse(write(sample()));
    // The element is added without a namespace, before the first child node.
    root.insertBefore(root.getOwnerDocument().createElement("Unknown"), root.getFirstChild());
    assertEquals(2, read(root, true).getChildren().size());
    assertThrows(ParseException.class, () -> read(root, false));

    TableNode table = new TableNode();
    // An anonymous NodeStyle subclass has no matching element name, so writing fails.
    table.addChild(child(new NodeStyle() { }));
    assertThrows(WriteException.class, () -> write(table));
  }

  @Test
  void columnsReadWithoutSizeTakeZeroNotTheDefault() throws Exception {
    Element root = parse(write(sample()));
    Element column = (Element) root.getElementsByTagNameNS("*", "Column").item(0);
    // Once the width attribute is removed, the column reads back as 0 and not as the default 70,
    // which stays unchanged on the table.
    column.removeAttribute("width");
    TableNode t = read(root, false);
    assertEquals(0, ((Column) t.getGrid().getColumns().get(0)).getWidth());
    assertEquals(70, t.getDefaultColumnWidth());
  }
}
