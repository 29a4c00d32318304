package app.table;

/**
 * Told when the selection of a display graph changes.
 */
public interface SelectionListener {
  void onGraph2DSelectionEvent(SelectionEvent e);
}
