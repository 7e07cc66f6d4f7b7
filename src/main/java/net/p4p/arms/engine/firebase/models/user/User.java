package net.p4p.arms.engine.firebase.models.user;

/**
 * The user's record in the database.
 */
public class User {
    public User() {
    }
}
