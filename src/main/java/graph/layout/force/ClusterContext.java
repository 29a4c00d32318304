package graph.layout.force;

import graph.base.NodeCollection;
import graph.layout.grouping.Grouping;

/**
 * Group hierarchy of a run and the nodes below its root.
 */
class ClusterContext
{
  Grouping hierarchy;
  NodeCollection clusterSet;
}
