/*
 * Every getter builds a new repository on each call, using a configuration that
 * privateConfiguration makes from a model class and a path.
 */
package net.p4p.arms.engine.firebase.repository;

import com.link184.respiration.repository.Configuration;

import net.p4p.arms.engine.firebase.models.plan.UserPlan;

/**
 * Builds the repositories of the user's data, each at its own path under the user's id.
 */
public class RespirationFirebaseModule {

    /**
     * Package-visible so the builders in this package share it: the children become the database
     * path segments in the given order, and private access is switched on for every configuration
     * made here.
     */
    static <T> Configuration<T> privateConfiguration(Class<T> type, String... children) {
        Configuration<T> configuration = new Configuration<>(type);
        configuration.setDatabaseChildren(children);
        configuration.setAccessPrivate(true);
        return configuration;
    }

    public static UserPlanRepository getUserPlanRepository() {
        return new UserPlanRepository(privateConfiguration(UserPlan.class, "user_plans"));
    }

    /**
     * Weights, scheduled workouts, programs and both logs are read as plain Object values, with no
     * model class.
     */
    public static UserWeightsRepository getUserWeightsRepository() {
        return new UserWeightsRepository(privateConfiguration(Object.class, "user_weights"));
    }

    public static ScheduledWorkoutsRepository getScheduledWorkoutsRepository() {
        return new ScheduledWorkoutsRepository(privateConfiguration(Object.class, "scheduled_workouts"));
    }

    public static ProgramsRepository getProgramsRepository() {
        return new ProgramsRepository(privateConfiguration(Object.class, "programs"));
    }

    public static ActivityLogsRepository getActivityLogsRepository() {
        return new ActivityLogsRepository(privateConfiguration(Object.class, "activity_logs"));
    }

    public static AchievementLogsRepository getAchievementLogsRepository() {
        return new AchievementLogsRepository(privateConfiguration(Object.class, "achievement_logs"));
    }
}
