/*
 * Runs ForceLayout on small graphs of 30x30 nodes and checks the effect of each data provider:
 * overlap removal, edge pull, fixed nodes, group attraction, node weights, and grid cells whose
 * columns and rows bound their nodes and keep their minimum sizes.
 */
package graph.layout.force;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import graph.base.Node;
import graph.base.NodeMap;
import graph.geom.Box;
import graph.layout.LayoutGraph;
import graph.layout.grid.Cell;
import graph.layout.grid.Column;
import graph.layout.grid.Row;
import graph.layout.grid.ShapeBase;
import graph.layout.grouping.Grouping;
import graph.util.Maps;
import org.junit.jupiter.api.Test;

class ForceLayoutTest
{
  private final LayoutGraph graph = new LayoutGraph();

  private Node node(double x, double y)
  {
    Node node = graph.createNode();

    graph.getBox(node).setRect(x, y, 30, 30);
    return node;
  }

  private double distance(Node a, Node b)
  {
    Box p = graph.getBox(a);
    Box q = graph.getBox(b);

    return Math.hypot(p.getCenterX() - q.getCenterX(), p.getCenterY() - q.getCenterY());
  }

  /**
   * Builds a fresh map that holds only the given node, so every other node has no value under the
   * key.
   */
  private void provide(Object key, Node node, Object value)
  {
    NodeMap map = Maps.createNodeMap();

    map.set(node, value);
    graph.addDataProvider(key, map);
  }

  @Test
  void separatesOverlapPullsEdgeEndsAndKeepsFixedNode()
  {
    Node a = node(0, 0);
    Node b = node(10, 5);
    Node c = node(400, 0);
    Node d = node(700, 300);
    graph.createEdge(c, d);
    provide(ForceKeys.FIXED, d, Boolean.TRUE);
    // The centres (415,15) and (715,315) start hypot(300,300), about 424, apart.
    double before = distance(c, d);

    new ForceLayout().doLayout(graph);

    // The boxes span x 0–30 and 10–40, so they overlap at the start; afterwards they must not.
    assertFalse(graph.getBox(a).intersects(graph.getBox(b)));
    assertTrue(distance(c, d) < before);
    // d is fixed, so its box must come back exactly as it was.
    assertEquals(new Box(700, 300, 30, 30), graph.getBox(d));
  }

  @Test
  void groupComesNearerItsChildren()
  {
    Node group = node(0, 0);
    Node c1 = node(400, 0);
    Node c2 = node(400, 100);
    NodeMap parents = Maps.createNodeMap();
    parents.set(c1, group);
    parents.set(c2, group);
    graph.addDataProvider(Grouping.PARENT_KEY, parents);
    // The start distances are 400 and hypot(400,100), about 412; both must shrink.
    double d1 = distance(group, c1);
    double d2 = distance(group, c2);

    new ForceLayout().doLayout(graph);

    assertTrue(distance(group, c1) < d1);
    assertTrue(distance(group, c2) < d2);
  }

  @Test
  void weightMakesNodeHeavier()
  {
    Node a = node(0, 0);
    Node b = node(10, 0);
    NodeMap weights = Maps.createNodeMap();
    weights.set(a, Double.valueOf(4));
    weights.set(b, Double.valueOf(1));
    // The two boxes start overlapping at x 0–30 and 10–40. The assertion compares how far b moves
    // right with how far a moves left.
    graph.addDataProvider(ForceKeys.WEIGHT, weights);

    new ForceLayout().doLayout(graph);

    // without the weight the first node would move more, as it moves first
    assertTrue(graph.getBox(b).getX() - 10 > -graph.getBox(a).getX());
  }

