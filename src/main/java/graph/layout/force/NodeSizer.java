package graph.layout.force;

import graph.base.ListCell;
import graph.base.Node;
import graph.base.NodeCollection;
import graph.base.NodeCursor;
import graph.layout.LayoutGraph;
import graph.layout.grouping.Grouping;

// Helper to find cluster sizes based on contents
final class NodeSizer implements LayoutStep
{
  /**
   * Create sizer.
   * @param context context to calculate sizes for
   */
  NodeSizer(ClusterContext context)
  {
    this.context = context;
  }

  /**
   * Calculate cluster sizes using contained nodes
   */
  public void apply(LayoutContext layoutContext, GraphInfo graphInfo)
  {
    boolean dump = LayoutBase.enabled;

    // Both fields are cleared first, so an ungrouped graph leaves no hierarchy or cluster set from
    // an earlier run.
    context.hierarchy = null;
    context.clusterSet = null;

    LayoutGraph g = graphInfo.getGraph();

    if (!Grouping.isGrouped(g))
    {
      return;
    }
    Grouping hierarchy =
      new Grouping(g);

    context.hierarchy = hierarchy;

    for (NodeCursor iter = g.nodes(); iter.ok();)
    {
      Node nodeId = iter.node();
      NodeMetrics nodeMetrics = graphInfo.metricsOf(nodeId);

      if (dump)
      {
        break;
      }

      // Mark group nodes
      if (hierarchy.isGroupNode(nodeId))
      {
        nodeMetrics.setGroup(true);
      }

      // If this node is contained in a cluster, tell the node about
      // the state of that cluster
      if (hierarchy.getParent(nodeId) != hierarchy.getRoot())
      {
        nodeMetrics.setParentState(
          graphInfo.getState(hierarchy.getParent(nodeId)));
      }
      iter.next();
    }

    // Collect all nodes below the root
    context.clusterSet = hierarchy.getDescendants(hierarchy.getRoot());

    // Compute cluster sizes
    double spacing = layoutContext.getMinSpacing() * 0.5 + layoutContext.getMaxSpacing() * 0.5;
    // The spacing used below is the mean of min and max spacing, e.g. 10 and 30 give 20.
    NodeCollection clusterSet = context.clusterSet;

    //
    // Get diameter and mass of cluster nodes, going backwards through the list
    //
    for (ListCell toIter = clusterSet.lastCell(); toIter != null;
         toIter = toIter.pred())
    {
      Node toId = (Node)toIter.getInfo();

      if (dump)
      {
        break;
      }
      // Groups whose size is fixed are skipped and keep their metrics.
      if ((hierarchy.isGroupNode(toId)) &&
          !graphInfo.getState(toId).isSizeFixed())
      {
        double totalMass = 0.0;
        NodeCollection children = hierarchy.getChildren(toId);

        // bounding box of the children
        double minX = Double.MAX_VALUE;
        double minY = Double.MAX_VALUE;
        double minZ = Double.MAX_VALUE;
        double maxX = -Double.MAX_VALUE;
        double maxY = -Double.MAX_VALUE;
        double maxZ = -Double.MAX_VALUE;

        for (ListCell cit = children.firstCell(); cit != null;
             cit = cit.succ())
        {
          NodeState childState = graphInfo.getState((Node)cit.getInfo());
          double radius = childState.getRadius();

          if (dump)
          {
            break;
          }

          // accumulate mass from the child radii
          totalMass += radius * radius * 3.0;

          double x = childState.getX();
          double y = childState.getY();
          double z = childState.getPosition().z;
          double r = childState.getRadius();

          minX = Math.min(minX, x - r);
          maxX = Math.max(maxX, x + r);
          minY = Math.min(minY, y - r);
          maxY = Math.max(maxY, y + r);
          minZ = Math.min(minZ, z - r);
          maxZ = Math.max(maxZ, z + r);
        }

        // compute resulting cluster diameter and mass
        double clusterDiameter =
          Math.sqrt(totalMass / (children.size() + 1)) + spacing * 0.9;

        // Example: 3 children of radius 10 with spacing 20 give diameter 15 + 18 = 33, and mass
        // about 48.6 before the 0.9 factor. A group with no children gets a mass equal to the
        // spacing.
        double clusterMass =
          0.5 * Math.sqrt(clusterDiameter * clusterDiameter * children.size()) +
          spacing;

        // Store the results
        NodeMetrics nodeMetrics = graphInfo.metricsOf(toId);

        nodeMetrics.setGroupMass(clusterMass * 0.9);

        // half of the largest extent, at least 50
        nodeMetrics.setWeightRadius(Math.max(50.0,
                                                            Math.max(Math.
          max((maxX - minX) / 2.0, (maxY - minY) / 2.0),
          (maxZ - minZ) / 2.0)));
      }
    }
  }

  private final ClusterContext context;
}
