package app.table;

import app.graph.UpdateListener;

/**
 * Base listener implementation. Does nothing in particularly
 * special, just provides an "empty" implementation of onReset().
 */
abstract class BaseListener implements UpdateListener {

    BaseListener() { }

    /**
     * Left empty so subclasses override only the callbacks they need.
     */
    public void onReset() { }

}
