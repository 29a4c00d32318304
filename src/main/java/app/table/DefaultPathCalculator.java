package app.table;

/**
 * Path calculator of the default profile.
 */
class DefaultPathCalculator implements PathCalculator {
}
