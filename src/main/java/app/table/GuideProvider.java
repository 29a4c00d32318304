package app.table;

import java.awt.geom.Rectangle2D;

/**
 * Gives the drawable of a guide towards a port box.
 */
interface GuideProvider {
  Drawable createDrawable(Rectangle2D portBox);
}
