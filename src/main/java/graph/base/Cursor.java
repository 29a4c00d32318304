package graph.base;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Cursor over a snapshot of elements, so the source may change while it is walked.
 */
public class Cursor
{
  public Cursor(Collection elements)
  {
    this.elements = new ArrayList(elements);
  }

  public boolean ok()
  {
    return index < elements.size();
  }

  public void next()
  {
    ++index;
  }

  public Object current()
  {
    return elements.get(index);
  }

  public int size()
  {
    return elements.size();
  }

  private final List elements;
  private int index;
}
