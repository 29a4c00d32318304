package app.table;

/**
 * Decorator of an edge profile: paints the bends of the edge.
 */
public interface BendPainter {
}
