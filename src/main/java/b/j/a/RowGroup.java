package b.j.a;

/**
 * What holds rows: the table's grid and a row.
 */
public interface RowGroup {

  /**
   * Adds a row with the table's defaults at the end and returns it.
   */
  Row addRow();
}
