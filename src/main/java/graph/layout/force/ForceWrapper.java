package graph.layout.force;

/**
 * Force function that hands its work to a base force.
 */
final class ForceWrapper implements ForceFunction
{
  ForceWrapper(BaseForce force)
  {
    this.force = force;
  }

  public Point3 computeForce(
    NodeState fromNode, LayoutContext context, ForceAccumulator accumulator)
  {
    return force.computeForce(fromNode, context, accumulator);
  }

  private final BaseForce force;
}
