/*
 * Wraps a Drawable as a DrawableItem: drawTo and paint both forward to the wrapped paint, and
 * bounds come from it unchanged.
 */
package app.table;

import java.awt.Graphics2D;
import java.awt.Rectangle;

class DrawableAdapter implements DrawableItem {

  private final Drawable drawable;

  DrawableAdapter(final Drawable drawable) {
      this.drawable = drawable;
  }

  public void drawTo(final Graphics2D context) {
      drawable.paint(context);
  }

  public void paint(final Graphics2D context) {
      drawable.paint(context);
  }

  public Rectangle getBounds() {
      return drawable.getBounds();
  }
}
