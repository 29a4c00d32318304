package graph.layout.grouping;

import graph.base.DataProvider;
import graph.base.ListCell;
import graph.base.Node;
import graph.base.NodeCollection;
import graph.base.NodeCursor;
import graph.layout.LayoutGraph;
import java.util.HashMap;
import java.util.Map;

/**
 * Group hierarchy of a graph. A graph is grouped when it carries a provider under
 * {@link #PARENT_KEY} that maps a node to its group node; a node with children is a group node.
 * Nodes without a parent are children of a root that is not in the graph.
 */
public class Grouping
{
  /**
   * Key of the provider that maps each node to its parent group node (null: top level).
   */
  public static final Object PARENT_KEY = "Grouping.PARENT_KEY";

  public static boolean isGrouped(LayoutGraph graph)
  {
    return graph.getDataProvider(PARENT_KEY) != null;
  }

  public Grouping(LayoutGraph graph)
  {
    DataProvider parents = graph.getDataProvider(PARENT_KEY);

    for (NodeCursor it = graph.nodes(); it.ok(); it.next())
    {
      Node parent = (Node)parents.get(it.node());

      parentMap.put(it.node(), parent == null ? root : parent);
      getChildren(getParent(it.node())).add(it.node());
    }
  }

  public Node getRoot()
  {
    return root;
  }

  public Node getParent(Node node)
  {
    return (Node)parentMap.get(node);
  }

  public boolean isGroupNode(Node node)
  {
    return getChildren(node).size() > 0;
  }

  /**
   * Returns the children of node, an empty collection for a node without children.
   */
  public NodeCollection getChildren(Node node)
  {
    NodeCollection children = (NodeCollection)childMap.get(node);

    if (children == null)
    {
      children = new NodeCollection();
      childMap.put(node, children);
    }
    return children;
  }

  /**
   * Returns all nodes below node, each group before its children.
   */
  public NodeCollection getDescendants(Node node)
  {
    NodeCollection result = new NodeCollection();

    addDescendants(node, result);
    return result;
  }

  private void addDescendants(Node node, NodeCollection result)
  {
    for (ListCell cell = getChildren(node).firstCell(); cell != null; cell = cell.succ())
    {
      result.add((Node)cell.getInfo());
      addDescendants((Node)cell.getInfo(), result);
    }
  }

  private final Node root = new Node();
  private final Map parentMap = new HashMap();
  private final Map childMap = new HashMap();
}
