package app.table;

import graph.base.Edge;

/**
 * Text label of an edge.
 */
class EdgeLabel extends TextLabel {
  private final Edge edge;

  EdgeLabel(final Edge edge) {
      this.edge = edge;
  }

  public Edge getEdge() {
      return edge;
  }
}
