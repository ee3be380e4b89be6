// Stand-in for the Realtime Database client (local JSON file): returned by DatabaseError.toException and thrown by mapping.
package com.google.firebase.database;

public class DatabaseException extends RuntimeException {
    public DatabaseException(String message) {
        super(message);
    }

    public DatabaseException(String message, Throwable cause) {
        super(message, cause);
    }
}
