/*
 * Immutable column-and-row pair, here built from a CellRef, whose equals and hashCode combine both
 * parts so it can key maps and sets.
 */
package graph.layout.force;

import graph.layout.grid.CellRef;
import graph.layout.grid.Column;
import graph.layout.grid.Row;

/**
 * Pair of a column and a row
 */
class NodeBoundsPair
{
  NodeBoundsPair(CellRef position)
  {
    this(position.getColumn(), position.getRow());
  }

  NodeBoundsPair(Column node, Row bounds)
  {
    this.node = node;
    this.bounds = bounds;
  }

  public Column getNode()
  {
    return node;
  }

  public Row getBounds()
  {
    return bounds;
  }

  public boolean equals(Object o)
  {
    if (this == o)
    {
      return true;
    }
    // Classes are compared with getClass rather than instanceof, so a subclass, or a
    // LayoutPosition holding the same column and row, is never equal.
    if (o == null || getClass() != o.getClass())
    {
      return false;
    }

    NodeBoundsPair that = (NodeBoundsPair)o;

    if (node != null ? !node.equals(that.node) : that.node != null)
    {
      return false;
    }
    if (bounds != null ? !bounds.equals(that.bounds) : that.bounds != null)
    {
      return false;
    }

    return true;
  }

  public int hashCode()
  {
    int result;

    // Uses the usual 31-multiplier mix, and a null part contributes 0 to match the null-tolerant
    // equals.
    result = (node != null ? node.hashCode() : 0);
    result = 31 * result + (bounds != null ? bounds.hashCode() : 0);
    return result;
  }

  private final Column node;

  private final Row bounds;
}
