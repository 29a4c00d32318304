/*
 * Paints the first node's renderer, then the first edge's, and reports the graph's bounding box as
 * its bounds.
 */
package app.table;

import java.awt.Graphics2D;
import java.awt.Rectangle;

class CompositeDrawable extends DisplayGraph implements Drawable {
  public void paint(Graphics2D g) {
    getNodeRenderer(firstNode()).paint(g);
    getEdgeRenderer(firstEdge()).paint(g);
  }

  public Rectangle getBounds() {
    return getBoundingBox();
  }
}
