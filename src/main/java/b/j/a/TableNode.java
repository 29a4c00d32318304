/*
 * A table node made of one grid of top-level columns and rows, the defaults that new columns and
 * rows take, and a list of child elements kept in the order they are added. Each column and row
 * reads the defaults only when it is built, through the TableNode it is given. Changing a default
 * therefore affects only columns and rows added afterwards.
 */
package b.j.a;

import app.table.GraphElement;
import app.table.NodeContainer;
import b.geom.Insets;

import java.util.ArrayList;
import java.util.List;

/**
 * The table node: a grid of columns and rows, the defaults new columns and rows take, and child
 * elements.
 */
public class TableNode implements NodeContainer {

  /**
   * The grid receives this table while the table is still being built; the TableGrid constructor
   * only stores it.
   */
  private final TableGrid grid = new TableGrid(this);
  private final List children = new ArrayList();
  /**
   * With these defaults, a column or row added without changes is 100 wide or high, with a minimum
   * of 20.
   */
  private double defaultColumnWidth = 100;
  private double defaultMinimumColumnWidth = 20;
  private double defaultRowHeight = 100;
  private double defaultMinimumRowHeight = 20;
  /**
   * The same Insets object is handed to every column built while it is the default. Changing its
   * fields therefore changes the insets of all of those columns, while setDefaultColumnInsets
   * affects only columns added later.
   */
  private Insets defaultColumnInsets = new Insets(0, 0, 0, 0);
  private Insets defaultRowInsets = new Insets(0, 0, 0, 0);
  /**
   * False until it is set; this class only stores the flag and returns it.
   */
  private boolean autoResizeTable;

  public TableGrid getGrid() {
    return grid;
  }

  public void addChild(GraphElement element) {
    children.add(element);
  }

  public List getChildren() {
    return children;
  }

  public double getDefaultColumnWidth() {
    return defaultColumnWidth;
  }

  public void setDefaultColumnWidth(double width) {
    defaultColumnWidth = width;
  }

  public double getDefaultMinimumColumnWidth() {
    return defaultMinimumColumnWidth;
  }

  public void setDefaultMinimumColumnWidth(double width) {
    defaultMinimumColumnWidth = width;
  }

  public double getDefaultRowHeight() {
    return defaultRowHeight;
  }

  public void setDefaultRowHeight(double height) {
    defaultRowHeight = height;
  }

  public double getDefaultMinimumRowHeight() {
    return defaultMinimumRowHeight;
  }

  public void setDefaultMinimumRowHeight(double height) {
    defaultMinimumRowHeight = height;
  }

  public Insets getDefaultColumnInsets() {
    return defaultColumnInsets;
  }

  public void setDefaultColumnInsets(Insets insets) {
    defaultColumnInsets = insets;
  }

  public Insets getDefaultRowInsets() {
    return defaultRowInsets;
  }

  public void setDefaultRowInsets(Insets insets) {
    defaultRowInsets = insets;
  }

  public boolean isAutoResizeTable() {
    return autoResizeTable;
  }

  public void setAutoResizeTable(boolean autoResizeTable) {
    this.autoResizeTable = autoResizeTable;
  }
}
