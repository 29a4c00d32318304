package graph.layout.force;

import graph.base.Node;

/**
 * Lookup of the state of a node.
 */
interface NodeStates
{
  NodeState getState(Node node);
}
