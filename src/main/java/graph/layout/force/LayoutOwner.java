package graph.layout.force;

/**
 * Owner of a layout run.
 */
interface LayoutOwner
{
}
