/*
 * Each call builds a new user repository at the private users path.
 */
package net.p4p.arms.engine.firebase.repository;


import net.p4p.arms.engine.firebase.models.user.User;

public class UserRepositoryBuilder {
    public static UserRepository getInstance() {
        return new UserRepository(RespirationFirebaseModule.privateConfiguration(User.class, "users"));
    }
}
