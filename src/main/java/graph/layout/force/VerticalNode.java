package graph.layout.force;

import graph.layout.grid.Row;

/**
 * Border between two rows, kept as the y of a helper node. It starts where the row after it
 * starts (the end of the row before it for the last border) and may move up to the end of the
 * row after it (maxPos).
 */
final class VerticalNode
{
  VerticalNode(NodeMetrics metrics, int index, Row before, Row after)
  {
    this.metrics = metrics;
    moveTo(after != null ? after.getPosition() : before.getPosition() + before.getHeight());
    maxPos = after != null ? after.getPosition() + after.getHeight() : Double.MAX_VALUE;
  }

  double getPos()
  {
    return metrics.position.y;
  }

  void moveTo(double pos)
  {
    metrics.position.y = pos;
  }

  final double maxPos;
  private final NodeMetrics metrics;
}
