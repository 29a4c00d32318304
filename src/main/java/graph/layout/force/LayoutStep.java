package graph.layout.force;

/**
 * Step of a run that prepares the node states before the forces act.
 */
interface LayoutStep
{
  void apply(LayoutContext layoutContext, GraphInfo graphInfo);
}
