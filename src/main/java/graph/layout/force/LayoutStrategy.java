package graph.layout.force;

/**
 * Strategy of a node list.
 */
interface LayoutStrategy
{
}
