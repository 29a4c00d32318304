package graph.layout.force;

/**
 * Setting of the iteration count, held as a force that adds nothing.
 */
final class IterationForce implements ForceFunction
{
  public int getIterations()
  {
    return iterations;
  }

  public void setIterations(int newValue)
  {
    iterations = newValue;
  }

  public Point3 computeForce(
    NodeState fromNode, LayoutContext context, ForceAccumulator accumulator)
  {
    return accumulator;
  }

  private int iterations = 100;
}
