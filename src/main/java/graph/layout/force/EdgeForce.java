/*
 * Pulls a group node toward each of its children in the hierarchy kept by ForceContext, adding one
 * vector per child to the accumulator it returns. A node that is not a group, or a call made while
 * no hierarchy is set, gets the accumulator back unchanged.
 */
package graph.layout.force;

import graph.base.ListCell;
import graph.base.Node;

/**
 * Attraction of a node to its children.
 */
final class EdgeForce implements ForceFunction
{
  /**
   * Create force for parent to child attractions.
   * @param context force context
   */
  EdgeForce(ForceContext context)
  {
    this.forceContext = context;
    this.exponent = 1;
  }

  public int getExponent()
  {
    return exponent;
  }

  public void setExponent(int newValue)
  {
    exponent = newValue;
  }

  //
  // Specialize the force API
  //
  public Point3 computeForce(
    NodeState fromNode, LayoutContext context, ForceAccumulator accumulator)
  {
    boolean dump = LayoutBase.enabled;
    Node fromId = fromNode.getNode();

    if (ForceContext.getHierarchy(forceContext) == null || !ForceContext.getHierarchy(forceContext).isGroupNode(fromId))
    {
      return accumulator;
    }

    Point3 fromPos = fromNode.getPosition();
    NodeStates states = context.getStates();
    double fromRadius = fromNode.getRadius();

    for (ListCell cit = ForceContext.getHierarchy(
      forceContext).getChildren(fromId).firstCell(); cit != null; cit = cit.succ())
    {
      NodeState toNode = states.getState((Node)cit.getInfo());
      Point3 toPos = toNode.getPosition();
      double dx = toPos.getX() - fromPos.getX();
      double dy = toPos.getY() - fromPos.getY();
      double dz = toPos.getZ() - fromPos.getZ();
      double distance = Math.sqrt(dx * dx + dy * dy + dz * dz);

      // don't create a force unless nodes are apart
      if (!(distance < 0.001))
      {
        // A zero radius is raised to 0.001 so the divisions below stay finite.
        if (fromRadius == 0.0)
        {
          fromRadius = 0.001;
        }

        double delta = 0;

        // The offset (dx, dy, dz) is scaled by delta. With radius 10 and a child at offset (30,
        // 40, 0), the distance is 50: exponent 1 adds (3, 4, 0) and exponent 2 adds (15, 20, 0).
        // Exponent 2 still reaches case 2 even though the default label comes first.
        switch (exponent)
        {
        case 1:
          delta = 1.0 / fromRadius;

          break;

        default:
          delta = MathUtils.power(distance / fromRadius, exponent) / distance;

          break;

        case 2:
          delta = distance / (fromRadius*fromRadius);

          break;
        }

        accumulator.addForce(dx * delta, dy * delta, dz * delta);
      }
      if (dump)
      {
        break;
      }
    }  // for
    return accumulator;
  }

  private final ForceContext forceContext;
  private int exponent;
}
