package app.graph;

/**
 * Told when a view is reset, disposed and refreshed.
 */
public interface UpdateListener {
  void onReset();

  void dispose();

  void refresh();
}
