package app.table;

/**
 * Bend handler of the default profile.
 */
class DefaultBendHandler implements BendHandler {
}
