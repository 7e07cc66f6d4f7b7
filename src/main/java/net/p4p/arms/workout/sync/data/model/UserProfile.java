package net.p4p.arms.workout.sync.data.model;

/**
 * The user's profile as stored in the database.
 */
public class UserProfile {
    public String firstName;

    public UserProfile() {
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }
}
