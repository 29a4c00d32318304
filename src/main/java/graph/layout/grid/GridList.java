package graph.layout.grid;

import graph.base.Cursor;
import java.util.ArrayList;

/**
 * The columns or the rows of a grid, in index order.
 */
public class GridList extends ArrayList
{
  public Cursor cursor()
  {
    return new Cursor(this);
  }
}
