/*
 * Keeps a node's centre between border helper nodes. The first two constructors bind only the
 * horizontal or only the vertical pair; the Cell constructor binds both pairs from the model's
 * border arrays and adds the column and row insets. constrain reads the borders' current positions
 * on each call, so it follows borders that have moved.
 */
package graph.layout.force;

import graph.layout.grid.Cell;

/**
 * Borders a node is kept between: those of its cell, or for a border node the border itself.
 */
final class NodeEntry
{
  NodeEntry(LayoutModel model, NodeMetrics metrics, HorizontalNode left, HorizontalNode right)
  {
    this.metrics = metrics;
    this.left = left;
    this.right = right;
  }

  NodeEntry(LayoutModel model, NodeMetrics metrics, VerticalNode top, VerticalNode bottom)
  {
    this.metrics = metrics;
    this.top = top;
    this.bottom = bottom;
  }

  NodeEntry(LayoutModel model, NodeMetrics metrics, Cell cell)
  {
    // Column i lies between border nodes i and i+1, so hNodes needs one more entry than there are
    // columns, and likewise vNodes for rows.
    this(model, metrics, LayoutModel.hNodes(model)[cell.getColumn().getIndex()],
         LayoutModel.hNodes(model)[cell.getColumn().getIndex() + 1]);
    top = LayoutModel.vNodes(model)[cell.getRow().getIndex()];
    bottom = LayoutModel.vNodes(model)[cell.getRow().getIndex() + 1];
    leftInset = cell.getColumn().getLeftInset();
    rightInset = cell.getColumn().getRightInset();
    topInset = cell.getRow().getTopInset();
    bottomInset = cell.getRow().getBottomInset();
  }

  /**
   * Move the node's box inside its borders and insets; a box that does not fit is centred.
   */
  void constrain()
  {
    Point3 p = metrics.position;

    // A null left border means there is no horizontal constraint for this node.
    if (left != null)
    {
      // The bounds keep the whole box inside its borders: for a border at 0, an inset of 5 and a
      // width of 20, the centre can be no less than 15.
      p.x = clamp(p.x, left.getPos() + leftInset + metrics.width / 2.0,
                  right.getPos() - rightInset - metrics.width / 2.0);
    }
    if (top != null)
    {
      p.y = clamp(p.y, top.getPos() + topInset + metrics.height / 2.0,
                  bottom.getPos() - bottomInset - metrics.height / 2.0);
    }
  }

  private static double clamp(double value, double min, double max)
  {
    // Example: min 40 and max 30 give 35; min 10, max 30 and value 50 give 30.
    return min > max ? (min + max) / 2.0 : Math.max(min, Math.min(max, value));
  }

  private final NodeMetrics metrics;
  private HorizontalNode left;
  private HorizontalNode right;
  private VerticalNode top;
  private VerticalNode bottom;
  private double leftInset;
  private double rightInset;
  private double topInset;
  private double bottomInset;
}
