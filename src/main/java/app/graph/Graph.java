package app.graph;

import java.util.ArrayList;
import java.util.List;

import graph.base.Edge;
import graph.base.Node;
import graph.layout.LayoutGraph;

/**
 * Layout graph that tells its listeners of each node and edge created or removed, and of the
 * change brackets opened and closed around a group of changes.
 */
public class Graph extends LayoutGraph {
  private final List listeners = new ArrayList();

  public void addGraphListener(final GraphListener listener) {
      listeners.add(listener);
  }

  /**
   * Opens a change bracket. Brackets nest, and each must be closed by endChange.
   */
  public void beginChange() {
      fireGraphEvent(GraphEvent.CHANGE_BEGIN);
  }

  public void endChange() {
      fireGraphEvent(GraphEvent.CHANGE_END);
  }

  public Node createNode() {
      final Node node = super.createNode();
      fireGraphEvent(GraphEvent.NODE_CREATED);
      return node;
  }

  public Edge createEdge(final Node source, final Node target) {
      final Edge edge = super.createEdge(source, target);
      fireGraphEvent(GraphEvent.EDGE_CREATED);
      return edge;
  }

  public void removeNode(final Node node) {
      super.removeNode(node);
      fireGraphEvent(GraphEvent.NODE_REMOVED);
  }

  public void removeEdge(final Edge edge) {
      super.removeEdge(edge);
      fireGraphEvent(GraphEvent.EDGE_REMOVED);
  }

  private void fireGraphEvent(final int type) {
      final GraphEvent event = new GraphEvent(this, type);
      for(int i = 0; i < listeners.size(); ++i) {
          ((GraphListener)listeners.get(i)).onGraphEvent(event);
      }
  }
}
