package app.table;

/**
 * Decorator of an edge profile: keeps user data of the edge.
 */
public interface UserDataHandler {
}
