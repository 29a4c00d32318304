package app.table;

/**
 * Decorator of an edge profile: computes the path of the edge. Every profile needs one.
 */
public interface PathCalculator {
}
