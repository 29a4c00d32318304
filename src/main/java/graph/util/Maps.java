package graph.util;

import graph.base.NodeMap;

/**
 * Factory for maps of graph elements.
 */
public final class Maps
{
  private Maps()
  {
  }

  public static NodeMap createNodeMap()
  {
    return new NodeMap();
  }
}
