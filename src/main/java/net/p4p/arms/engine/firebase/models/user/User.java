package net.p4p.arms.engine.firebase.models.user;

/**
 * The user's record in the database.
 */
public class User {
    private boolean premium;

    public User() {
    }

    public boolean isPremium() {
        return premium;
    }

    public void setPremium(boolean premium) {
        this.premium = premium;
    }
}
