/*
 * Math helper; power raises a double to an int exponent through Math.pow.
 */
package graph.layout.force;

final class MathUtils
{
  private MathUtils()
  {
  }

  static double power(double base, int exponent)
  {
    return Math.pow(base, exponent);
  }
}
