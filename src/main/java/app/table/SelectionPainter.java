package app.table;

/**
 * Decorator of an edge profile: paints the edge when selected.
 */
public interface SelectionPainter {
}
