package graph.layout.force;

import graph.base.DataProvider;
import graph.base.Node;
import graph.geom.Box;
import graph.layout.LayoutGraph;

/**
 * State of a node that the steps of a run change.
 */
final class NodeMetrics extends NodeState
{
  /**
   * Take centre and size from the node's box, the radius is half the diagonal and the mass the
   * radius; the states come from the graph's providers under the ForceKeys keys.
   */
  NodeMetrics(LayoutGraph graph, Node node)
  {
    super(node, graph.getBox(node).getCenterX(), graph.getBox(node).getCenterY());
    Box box = graph.getBox(node);

    width = box.getWidth();
    height = box.getHeight();
    radius = Math.sqrt(width * width + height * height) / 2.0;
    mass = radius;
    fixed = getBool(graph, ForceKeys.FIXED, node);
    anchored = getBool(graph, ForceKeys.ANCHORED, node);
    sizeFixed = getBool(graph, ForceKeys.SIZE_FIXED, node);
    pinFraction = getDouble(graph, ForceKeys.PIN_FRACTION, node);
    weight = getDouble(graph, ForceKeys.WEIGHT, node);
  }

  private static boolean getBool(LayoutGraph graph, Object key, Node node)
  {
    DataProvider provider = graph.getDataProvider(key);

    return provider != null && provider.getBool(node);
  }

  private static double getDouble(LayoutGraph graph, Object key, Node node)
  {
    DataProvider provider = graph.getDataProvider(key);

    return provider == null ? 0.0 : provider.getDouble(node);
  }

  void setGroup(boolean newValue)
  {
    group = newValue;
  }

  void setParentState(NodeState newValue)
  {
    parent = newValue;
  }

  void setGroupMass(double newValue)
  {
    mass = newValue;
  }

  void setWeightRadius(double newValue)
  {
    radius = newValue;
  }

  double getMass()
  {
    return mass;
  }

  void setMass(double newValue)
  {
    mass = newValue;
  }

  /**
   * Make this node a column border: it has no width, does not move by force and no force sees it.
   */
  void prepareHorizontal()
  {
    width = 0.0;
    fixed = true;
    border = true;
  }

  /**
   * Make this node a row border: it has no height, does not move by force and no force sees it.
   */
  void prepareVertical()
  {
    height = 0.0;
    fixed = true;
    border = true;
  }

  boolean group;
  private double mass;
}
