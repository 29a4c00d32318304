package graph.layout.force;

import graph.layout.grid.Cell;
import graph.layout.grid.Column;
import graph.layout.grid.Row;

/**
 * Pair of a column and a row
 */
class LayoutPosition
{
  LayoutPosition(Cell position)
  {
    // Column and row are taken from the cell once, at construction.
    this(position.getColumn(), position.getRow());
  }

  LayoutPosition(Column column, Row row)
  {
    this.column = column;
    this.row = row;
  }

  public Column getColumn()
  {
    return column;
  }

  public Row getRow()
  {
    return row;
  }

  public boolean equals(Object o)
  {
    if (this == o)
    {
      return true;
    }
    // Exact class match, so instances of a subclass never equal this class.
    if (o == null || getClass() != o.getClass())
    {
      return false;
    }

    LayoutPosition that = (LayoutPosition)o;

    // Column and row compare with their own equals; two nulls count as equal.
    if (column != null ? !column.equals(that.column) : that.column != null)
    {
      return false;
    }
    if (row != null ? !row.equals(that.row) : that.row != null)
    {
      return false;
    }

    return true;
  }

  public int hashCode()
  {
    int result;

    result = (column != null ? column.hashCode() : 0);
    // Hash follows the fields used by equals, with null counted as 0.
    result = 31 * result + (row != null ? row.hashCode() : 0);
    return result;
  }

  private final Column column;

  private final Row row;
}
