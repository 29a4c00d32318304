/*
 * Holds the minimum width, width, insets and nested columns of one table column. A new column
 * takes the table's default minimum width, width and insets once, when it is built, so later
 * changes to those defaults leave it as it is. The insets object itself is shared with the table,
 * not copied.
 */
package b.j.a;

import b.geom.Insets;

import java.util.ArrayList;
import java.util.List;

/**
 * A column of a table; it may hold nested columns.
 */
public class Column implements Section {

  private final TableNode table;
  private final List columns = new ArrayList();
  private double minimumWidth;
  private double width;
  private Insets insets;

  Column(TableNode table) {
    this.table = table;
    minimumWidth = table.getDefaultMinimumColumnWidth();
    width = table.getDefaultColumnWidth();
    insets = table.getDefaultColumnInsets();
  }

  public double getMinimumWidth() {
    return minimumWidth;
  }

  public void setMinimumWidth(double minimumWidth) {
    this.minimumWidth = minimumWidth;
  }

  public double getWidth() {
    return width;
  }

  public void setWidth(double width) {
    this.width = width;
  }

  public Insets getInsets() {
    return insets;
  }

  public void setInsets(Insets insets) {
    this.insets = insets;
  }

  /**
   * Returns the nested columns.
   */
  public List getColumns() {
    // The live list is returned, so the caller sees and changes the column's own nested columns.
    return columns;
  }

  public Column addColumn() {
    // The nested column is built against the same table, so it takes the table's defaults, not
    // this column's width.
    final Column column = new Column(table);
    columns.add(column);
    return column;
  }
}
