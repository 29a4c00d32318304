/*
 * Holds one grid row's extent along y, plus a minimum height and top and bottom insets.
 * ShapeBase.addRow gives each row the next index and places it at the bottom of the previous row,
 * so new rows touch.
 */
package graph.layout.grid;

/**
 * Row of a grid: position, height, minimum height and insets.
 */
public class Row
{
  Row(int index, double position, double height)
  {
    this.index = index;
    this.position = position;
    this.height = height;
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

  public double getHeight()
  {
    return height;
  }

  /**
   * Sets only this row's height. Following rows keep their positions until a caller moves them.
   */
  public void setHeight(double height)
  {
    this.height = height;
  }

  public double getMinHeight()
  {
    return minHeight;
  }

  public void setMinHeight(double minHeight)
  {
    this.minHeight = minHeight;
  }

  public double getTopInset()
  {
    return topInset;
  }

  public double getBottomInset()
  {
    return bottomInset;
  }

  public void setInsets(double top, double bottom)
  {
    topInset = top;
    bottomInset = bottom;
  }

  private final int index;
  private double position;
  private double height;
  private double minHeight;
  private double topInset;
  private double bottomInset;
}
