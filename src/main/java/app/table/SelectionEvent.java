package app.table;

/**
 * Change of the selection of a display graph.
 */
public class SelectionEvent {
  private final DisplayGraph graph;

  SelectionEvent(final DisplayGraph graph) {
      this.graph = graph;
  }

  public DisplayGraph getGraph() {
      return graph;
  }
}
