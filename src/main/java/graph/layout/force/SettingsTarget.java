package graph.layout.force;

import java.util.ArrayList;
import java.util.List;

/**
 * Receiver of settings: keeps the values and params it is given for a caller to read back.
 * A layout run takes its iteration count and spacing from here.
 */
public class SettingsTarget
{
  /**
   * Add rounds to the iteration count.
   */
  public void add(int rounds)
  {
    iterations += rounds;
  }

  public void setIterations(int value)
  {
    iterations = value;
  }

  public int getIterations()
  {
    return iterations;
  }

  /**
   * Set the spacing.
   */
  public void set(int value)
  {
    spacing = value;
  }

  public int getSpacing()
  {
    return spacing;
  }

  /**
   * Set the exponent.
   */
  public void set(double value)
  {
    exponent = value;
  }

  public void setExponent(double value)
  {
    exponent = value;
  }

  public double getExponent()
  {
    return exponent;
  }

  public void set(boolean value)
  {
    flag = value;
  }

  public boolean getFlag()
  {
    return flag;
  }

  public void setLimit(double value)
  {
    limit = value;
  }

  public double getLimit()
  {
    return limit;
  }

  public void add(Param param)
  {
    params.add(param);
  }

  public List getParams()
  {
    return params;
  }

  private int iterations;
  private int spacing;
  private double exponent;
  private boolean flag;
  private double limit;
  private final List params = new ArrayList();
}
