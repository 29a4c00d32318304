package app.table;

import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;

import app.layout.Mode;

/**
 * Guide drawn from a start point towards a port box. The start point lies startPort away from the
 * origin in the direction of angle (0 if not given); the source and target sides steer the axis
 * of the guide. The mode, angleA and properties are not used by the guide itself.
 */
abstract class AbstractGuide {
  private final byte sourceSide;
  private final byte targetSide;
  private final double angle;
  private final double startPort;

  AbstractGuide(byte sourceSide, byte targetSide, Mode mode, Object properties, double startPort) {
      this(sourceSide, targetSide, mode, 0, 0, properties, startPort);
  }

  AbstractGuide(byte sourceSide, byte targetSide, Mode mode, double angle, double angleA, Object properties, double startPort) {
      this.sourceSide = sourceSide;
      this.targetSide = targetSide;
      this.angle = angle;
      this.startPort = startPort;
  }

  Point2D.Double getStartPoint() {
      return new Point2D.Double(startPort * Math.cos(angle), startPort * Math.sin(angle));
  }

  byte getSourceSide() {
      return sourceSide;
  }

  byte getTargetSide() {
      return targetSide;
  }

  /**
   * Fills a circle of diameter 8 centered on the point.
   */
  void drawMarker(final Graphics2D g, final double x, final double y) {
      g.fill(new Ellipse2D.Double(x - 4, y - 4, 8, 8));
  }

  protected abstract Rectangle computeBounds(Rectangle2D portBox);

  protected abstract void drawGuides(Graphics2D g, Rectangle2D portBox);
}
