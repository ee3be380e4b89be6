// Stand-in for room-rxjava2's EmptyResultSetException (androidx.room), not served in a version matching room-runtime 2.2.5.
package androidx.room;

/** Thrown by a Single query whose result set has no row, since a Single cannot emit null. */
public class EmptyResultSetException extends RuntimeException {
    public EmptyResultSetException(String message) {
        super(message);
    }
}
