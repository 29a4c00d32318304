package graph.layout.force;

import graph.base.Node;

/**
 * State of a node during a run: centre, size, radius, mass and the states read from the graph.
 */
class NodeState
{
  NodeState(Node node, double x, double y)
  {
    this.node = node;
    this.position = new Point3(x, y, 0.0);
  }

  public Node getNode()
  {
    return node;
  }

  public Point3 getPosition()
  {
    return position;
  }

  public double getX()
  {
    return position.x;
  }

  public double getY()
  {
    return position.y;
  }

  public double getRadius()
  {
    return radius;
  }

  public double getWeight()
  {
    return weight;
  }

  public double getPinFraction()
  {
    return pinFraction;
  }

  public boolean isFixed()
  {
    return fixed;
  }

  public boolean isAnchored()
  {
    return anchored;
  }

  public boolean isSizeFixed()
  {
    return sizeFixed;
  }

  public boolean hasParent()
  {
    return parent != null;
  }

  public NodeState getParent()
  {
    return parent;
  }

  final Node node;
  final Point3 position;
  double width;
  double height;
  double radius;
  double weight;
  double pinFraction;
  boolean fixed;
  boolean anchored;
  boolean sizeFixed;
  // border helper node of a grid, which no force sees
  boolean border;
  NodeState parent;
}
