/* Stand-in for the Firebase Realtime Database: a failed database call. */
package com.google.firebase.database;

public class DatabaseException extends RuntimeException {
    public DatabaseException(String message) {
        super(message);
    }
}
