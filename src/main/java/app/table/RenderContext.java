/*
 * Holds one set of reusable scratch objects per thread, namely Swing components, points, boxes,
 * shapes, two arrays and a transform, so drawing code can reuse them instead of allocating on each
 * call. getCurrent returns the calling thread's instance, which RenderContextFactory creates on
 * that thread's first use. The fields are final but their contents are mutable, so a caller must
 * not expect values to survive another caller's use or pass an instance to another thread.
 */
package app.table;

import java.awt.geom.AffineTransform;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Line2D;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;

import javax.swing.JEditorPane;
import javax.swing.JLabel;
import javax.swing.JPanel;

class RenderContext {

  /**
   * One ThreadLocal shared by all threads; each thread sees its own RenderContext.
   */
  static final ThreadLocal current = new RenderContextFactory();
  public final JEditorPane editorPane;
  public final JLabel label;
  public final JPanel panel;
  public final Point2D.Double midPoint;
  public final Point2D.Double endPoint;
  public final Point2D.Double startPoint;
  public final Rectangle2D.Double sourceBox;
  public final Rectangle2D.Double targetBox;
  public final Line2D.Double line;
  public final Ellipse2D.Double ellipse;
  public final double[] samples;
  public final float[] coords;
  public final AffineTransform transform;
  public final PortLocation sourcePort;
  public final PortLocation targetPort;

  RenderContext() {
      transform = new AffineTransform();
      coords = new float[6];
      // The editor pane starts with HTML content type and empty text.
      editorPane = new JEditorPane("text/html", "");
      label = new RenderLabel();
      panel = new JPanel();
      startPoint = new Point2D.Double();
      endPoint = new Point2D.Double();
      midPoint = new Point2D.Double();
      sourceBox = new Rectangle2D.Double();
      targetBox = new Rectangle2D.Double();
      line = new Line2D.Double();
      ellipse = new Ellipse2D.Double();
      samples = new double[2];
      sourcePort = new PortLocation();
      targetPort = new PortLocation();
  }

  public static RenderContext getCurrent() {
      return (RenderContext) current.get();
  }
}
