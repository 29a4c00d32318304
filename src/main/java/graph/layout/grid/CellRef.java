package graph.layout.grid;

/**
 * Reference to a cell of a grid: its column and its row.
 */
public interface CellRef
{
  Column getColumn();

  Row getRow();
}
