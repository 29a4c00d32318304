package app.table;

import java.awt.Graphics2D;

/**
 * Drawable that can also be drawn to a context.
 */
interface DrawableItem extends Drawable {
  void drawTo(Graphics2D context);
}
