package app.table;

/**
 * Decorator of an edge profile: handles the mouse on the edge.
 */
public interface MouseHandler {
}
