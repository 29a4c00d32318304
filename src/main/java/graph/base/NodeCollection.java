package graph.base;

/**
 * Doubly linked list of nodes, walked forwards or backwards by its cells.
 */
public class NodeCollection
{
  public void add(Node node)
  {
    ListCell cell = new ListCell(node);

    cell.pred = last;
    if (last == null)
    {
      first = cell;
    }
    else
    {
      last.succ = cell;
    }
    last = cell;
    ++size;
  }

  public ListCell firstCell()
  {
    return first;
  }

  public ListCell lastCell()
  {
    return last;
  }

  public int size()
  {
    return size;
  }

  private ListCell first;
  private ListCell last;
  private int size;
}
