package graph.base;

/**
 * Node of a graph. A node is known by its identity; the graph keeps its data.
 */
public class Node
{
}
