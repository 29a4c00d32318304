package app.table;

/**
 * Label that shows a text.
 */
class TextLabel {
  private String text;

  public void setText(final String text) {
      this.text = text;
  }

  public String getText() {
      return text;
  }
}
