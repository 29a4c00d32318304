package graph.layout.force;

import graph.layout.grid.Column;

/**
 * Border between two columns, kept as the x of a helper node. It starts where the column after
 * it starts (the end of the column before it for the last border) and may move up to the end of
 * the column after it (maxPos).
 */
final class HorizontalNode
{
  HorizontalNode(NodeMetrics metrics, int index, Column before, Column after)
  {
    this.metrics = metrics;
    moveTo(after != null ? after.getPosition() : before.getPosition() + before.getWidth());
    maxPos = after != null ? after.getPosition() + after.getWidth() : Double.MAX_VALUE;
  }

  double getPos()
  {
    return metrics.position.x;
  }

  void moveTo(double pos)
  {
    metrics.position.x = pos;
  }

  final double maxPos;
  private final NodeMetrics metrics;
}