  @Test
  void groupRadiusComesFromChildPositionsNotWeights()
  {
    Node group = node(0, 0);
    Node c1 = node(0, 0);
    Node c2 = node(40, 0);
    // This node sits 170 below the group's box and is not fixed, so it keeps its box only if the
    // group's reach stays short of it.
    Node other = node(0, 200);
    NodeMap weights = Maps.createNodeMap();
    NodeMap parents = Maps.createNodeMap();
    weights.set(group, Double.valueOf(1));
    weights.set(c1, Double.valueOf(1));
    // c2 weighs 400 against 1 for every other node, yet its box is only 40 from the group's.
    weights.set(c2, Double.valueOf(400));
    weights.set(other, Double.valueOf(1));
    parents.set(c1, group);
    parents.set(c2, group);
    graph.addDataProvider(ForceKeys.WEIGHT, weights);
    graph.addDataProvider(Grouping.PARENT_KEY, parents);

    new ForceLayout().doLayout(graph);

    // the children lie within 50 of the group, so it does not reach the other node
    assertEquals(new Box(0, 200, 30, 30), graph.getBox(other));
  }

  @Test
  void gridKeepsNodesInTheirCells()
  {
    ShapeBase grid = new ShapeBase();
    // Two 200-wide columns and two 200-high rows, which ShapeBase places at 0 and 200.
    Column[] cols = {grid.addColumn(200), grid.addColumn(200)};
    Row[] rows = {grid.addRow(200), grid.addRow(200)};
    Node[] nodes = {node(20, 20), node(350, 20), node(20, 350), node(350, 350)};
    NodeMap cells = Maps.createNodeMap();
    for (int i = 0; i < 4; ++i)
    {
      // Node i goes to column i%2 and row i/2: (20,20) top-left, (350,20) top-right, (20,350)
      // bottom-left, (350,350) bottom-right.
      cells.set(nodes[i], new Cell(cols[i % 2], rows[i / 2]));
    }
    graph.addDataProvider(ShapeBase.GRID_KEY, cells);
    // the edges pull across the borders, toward a fixed node and toward each other
    graph.createEdge(nodes[0], nodes[3]);
    graph.createEdge(nodes[1], nodes[2]);
    provide(ForceKeys.FIXED, nodes[3], Boolean.TRUE);

    new ForceLayout().doLayout(graph);

    // Still four nodes: the layout leaves no extra nodes in the graph.
    assertEquals(4, graph.nodes().size());
    for (int i = 0; i < 4; ++i)
    {
      Box box = graph.getBox(nodes[i]);
      // The column and row are read after the layout, so the check uses their final extents.
      Column col = cols[i % 2];
      Row row = rows[i / 2];
      assertTrue(box.getMinX() >= col.getPosition()
                 && box.getMaxX() <= col.getPosition() + col.getWidth());
      assertTrue(box.getMinY() >= row.getPosition()
                 && box.getMaxY() <= row.getPosition() + row.getHeight());
    }
    // The two columns still touch after the run.
    assertEquals(cols[0].getPosition() + cols[0].getWidth(), cols[1].getPosition());
  }

  @Test
  void gridColumnKeepsItsMinimumWidth()
  {
    ShapeBase grid = new ShapeBase();
    Column first = grid.addColumn(100);
    Column second = grid.addColumn(100);
    Row row = grid.addRow(100);
    first.setMinWidth(150);
    Node node = node(20, 20);
    provide(ShapeBase.GRID_KEY, node, new Cell(first, row));

    new ForceLayout().doLayout(graph);

    // The 100-wide column grows to its 150 minimum. The second column, which began at 100, now
    // starts at 0 + 150.
    assertEquals(150, first.getWidth());
    assertEquals(150, second.getPosition());
  }

  @Test
  void childIsNotPushedByItsTopLevelGroup()
  {
    Node group = node(0, 0);
    Node child = node(10, 0);
    provide(Grouping.PARENT_KEY, child, group);

    new ForceLayout().doLayout(graph);

    // The two boxes overlap, yet the child keeps its exact box: its top-level group does not push
    // it.
    assertEquals(new Box(10, 0, 30, 30), graph.getBox(child));
  }
}
