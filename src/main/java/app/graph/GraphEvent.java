package app.graph;

/**
 * Change of a graph, told to its graph listeners. The type names the change.
 */
public class GraphEvent {
  /** A node was created. */
  public static final int NODE_CREATED = 0x0000;
  /** An edge was created. */
  public static final int EDGE_CREATED = 0x0001;
  /** A node was removed, after its edges. */
  public static final int NODE_REMOVED = 0x0003;
  /** An edge was removed. */
  public static final int EDGE_REMOVED = 0x0005;
  /** A change bracket was opened. */
  public static final int CHANGE_BEGIN = 0x000C;
  /** A change bracket was closed. */
  public static final int CHANGE_END = 0x000D;

  private final Graph graph;
  private final int type;

  GraphEvent(final Graph graph, final int type) {
      this.graph = graph;
      this.type = type;
  }

  public int getType() {
      return type;
  }

  public Graph getGraph() {
      return graph;
  }
}
