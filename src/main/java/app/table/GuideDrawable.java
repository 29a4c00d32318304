package app.table;

import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.geom.Rectangle2D;

/**
 * Draws a guide towards a port box within the bounds the guide computes for it.
 */
class GuideDrawable implements Drawable {
  private final AbstractGuide guide;
  private final Rectangle2D portBox;

  GuideDrawable(final AbstractGuide guide, final Rectangle2D portBox) {
      this.guide = guide;
      this.portBox = portBox;
  }

  public void paint(final Graphics2D g) {
      guide.drawGuides(g, portBox);
  }

  public Rectangle getBounds() {
      return guide.computeBounds(portBox);
  }
}
