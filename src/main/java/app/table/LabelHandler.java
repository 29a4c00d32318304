package app.table;

/**
 * Decorator of an edge profile: places the labels of the edge.
 */
public interface LabelHandler {
}
