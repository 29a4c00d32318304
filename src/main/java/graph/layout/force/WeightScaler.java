/*
 * Multiplies every node's mass by its value from the graph's ForceKeys.WEIGHT data provider.
 * Masses stay unchanged when the graph has no such provider.
 */
package graph.layout.force;

import graph.base.DataProvider;
import graph.base.Node;
import graph.base.NodeCursor;
import graph.layout.LayoutGraph;

class WeightScaler implements LayoutStep
{
  public void apply(LayoutContext layoutContext, GraphInfo graphInfo)
  {
    boolean dump = LayoutBase.enabled;
    LayoutGraph g = graphInfo.getGraph();
    DataProvider weight = g.getDataProvider(ForceKeys.WEIGHT);

    if (weight == null)
    {
      return;
    }
    for (NodeCursor iter = g.nodes(); iter.ok();)
    {
      Node nodeId = iter.node();
      // A mass of 2 with weight 1.5 becomes 3, and a weight of 0 sets the mass to zero.
      NodeMetrics nodeMetrics = graphInfo.metricsOf(nodeId);

      // Scale mass of node by its weight
      nodeMetrics.setMass(nodeMetrics.getMass() * weight.getDouble(nodeId));
      iter.next();

      if (dump)
      {
        break;
      }
    }
  }

}
