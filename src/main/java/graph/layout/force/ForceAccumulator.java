package graph.layout.force;

/**
 * Sum of the forces on a node.
 */
final class ForceAccumulator extends Point3
{
  ForceAccumulator()
  {
    super(0.0, 0.0, 0.0);
  }

  void addForce(double dx, double dy, double dz)
  {
    x += dx;
    y += dy;
    z += dz;
  }
}
