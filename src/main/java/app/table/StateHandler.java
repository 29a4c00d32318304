package app.table;

/**
 * Decorator of an edge profile: keeps the state of the edge.
 */
public interface StateHandler {
}
