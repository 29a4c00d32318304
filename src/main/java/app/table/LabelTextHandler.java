package app.table;

/**
 * Sets a new text on a label in its own way.
 */
interface LabelTextHandler {
  void applyText(TextLabel label, String text);
}
