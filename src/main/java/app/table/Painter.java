package app.table;

/**
 * Decorator of an edge profile: paints the edge.
 */
public interface Painter {
}
