package graph.layout.grid;

import graph.base.DataProvider;
import graph.base.NodeCursor;
import graph.layout.LayoutGraph;

/**
 * Grid of columns and rows that the nodes of a graph are placed in. A graph carries it by
 * handing a {@link Cell} per node under {@link #GRID_KEY}.
 */
public class ShapeBase
{
  /**
   * Key of the provider that maps each node to its {@link Cell}.
   */
  public static final Object GRID_KEY = "ShapeBase.GRID_KEY";

  /**
   * Returns the grid of the cells the graph carries under GRID_KEY, or null.
   */
  public static ShapeBase find(LayoutGraph graph)
  {
    DataProvider cells = graph.getDataProvider(GRID_KEY);

    for (NodeCursor it = graph.nodes(); cells != null && it.ok(); it.next())
    {
      Cell cell = (Cell)cells.get(it.node());

      if (cell != null)
      {
        return cell.getColumn().grid;
      }
    }
    return null;
  }

  /**
   * Add a column of the given width to the right of the last one.
   */
  public Column addColumn(double width)
  {
    Column last = columns.isEmpty() ? null : (Column)columns.get(columns.size() - 1);
    Column column = new Column(this, columns.size(),
                               last == null ? 0.0 : last.getPosition() + last.getWidth(), width);

    columns.add(column);
    return column;
  }

  /**
   * Add a row of the given height below the last one.
   */
  public Row addRow(double height)
  {
    Row last = rows.isEmpty() ? null : (Row)rows.get(rows.size() - 1);
    Row row = new Row(rows.size(), last == null ? 0.0 : last.getPosition() + last.getHeight(),
                      height);

    rows.add(row);
    return row;
  }

  public GridList getColumns()
  {
    return columns;
  }

  public GridList getRows()
  {
    return rows;
  }

  private final GridList columns = new GridList();
  private final GridList rows = new GridList();
}
