package graph.layout.force;

/**
 * Energy of a distance, e.g. of the overlap of two nodes.
 */
interface EnergyFunction
{
  double energy(double d);
}
