package app.table;

/**
 * Owner of a filter.
 */
interface FilterOwner {
}
