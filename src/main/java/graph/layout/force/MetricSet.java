package graph.layout.force;

/**
 * Metrics of a node list.
 */
interface MetricSet
{
}
