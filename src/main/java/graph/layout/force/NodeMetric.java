package graph.layout.force;

import graph.base.Node;

/**
 * Helper to compute and use metrics per node
 */
interface NodeMetric
{
  /**
   * These are per-node lookups of width, height and rank, keyed by the node.
   */
  double getWidth(Node id);

  double getHeight(Node id);

  int getRank(Node id);
}
