package graph.layout.force;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Base for a list of items together with a layout strategy and metrics.
 */
abstract class AbstractNodeList implements NodeList
{
  //
  // Specialize the NodeList interface
  //
  public List getItems()
  {
    // Callers get a read-only view; changes go through setItems.
    return Collections.unmodifiableList(items);
  }

  public void setItems(List newValue)
  {
    // The argument must not be a view of this list, because clear runs before addAll. A null
    // argument fails only after the list has already been emptied.
    items.clear();
    items.addAll(newValue);
  }

  public LayoutStrategy getStrategy()
  {
    return strategy;
  }

  public void setStrategy(LayoutStrategy newValue)
  {
    strategy = newValue;
  }

  public MetricSet getMetrics()
  {
    return metrics;
  }

  public void setMetrics(MetricSet newValue)
  {
    metrics = newValue;
  }

  /**
   * Reset information captured for the layout action.
   */
  public void reset()
  {
  }
  
  protected List items = new ArrayList<>();
  protected LayoutStrategy strategy;
  protected MetricSet metrics;
}
