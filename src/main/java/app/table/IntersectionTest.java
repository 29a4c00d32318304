package app.table;

/**
 * Decorator of an edge profile: tells whether the edge crosses a shape.
 */
public interface IntersectionTest {
}
