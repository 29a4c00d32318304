package app.table;

import b.style.NodeStyle;

/**
 * A child element of a node, drawn in its style.
 */
public class GraphElement {
  private NodeStyle style;

  public NodeStyle getStyle() {
    return style;
  }

  public void setStyle(NodeStyle style) {
    this.style = style;
  }
}
