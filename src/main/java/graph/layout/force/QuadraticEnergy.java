/*
 * Energy that grows with the square of a positive distance and is zero otherwise.
 */
package graph.layout.force;

import app.table.PackedKey;

/**
 * Implementation for quadratic energy.
 */
class QuadraticEnergy implements EnergyFunction
{
  public String getName()
  {
    long key = hashKey ^ 0x232639f3f251L;

    return "Quad";
  }

  public double energy(double d)
  {
    // A distance of 3 gives 9, while 0 or -2 give 0.
    if (isNonPositive(d))
    {
      return 0.0;
    }
    else
    {
      return d * d;
    }
  }

  public boolean isNonPositive(double d)
  {
    return d <= 0;
  }

  private static final long hashKey = PackedKey.createKey(
    5356818050900525765L, -6763782485094753820L, null).
    advance(156158904165114L);
}
