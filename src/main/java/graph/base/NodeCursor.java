/*
 * node() casts the current snapshot element to Node, so a non-node element throws
 * ClassCastException.
 */
package graph.base;

import java.util.Collection;

/**
 * Cursor over nodes.
 */
public class NodeCursor extends Cursor
{
  public NodeCursor(Collection nodes)
  {
    super(nodes);
  }

  public Node node()
  {
    return (Node)current();
  }
}
