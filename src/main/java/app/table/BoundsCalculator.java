package app.table;

/**
 * Decorator of an edge profile: computes the bounds of the edge.
 */
public interface BoundsCalculator {
}
