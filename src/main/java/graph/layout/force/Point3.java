/*
 * Mutable x, y and z fields, package-visible so that layout code updates positions and forces in
 * place.
 */
package graph.layout.force;

/**
 * Point or vector in three dimensions.
 */
class Point3
{
  Point3(double x, double y, double z)
  {
    this.x = x;
    this.y = y;
    this.z = z;
  }

  public double getX()
  {
    return x;
  }

  public double getY()
  {
    return y;
  }

  public double getZ()
  {
    return z;
  }

  double x;
  double y;
  double z;
}
