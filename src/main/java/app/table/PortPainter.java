package app.table;

/**
 * Decorator of an edge profile: paints the ports of the edge.
 */
public interface PortPainter {
}
