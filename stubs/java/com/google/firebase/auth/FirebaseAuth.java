/*
 * Stand-in for Firebase Authentication, a sign-in service: a user is signed in or not; nothing
 * is checked with a server. An anonymous sign-in makes a new local account on this device.
 */
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();
    private FirebaseUser currentUser;

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    /** Signs in the user with this id, as a finished sign-in flow would. */
    public void signIn(String uid) {
        currentUser = new FirebaseUser(uid);
    }

    /** Signs in a new account of this device, with an id of its own. */
    public Task<AuthResult> signInAnonymously() {
        currentUser = new FirebaseUser(UUID.randomUUID().toString());
        return Tasks.forResult(new AuthResult() {
        });
    }

    public void signOut() {
        currentUser = null;
    }
}
