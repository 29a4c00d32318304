package graph.layout.force;

/**
 * Force on a node, added to an accumulator that is returned.
 */
interface ForceFunction
{
  Point3 computeForce(NodeState fromNode, LayoutContext context, ForceAccumulator accumulator);
}
