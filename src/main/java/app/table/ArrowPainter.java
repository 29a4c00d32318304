package app.table;

/**
 * Decorator of an edge profile: paints the arrows of the edge.
 */
public interface ArrowPainter {
}
