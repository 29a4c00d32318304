package graph.layout.force;

import graph.layout.LayoutGraph;

/**
 * Calls made on the graph before and after a run.
 */
interface LayoutHooks
{
  void initialize(LayoutGraph graph);

  void adjustBounds(LayoutGraph graph);
}
