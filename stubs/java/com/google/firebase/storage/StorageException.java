/* Stand-in for Firebase Storage: a failed storage call. */
package com.google.firebase.storage;

public class StorageException extends Exception {
    public StorageException(String message) {
        super(message);
    }
}
