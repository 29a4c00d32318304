package app.table;

/**
 * Decorator of an edge profile: tells whether a point hits the edge.
 */
public interface HitTest {
}
