/*
 * Builds a NodeMetrics for each node present at construction and serves it both as metrics and as
 * its NodeState.
 */
package graph.layout.force;

import graph.base.Node;
import graph.base.NodeCursor;
import graph.layout.LayoutGraph;
import java.util.HashMap;
import java.util.Map;

/**
 * Graph of a run together with the metrics of each of its nodes.
 */
final class GraphInfo implements NodeStates
{
  GraphInfo(LayoutGraph graph)
  {
    this.graph = graph;
    // Nodes added to the graph after this loop get no metrics, so metricsOf and getState return
    // null for them.
    for (NodeCursor it = graph.nodes(); it.ok(); it.next())
    {
      metrics.put(it.node(), new NodeMetrics(graph, it.node()));
    }
  }

  LayoutGraph getGraph()
  {
    return graph;
  }

  NodeMetrics metricsOf(Node node)
  {
    return (NodeMetrics)metrics.get(node);
  }

  public NodeState getState(Node node)
  {
    return metricsOf(node);
  }

  private final LayoutGraph graph;
  private final Map metrics = new HashMap();
}
