package graph.geom;

import java.awt.geom.Rectangle2D;

/**
 * Bounds of a node: position of the upper left corner and size.
 */
public class Box extends Rectangle2D.Double
{
  public Box(double x, double y, double width, double height)
  {
    super(x, y, width, height);
  }
}
