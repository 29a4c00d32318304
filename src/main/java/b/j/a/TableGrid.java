/*
 * Holds the top-level columns and rows of one table. addColumn and addRow build each one against
 * the owning table, so it starts with that table's defaults, and append it at the end.
 */
package b.j.a;

import b.geom.Insets;

import java.util.ArrayList;
import java.util.List;

/**
 * The top-level columns and rows of a table, and the insets around them.
 */
public class TableGrid implements Section, RowGroup {

  private final TableNode table;
  private final List columns = new ArrayList();
  private final List rows = new ArrayList();
  /**
   * The grid's own insets start at zero on all sides and are not taken from the table's defaults.
   */
  private Insets insets = new Insets(0, 0, 0, 0);

  TableGrid(TableNode table) {
    this.table = table;
  }

  public Insets getInsets() {
    return insets;
  }

  public void setInsets(Insets insets) {
    this.insets = insets;
  }

  public List getColumns() {
    return columns;
  }

  public List getRows() {
    return rows;
  }

  public Column addColumn() {
    final Column column = new Column(table);
    columns.add(column);
    return column;
  }

  public Row addRow() {
    final Row row = new Row(table);
    rows.add(row);
    return row;
  }
}
