/*
 * Looks up the weight stored in a node's state in the shared GraphInfo, giving 0 for a node that
 * has no state.
 */
package graph.layout.force;

import graph.base.Node;
import graph.layout.force.support.Stage;

class WeightProvider implements Stage
{
  WeightProvider(LayoutOwner owner, GraphInfo graphInfo) {
    this.owner = owner;
    this.graphInfo = graphInfo;
  }

  public double getWeight(Node nodeID) {
    NodeState nodeState = graphInfo.getState(nodeID);

    return nodeState == null ? 0 : nodeState.getWeight();
  }

  private final LayoutOwner owner;
  private final GraphInfo graphInfo;
}
