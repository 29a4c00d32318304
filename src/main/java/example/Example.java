/*
 * Runs four demonstrations in turn and prints what each produces. The first is a force layout of
 * four boxes, one of them grouped under another. The second writes a table node as GraphML text
 * and reads it back. The third registers a named edge profile and attaches it to an edge. The
 * fourth reports a selection change through a tracker.
 */
package example;

import app.table.BendHandler;
import app.table.DisplayGraph;
import app.table.ProfileListener;
import app.table.ProfileRegistry;
import app.table.ProfiledEdge;
import app.table.SelectionTracker;
import b.g.a.input.ParseContext;
import b.g.a.output.WriteContext;
import b.g.a.output.XmlWriter;
import b.j.a.Column;
import b.j.a.TableNode;
import graph.base.Node;
import graph.base.NodeMap;
import graph.layout.LayoutGraph;
import graph.layout.force.ForceLayout;
import graph.layout.grouping.Grouping;
import graph.util.Maps;
import graphml.table.io.TableNodeSerializer;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.xml.sax.InputSource;

/**
 * Shows the library's three areas: a force layout, a table node written and read as GraphML, an
 * edge profile, and a selection tracker.
 */
public class Example {

  public static void main(String[] args) throws Exception {
    layout();
    graphml();
    profile();
    selection();
  }

  static void layout() {
    LayoutGraph graph = new LayoutGraph();
    Node[] nodes = new Node[4];
    // The first two 30 by 30 boxes overlap (x from 0 to 30 and from 10 to 40, y from 0 to 30 and
    // from 5 to 35), while the last two lie far off.
    double[][] at = { { 0, 0 }, { 10, 5 }, { 300, 0 }, { 600, 200 } };
    for (int i = 0; i < nodes.length; i++) {
      nodes[i] = graph.createNode();
      graph.getBox(nodes[i]).setRect(at[i][0], at[i][1], 30, 30);
    }
    // The only edge joins the first node and the last.
    graph.createEdge(nodes[0], nodes[3]);
    // node 2 is the group of node 1
    NodeMap parents = Maps.createNodeMap();
    parents.set(nodes[1], nodes[2]);
    graph.addDataProvider(Grouping.PARENT_KEY, parents);

    print("Layout, before:", graph, nodes);
    new ForceLayout().doLayout(graph);
    print("Layout, after:", graph, nodes);
  }

  static void print(String title, LayoutGraph graph, Node[] nodes) {
    System.out.println(title);
    for (int i = 0; i < nodes.length; i++) {
      // Prints each box corner with one decimal, for example node 1 at (10.0, 5.0) before the
      // layout.
      System.out.printf("  node %d at (%.1f, %.1f)%n", i, graph.getBox(nodes[i]).getX(),
          graph.getBox(nodes[i]).getY());
    }
  }

  static void graphml() throws Exception {
    TableNode table = new TableNode();
    // The first column gets width 120, and the second keeps the table default of 100. Both rows
    // keep the default height of 100.
    table.getGrid().addColumn().setWidth(120);
    table.getGrid().addColumn();
    table.getGrid().addRow();
    table.getGrid().addRow();

    TableNodeSerializer serializer = new TableNodeSerializer();
    StringWriter out = new StringWriter();
    XmlWriter writer = new XmlWriter(out);
    // With the empty namespace, XmlWriter writes no default namespace declaration, since it treats
    // a missing current namespace as empty.
    writer.writeStartElement(serializer.getTagName(), "");
    serializer.writeNode(table, writer, new WriteContext());
    writer.writeEndElement();
    // Flushes so the StringWriter holds all the text before it is printed and parsed.
    writer.flush();
    System.out.println("GraphML of a table node:");
    System.out.println("  " + out);

    DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
    // Without namespace awareness, the parsed DOM nodes would carry no local names or namespace
    // URIs.
    factory.setNamespaceAware(true);
    Element root = factory.newDocumentBuilder()
        .parse(new InputSource(new StringReader(out.toString()))).getDocumentElement();
    TableNode copy = new TableNode();
    // Reads into a fresh table, so the printed first column width shows whether the written 120
    // came back.
    serializer.readNode(copy, root, new ParseContext());
    System.out.println("Read back, width of the first column: "
        + ((Column) copy.getGrid().getColumns().get(0)).getWidth());
  }

  static void profile() {
    ProfileRegistry registry = ProfiledEdge.getRegistry();
    // Starts from the registry's default components and adds a ProfileListener, keyed by its
    // interface class, before registering the map under the name dashed.
    Map components = registry.defaultComponents();
    components.put(ProfileListener.class,
        (ProfileListener) edge -> System.out.println("Profile \"dashed\" applied to an edge"));
    registry.register("dashed", components);
    DisplayGraph graph = new DisplayGraph();
    // The new edge starts with the registry's default profile, and attach names dashed for it.
    ProfiledEdge edge = new ProfiledEdge(graph.createNode(), graph.createNode());
    registry.attach(edge, "dashed");
    // No bend handler was put by hand, so the printed class name shows the one the default
    // components supplied.
    System.out.println("Profiles: " + registry.getNames() + ", bend handler of \"dashed\": "
        + registry.lookup("dashed", BendHandler.class).getClass().getSimpleName());
  }

  static void selection() {
    DisplayGraph graph = new DisplayGraph();
    final Node node = graph.createNode();
    // The same tracker is added as both a selection listener and a graph listener, and
    // applySelection prints the node's state.
    SelectionTracker tracker = new SelectionTracker() {
      protected void applySelection(DisplayGraph changed) {
        System.out.println("Selection changed: node selected " + changed.isSelected(node));
      }
    };
    graph.addSelectionListener(tracker);
    graph.addGraphListener(tracker);
    // The node was not selected, so this is a change and the selection listeners are told;
    // selecting it again would tell nobody.
    graph.setSelected(node, true);
  }
}
