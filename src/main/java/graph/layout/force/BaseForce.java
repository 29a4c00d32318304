package graph.layout.force;

import graph.base.Cursor;
import graph.base.Edge;
import graph.base.Node;
import graph.base.NodeCursor;
import graph.layout.LayoutGraph;

/**
 * Default force: pushes a node away from each node closer than their radii plus the spacing, by
 * the energy of the overlap, and pulls it toward the other end of each of its edges that is
 * farther than that.
 */
class BaseForce implements ForceFunction
{
  public Point3 computeForce(
    NodeState fromNode, LayoutContext context, ForceAccumulator accumulator)
  {
    boolean dump = LayoutBase.enabled;
    GraphInfo states = context.getStates();
    LayoutGraph graph = states.getGraph();
    Node fromId = fromNode.getNode();
    Point3 from = fromNode.getPosition();

    for (NodeCursor it = graph.nodes(); it.ok(); it.next())
    {
      NodeState toNode = states.getState(it.node());

      if (dump)
      {
        break;
      }
      // A group and a node below it do not push each other.
      if (toNode == fromNode || toNode.border ||
          ForceLayoutSettings.isDescendantOf(fromNode, toNode) ||
          ForceLayoutSettings.isDescendantOf(toNode, fromNode))
      {
        continue;
      }
      double reach = fromNode.getRadius() + toNode.getRadius() + context.getMinSpacing();
      double dx = from.x - toNode.position.x;
      double dy = from.y - toNode.position.y;
      double distance = Math.sqrt(dx * dx + dy * dy);

      if (distance < reach)
      {
        // Nodes on the same spot are pushed apart along x.
        if (distance < 0.001)
        {
          dx = 1.0;
          distance = 1.0;
        }
        double delta = energy.energy(reach - distance) / (reach * distance);

        accumulator.addForce(dx * delta, dy * delta, 0.0);
      }
    }

    for (Cursor it = graph.edges(); it.ok(); it.next())
    {
      Edge edge = (Edge)it.current();
      Node other = edge.source() == fromId ? edge.target() :
        (edge.target() == fromId ? edge.source() : null);

      if (dump)
      {
        break;
      }
      if (other != null && other != fromId)
      {
        NodeState toNode = states.getState(other);
        double reach = fromNode.getRadius() + toNode.getRadius() + context.getMinSpacing();
        double dx = toNode.position.x - from.x;
        double dy = toNode.position.y - from.y;
        double distance = Math.sqrt(dx * dx + dy * dy);

        // The pull is the stretch beyond the reach.
        if (distance > reach)
        {
          double delta = (distance - reach) / distance;

          accumulator.addForce(dx * delta, dy * delta, 0.0);
        }
      }
    }
    return accumulator;
  }

  private final EnergyFunction energy = new QuadraticEnergy();
}
