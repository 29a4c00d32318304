/*
 * Collects the nodes of one block and grows a bounding box over their graph boxes as each is
 * added. Width, height and centre are then read from that box, widened by the insets of the column
 * and row held in the LayoutPosition.
 */
package graph.layout.force;

import graph.base.Node;
import graph.base.NodeCollection;
import graph.geom.Box;
import graph.layout.LayoutGraph;
import graph.layout.grid.Column;
import graph.layout.grid.Row;

/**
 * Keep track of info for a consecutive block of nodes
 */
class BlockExtent
{
  BlockExtent(LayoutPosition layout, LayoutGraph graph)
  {
    this.layout = layout;
    this.nodes = new NodeCollection();
    this.graph = graph;
  }

  public LayoutPosition getPosition()
  {
    return layout;
  }

  public NodeCollection getNodes()
  {
    return nodes;
  }

  public void addNode(Node id)
  {
    nodes.add(id);
    Box bounds =
    graph.getBox(id);

    // Each addNode widens the running min/max. Before the first call the sentinel values make
    // width and height negative infinity, so read extents only after adding a node.
    minX = Math.min(minX, bounds.getX());
    maxX = Math.max(maxX, bounds.getX() + bounds.getWidth());
    minY = Math.min(minY, bounds.getY());
    maxY = Math.max(maxY, bounds.getY() + bounds.getHeight());
  }

  public int getNodeIndex()
  {
    return layout.getNode().getIndex();
  }

  public int getBoundsIndex()
  {
    return layout.getBounds().getIndex();
  }

  public double getWidth()
  {
    Column nb = layout.getNode();
    return maxX - minX + nb.getLeftInset() + nb.getRightInset();
  }

  public double getHeight()
  {
    Row bb = layout.getBounds();
    return maxY - minY + bb.getTopInset() + bb.getBottomInset();
  }

  public double getX()
  {
    Column nb = layout.getNode();
    // This is the centre of the padded box. Nodes spanning x 10..50 with left inset 5 and right
    // inset 3 give width 48 and x = 10 - 5 + 24 = 29.
    return minX - nb.getLeftInset() + getWidth() / 2.0;
  }

  public double getY()
  {
    Row bb = layout.getBounds();
    return minY - bb.getTopInset() + getHeight() / 2.0;
  }

  private final NodeCollection nodes;
  private final LayoutPosition layout;
  private double minX = Double.MAX_VALUE;
  private double maxX = -Double.MAX_VALUE;
  private double minY = Double.MAX_VALUE;
  private double maxY = -Double.MAX_VALUE;
  private final LayoutGraph graph;
}
