package app.graph;

/**
 * Told of every change of the graph it is added to.
 */
public interface GraphListener {
  void onGraphEvent(GraphEvent e);
}
