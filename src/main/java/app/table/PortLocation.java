package app.table;

/**
 * Location of a port, scratch of a render context.
 */
class PortLocation {
}
