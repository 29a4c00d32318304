package graph.base;

/**
 * Edge of a graph between a source and a target node.
 */
public class Edge
{
  public Edge(Node source, Node target)
  {
    this.source = source;
    this.target = target;
  }

  public Node source()
  {
    return source;
  }

  public Node target()
  {
    return target;
  }

  private final Node source;
  private final Node target;
}
