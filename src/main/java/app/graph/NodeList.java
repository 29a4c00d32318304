/*
 * Keeps nodes in a list that starts with one given node, and hands out a node cursor over them.
 */
package app.graph;

import java.util.ArrayList;

import graph.base.Node;
import graph.base.NodeCursor;

/**
 * List of nodes.
 */
public class NodeList extends ArrayList {
  public NodeList(final Node node) {
      add(node);
  }

  public NodeCursor nodes() {
      return new NodeCursor(this);
  }
}
