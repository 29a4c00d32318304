/*
 * Holds one grid column's extent along x, plus a minimum width and left and right insets.
 * ShapeBase.addColumn gives each column the next index and places it at the right edge of the
 * previous column.
 */
package graph.layout.grid;

/**
 * Column of a grid: position, width, minimum width and insets.
 */
public class Column
{
  Column(ShapeBase grid, int index, double position, double width)
  {
    this.grid = grid;
    this.index = index;
    this.position = position;
    this.width = width;
  }

  public int getIndex()
  {
    return index;
  }

  public double getPosition()
  {
    return position;
  }

  public void setPosition(double position)
  {
    this.position = position;
  }

  public double getWidth()
  {
    return width;
  }

  /**
   * Changes only this column. Later columns keep their positions until a caller moves them.
   */
  public void setWidth(double width)
  {
    this.width = width;
  }

  public double getMinWidth()
  {
    return minWidth;
  }

  public void setMinWidth(double minWidth)
  {
    this.minWidth = minWidth;
  }

  public double getLeftInset()
  {
    return leftInset;
  }

  public double getRightInset()
  {
    return rightInset;
  }

  public void setInsets(double left, double right)
  {
    leftInset = left;
    rightInset = right;
  }

  /**
   * This field is package-visible so that ShapeBase.find can reach the grid from a cell's column.
   * Row keeps no such link.
   */
  final ShapeBase grid;
  private final int index;
  private double position;
  private double width;
  private double minWidth;
  private double leftInset;
  private double rightInset;
}
