package b.j.a;

/**
 * What holds columns: the table's grid and a column.
 */
public interface Section {

  /**
   * Adds a column with the table's defaults at the end and returns it.
   */
  Column addColumn();
}
