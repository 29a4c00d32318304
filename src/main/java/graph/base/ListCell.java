/*
 * Holds one value in a NodeCollection; pred and succ are package-visible so the collection links
 * the cells itself.
 */
package graph.base;

/**
 * Cell of a NodeCollection.
 */
public class ListCell
{
  ListCell(Object info)
  {
    this.info = info;
  }

  public ListCell pred()
  {
    return pred;
  }

  public ListCell succ()
  {
    return succ;
  }

  public Object getInfo()
  {
    return info;
  }

  ListCell pred;
  ListCell succ;
  private final Object info;
}
