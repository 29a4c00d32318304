package graph.layout.force;

/**
 * List of items with a layout strategy and metrics.
 */
interface NodeList
{
}
