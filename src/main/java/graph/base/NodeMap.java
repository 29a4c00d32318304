package graph.base;

import java.util.HashMap;
import java.util.Map;

/**
 * Map from nodes to values. A node without a value reads as null, 0 or false.
 */
public class NodeMap implements DataProvider
{
  public void set(Object key, Object value)
  {
    values.put(key, value);
  }

  public void setBool(Object key, boolean value)
  {
    values.put(key, Boolean.valueOf(value));
  }

  public Object get(Object key)
  {
    return values.get(key);
  }

  public double getDouble(Object key)
  {
    Object value = values.get(key);

    return value == null ? 0.0 : ((Number)value).doubleValue();
  }

  public boolean getBool(Object key)
  {
    return Boolean.TRUE.equals(values.get(key));
  }

  private final Map values = new HashMap();
}
