/*
 * Exercises table view helpers: the shared edge profile registry, the bounds of orthogonal guide
 * drawings, the per-thread render context, a set-backed filter and a background task handle.
 */
package app.table;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Rectangle;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.util.Map;
import java.util.Set;
import org.junit.jupiter.api.Test;

class ViewHelpersTest {
  @Test
  void profileIsRegisteredLookedUpAttachedAndUnregistered() {
    // The registry comes from a static accessor and is shared between tests. This test unregisters
    // its name at the end, and the next test's names are refused, so the registry is left as
    // found.
    ProfileRegistry registry = ProfiledEdge.getRegistry();
    ProfiledEdge edge = new ProfiledEdge(null, null);
    ProfiledEdge[] told = new ProfiledEdge[1];
    ProfileListener listener = e -> told[0] = e;
    Map components = registry.defaultComponents();
    // The listener is stored as a component under its interface class, which is the key lookup
    // uses.
    components.put(ProfileListener.class, listener);
    registry.register("dashed", components);
    assertSame(listener, registry.lookup("dashed", ProfileListener.class));
    // A class with no component in the registered map gives null rather than an exception.
    assertNull(registry.lookup("dashed", Painter.class));
    assertTrue(registry.getNames().contains("dashed"));
    assertSame(registry.getDefaultProfile(), ProfiledEdge.getProfile(edge));
    registry.attach(edge, "dashed");
    // Attaching calls the profile's listener with the edge and leaves the edge marked not valid.
    assertSame(edge, told[0]);
    assertFalse(edge.valid);
    registry.unregister("dashed");
    assertFalse(registry.getNames().contains("dashed"));
    assertThrows(IllegalArgumentException.class, () -> registry.attach(edge, "dashed"));
  }

  @Test
  void registrationLacksRequiredDecorator() {
    ProfileRegistry registry = ProfiledEdge.getRegistry();
    Map noPath = registry.defaultComponents();
    noPath.remove(PathCalculator.class);
    Map noBend = registry.defaultComponents();
    noBend.remove(BendHandler.class);
    // A map missing either the PathCalculator entry or the BendHandler entry is refused with
    // IllegalArgumentException, and the refused name is not added.
    assertThrows(IllegalArgumentException.class, () -> registry.register("a", noPath));
    assertThrows(IllegalArgumentException.class, () -> registry.register("b", noBend));
    assertFalse(registry.getNames().contains("a") || registry.getNames().contains("b"));
  }

  /**
   * Paints the guide built for a 20x20 port box at (150,120) into a transparent 300x300 image. It
   * then checks that the longer side of the bounds matches the expected orientation and that at
   * least one pixel was painted, all of them inside the bounds.
   */
  static void assertGuideWithinBounds(OrthogonalEdge guide, boolean horizontal) {
    Rectangle2D portBox = new Rectangle2D.Double(150, 120, 20, 20);
    Drawable drawable = guide.createDrawable(portBox);
    BufferedImage image = new BufferedImage(300, 300, BufferedImage.TYPE_INT_ARGB);
    drawable.paint(image.createGraphics());
    Rectangle bounds = drawable.getBounds();
    assertEquals(horizontal, bounds.height < bounds.width);
    int painted = 0;
    for (int x = 0; x < 300; x++) {
      for (int y = 0; y < 300; y++) {
        if (image.getRGB(x, y) != 0) {
          painted++;
          assertTrue(bounds.contains(x, y), x + "," + y);
        }
      }
    }
    assertTrue(painted > 0);
  }

  @Test
  void guidesLieWithinTheirBounds() {
    // start point (40, 40): startPort 40 * sqrt(2) at 45 degrees
    OrthogonalEdge horizontal = new OrthogonalEdge((byte)1, (byte)0, null, Math.PI / 4, 0, null, 40 * Math.sqrt(2));
    // 40·√2·cos(π/4) = 40, checked to within 1e-9 to allow for floating-point rounding.
    assertEquals(40, horizontal.getStartPoint().x, 1e-9);
    assertEquals(40, horizontal.getStartPoint().y, 1e-9);
    assertGuideWithinBounds(horizontal, true);
    assertGuideWithinBounds(new OrthogonalEdge((byte)8, (byte)0, null, null, 30), false);
    assertGuideWithinBounds(new OrthogonalEdge((byte)0, (byte)0, null, null, 30), true);
    assertGuideWithinBounds(new OrthogonalEdge((byte)0, (byte)4, null, null, 30), false);
  }

  @Test
  void eachThreadHasItsOwnRenderContext() throws Exception {
    RenderContext[] other = new RenderContext[2];
    Thread thread = new Thread(() -> {
      other[0] = RenderContext.getCurrent();
      other[1] = RenderContext.getCurrent();
    });
    thread.start();
    thread.join();
    // join makes the worker's writes visible here. Two reads on one thread give the same instance.
    assertSame(other[0], other[1]);
    assertSame(RenderContext.getCurrent(), RenderContext.getCurrent());
    assertNotSame(other[0], RenderContext.getCurrent());
  }

  @Test
  void setFilterAcceptsExactlyItsSet() {
    SetFilter filter = new SetFilter(null, Set.of("a", 1));
    assertTrue(filter.accept("a") && filter.accept(1));
    // Membership uses equality, so Long 1 is rejected even though Integer 1 is in the set.
    assertFalse(filter.accept("b") || filter.accept(1L));
  }

  @Test
  void taskHandleReportsFailureAndReleaseStopsTask() throws Exception {
    RuntimeException boom = new RuntimeException("boom");
    TaskControl failing = new BackgroundTask(() -> { throw boom; }).start();
    // Waits at most five seconds. The failure reported is the very exception the body threw.
    failing.getThread().join(5000);
    assertTrue(failing.isDone());
    assertSame(boom, failing.getFailure());
    assertNotNull(failing.getMonitor());
    TaskControl sleeping = new BackgroundTask(() -> {
      try {
        Thread.sleep(60000);
      } catch (InterruptedException e) {
      }
    }).start();
    assertFalse(sleeping.isDone());
    assertNotSame(Thread.currentThread(), sleeping.getThread());
    // The body returns normally if its sleep is interrupted, because the catch swallows the
    // exception. The test expects release to end the task long before the 60-second sleep, with no
    // failure recorded.
    sleeping.release();
    sleeping.getThread().join(5000);
    assertTrue(sleeping.isDone());
    assertNull(sleeping.getFailure());
  }
}
