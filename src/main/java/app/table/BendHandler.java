package app.table;

/**
 * Decorator of an edge profile: handles the bends of the edge. Every profile needs one.
 */
public interface BendHandler {
}
