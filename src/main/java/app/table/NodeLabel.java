package app.table;

import graph.base.Node;

/**
 * Text label of a node.
 */
class NodeLabel extends TextLabel {
  private final Node node;

  NodeLabel(final Node node) {
      this.node = node;
  }

  public Node getNode() {
      return node;
  }
}
