package graph.layout.grid;

/**
 * Cell of a grid, where a column and a row cross.
 */
public class Cell implements CellRef
{
  public Cell(Column column, Row row)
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

  private final Column column;
  private final Row row;
}
