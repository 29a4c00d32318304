/*
 * Stores each node as a key of an insertion-ordered map to its box, and each edge in a list. Nodes
 * and edges are walked through cursors built from copies of these, so removals during a walk do
 * not disturb it. Data providers are kept in a map by key for layout code to look up.
 */
package graph.layout;

import graph.base.Cursor;
import graph.base.DataProvider;
import graph.base.Edge;
import graph.base.Node;
import graph.base.NodeCursor;
import graph.geom.Box;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Graph with a box per node and data providers by key.
 */
public class LayoutGraph
{
  /**
   * Create a node with a 30 by 30 box at the origin.
   */
  public Node createNode()
  {
    Node node = new Node();

    boxes.put(node, new Box(0.0, 0.0, 30.0, 30.0));
    return node;
  }

  public Edge createEdge(Node source, Node target)
  {
    Edge edge = new Edge(source, target);

    edgeList.add(edge);
    return edge;
  }

  /**
   * Remove a node together with its edges.
   */
  public void removeNode(Node node)
  {
    // Iterates over a copy, because removeEdge changes edgeList while this loop is still walking
    // it.
    for (Iterator it = new ArrayList(edgeList).iterator(); it.hasNext();)
    {
      Edge edge = (Edge)it.next();

      if (edge.source() == node || edge.target() == node)
      {
        removeEdge(edge);
      }
    }
    boxes.remove(node);
  }

  public void removeEdge(Edge edge)
  {
    edgeList.remove(edge);
  }

  public NodeCursor nodes()
  {
    // Nodes come out in creation order because boxes is a LinkedHashMap.
    return new NodeCursor(boxes.keySet());
  }

  public Cursor edges()
  {
    return new Cursor(edgeList);
  }

  public Box getBox(Node node)
  {
    return (Box)boxes.get(node);
  }

  public DataProvider getDataProvider(Object key)
  {
    return (DataProvider)providers.get(key);
  }

  public void addDataProvider(Object key, DataProvider provider)
  {
    providers.put(key, provider);
  }

  private final Map boxes = new LinkedHashMap();
  private final List edgeList = new ArrayList();
  private final Map providers = new HashMap();
}
