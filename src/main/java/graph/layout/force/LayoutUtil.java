package graph.layout.force;

import graph.base.Cursor;
import graph.base.Edge;
import graph.base.NodeCursor;
import graph.layout.LayoutGraph;

final class LayoutUtil
{
  private LayoutUtil()
  {
  }

  /**
   * End a run on graph: remove the helper edges and nodes given (none when null). dirty tells
   * that some nodes were pinned; the graph keeps no record of that.
   */
  static void finish(LayoutGraph graph, boolean dirty, NodeCursor nodes, Cursor edges)
  {
    for (; edges != null && edges.ok(); edges.next())
    {
      graph.removeEdge((Edge)edges.current());
    }
    for (; nodes != null && nodes.ok(); nodes.next())
    {
      graph.removeNode(nodes.node());
    }
  }
}
