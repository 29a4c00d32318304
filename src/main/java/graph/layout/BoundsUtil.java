package graph.layout;

import graph.base.Cursor;
import graph.base.Edge;
import graph.base.NodeCursor;
import graph.geom.Box;
import java.awt.geom.Rectangle2D;

/**
 * Bounds of parts of a graph.
 */
public final class BoundsUtil
{
  private BoundsUtil()
  {
  }

  /**
   * Returns the box around the given nodes and, with withEdges, the end points of the given
   * edges (the centres of their nodes' boxes); null when there is nothing.
   */
  public static Rectangle2D getBoundingBox(
    LayoutGraph graph, NodeCursor nodes, Cursor edges, boolean withEdges)
  {
    Rectangle2D result = null;

    for (; nodes.ok(); nodes.next())
    {
      result = add(result, graph.getBox(nodes.node()));
    }
    for (; withEdges && edges.ok(); edges.next())
    {
      Edge edge = (Edge)edges.current();
      Box source = graph.getBox(edge.source());
      Box target = graph.getBox(edge.target());

      result = add(result, new Rectangle2D.Double(source.getCenterX(), source.getCenterY(), 0, 0));
      result = add(result, new Rectangle2D.Double(target.getCenterX(), target.getCenterY(), 0, 0));
    }
    return result;
  }

  private static Rectangle2D add(Rectangle2D result, Rectangle2D r)
  {
    if (result == null)
    {
      return new Rectangle2D.Double(r.getX(), r.getY(), r.getWidth(), r.getHeight());
    }
    result.add(r);
    return result;
  }
}
