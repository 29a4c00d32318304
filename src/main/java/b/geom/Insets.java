package b.geom;

/**
 * The space kept free inside the four sides of a rectangle.
 */
public class Insets {

  public double top;
  public double left;
  public double bottom;
  public double right;

  public Insets(double top, double left, double bottom, double right) {
    this.top = top;
    this.left = left;
    this.bottom = bottom;
    this.right = right;
  }
}
