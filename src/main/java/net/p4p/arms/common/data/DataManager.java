/*
 * Holds the user's data managers. The calendar and plan managers are made once with the object.
 * The profile repository is created on first request and reused after that.
 */
package net.p4p.arms.common.data;

import com.link184.respiration.repository.Configuration;
import com.link184.respiration.repository.FirebaseRepository;

import net.p4p.arms.workout.sync.data.model.UserProfile;

/**
 * The user's data: the profile, the planned workouts in the calendar and the plans followed.
 */
public class DataManager {
    private final CalendarManager calendarManager = new CalendarManager();
    private final PlanManager planManager = new PlanManager();
    /**
     * Null until the first getUserProfile call. Every later call returns this same repository.
     */
    private FirebaseRepository<UserProfile> userProfile;

    public FirebaseRepository<UserProfile> getUserProfile() {
        if (userProfile == null) {
            Configuration<UserProfile> configuration = new Configuration<>(UserProfile.class);
            // The profile is stored under the user_profiles child of the database.
            configuration.setDatabaseChildren("user_profiles");
            // Private access keeps the repository's data scoped to the signed-in user. The check
            // is only made on first creation, so no later caller sees a different setup.
            configuration.setAccessPrivate(true);
            userProfile = new FirebaseRepository<>(configuration);
        }
        return userProfile;
    }

    public CalendarManager getCalendarManager() {
        return calendarManager;
    }

    public PlanManager getPlanManager() {
        return planManager;
    }
}
