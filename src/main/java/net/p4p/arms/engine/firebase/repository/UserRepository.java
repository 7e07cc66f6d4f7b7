package net.p4p.arms.engine.firebase.repository;

import com.google.firebase.auth.FirebaseUser;
import com.link184.respiration.repository.Configuration;
import com.link184.respiration.repository.FirebaseRepository;

import net.p4p.arms.engine.firebase.models.user.User;

/**
 * The signed-in user's record.
 */
public class UserRepository extends FirebaseRepository<User> {

    public UserRepository(Configuration<User> configuration) {
        super(configuration);
    }

    /**
     * The signed-in user's id, or null when nobody is signed in.
     */
    public String getUserId() {
        FirebaseUser user = firebaseAuth.getCurrentUser();
        return user != null ? user.getUid() : null;
    }

    public boolean isUserAuthenticated() {
        return firebaseAuth.getCurrentUser() != null;
    }
}
