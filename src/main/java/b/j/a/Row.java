/*
 * Holds the minimum height, height, insets and nested rows of one table row. A new row takes the
 * table's default minimum height, height and insets once, when it is built, so later changes to
 * those defaults leave it as it is. The insets object is shared with the table, not copied.
 */
package b.j.a;

import b.geom.Insets;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of a table; it may hold nested rows.
 */
public class Row implements RowGroup {

  private final TableNode table;
  private final List rows = new ArrayList();
  private double minimumHeight;
  private double height;
  private Insets insets;

  Row(TableNode table) {
    this.table = table;
    minimumHeight = table.getDefaultMinimumRowHeight();
    height = table.getDefaultRowHeight();
    insets = table.getDefaultRowInsets();
  }

  public double getMinimumHeight() {
    return minimumHeight;
  }

  public void setMinimumHeight(double minimumHeight) {
    this.minimumHeight = minimumHeight;
  }

  public double getHeight() {
    return height;
  }

  public void setHeight(double height) {
    this.height = height;
  }

  public Insets getInsets() {
    return insets;
  }

  public void setInsets(Insets insets) {
    this.insets = insets;
  }

  /**
   * Returns the nested rows.
   */
  public List getRows() {
    // The live list is returned, so the caller changes the row's own nested rows.
    return rows;
  }

  public Row addRow() {
    // The nested row is built against the same table, so it takes the table's defaults, not this
    // row's height.
    final Row row = new Row(table);
    rows.add(row);
    return row;
  }
}
