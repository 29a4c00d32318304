/*
 * Holds a setting value with a kind, DEFAULT_KIND or ALT_KIND, and a min and max. The value and
 * range are fixed; only the kind can change, through set.
 */
package graph.layout.force;

/**
 * Value of a setting with its kind and its range.
 */
public class Param
{
  public static final int DEFAULT_KIND = 0;
  public static final int ALT_KIND = 1;

  Param(Object value, int kind, double min, double max)
  {
    this.value = value;
    this.kind = kind;
    this.min = min;
    this.max = max;
  }

  public Object get()
  {
    return value;
  }

  void set(int newKind)
  {
    kind = newKind;
  }

  public double getMin()
  {
    return min;
  }

  public double getMax()
  {
    return max;
  }

  private final Object value;
  private int kind;
  private final double min;
  private final double max;
}
