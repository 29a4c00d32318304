package graph.base;

/**
 * Data a graph carries for its elements, looked up by the element.
 */
public interface DataProvider
{
  Object get(Object key);

  double getDouble(Object key);

  boolean getBool(Object key);
}
