package graph.layout.force.support;

/**
 * Marks a part that works at one stage of a layout run.
 */
public interface Stage
{
}
