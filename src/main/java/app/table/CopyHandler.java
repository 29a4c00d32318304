package app.table;

/**
 * Decorator of an edge profile: copies the edge.
 */
public interface CopyHandler {
}
