/*
 * Holds one lazily built instance of each data repository the workout sync code uses, and hands
 * them out through getters on the INSTANCE singleton. Each getter reads a Kotlin Lazy whose
 * initializer object runs on first access, so a repository is built only when first requested.
 * Workout repositories come instead from a lazily built resolver, asked per AppFlavor. Class
 * initialization runs in textual order: the property table, then INSTANCE, then the delegates, and
 * finally the static block that forwards the user id to FabricHelper, which builds the user
 * repository.
 */
package net.p4p.arms.workout.sync;

import commons.data.core.repository.Repository;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import net.p4p.arms.base.AppFlavor;
import net.p4p.arms.engine.firebase.models.workout.UserWorkout;
import net.p4p.arms.main.social.ReferralLinksRepository;
import net.p4p.arms.main.social.UserReferralsRepository;
import net.p4p.arms.helpers.FabricHelper;
import net.p4p.arms.workout.sync.repository.AchievementLogsRepository;
import net.p4p.arms.workout.sync.repository.ActivityLogsRepository;
import net.p4p.arms.workout.sync.repository.PlanEventRepository;
import net.p4p.arms.workout.sync.repository.ProgramsRepository;
import net.p4p.arms.workout.sync.repository.ScheduledWorkoutsRepository;
import net.p4p.arms.workout.sync.repository.SecurityRepository;
import net.p4p.arms.workout.sync.repository.UserPlanRepository;
import net.p4p.arms.workout.sync.repository.UserRepository;
import net.p4p.arms.workout.sync.repository.UserWeightsRepository;

public final class WorkoutRepositories {
    /**
     * Kotlin property references in the order the getters index them: slot 0 is the resolver, and
     * slots 1 through 11 are the repositories from user to user referrals. Each getter reads its
     * own fixed slot, so adding a repository means appending here and using the new index in its
     * getter.
     */
    static final KProperty[] repositoryProperties = new KProperty[]{
            Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(WorkoutRepositories.class), "workoutRepositoryResolver", "getWorkoutRepositoryResolver()Lnet/p4p/arms/engine/firebase/WorkoutRepositoryResolver;")),
            Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(WorkoutRepositories.class), "userRepository", "getUserRepository()Lnet/p4p/arms/engine/firebase/repository/UserRepository;")),
            Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(WorkoutRepositories.class), "securityRepository", "getSecurityRepository()Lnet/p4p/arms/engine/firebase/repository/SecurityRepository;")),
            Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(WorkoutRepositories.class), "planEventRepository", "getPlanEventRepository()Lnet/p4p/arms/engine/firebase/repository/PlanEventRepository;")),
            Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(WorkoutRepositories.class), "userPlanRepository", "getUserPlanRepository()Lnet/p4p/arms/engine/firebase/repository/UserPlanRepository;")),
            Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(WorkoutRepositories.class), "userWeightsRepository", "getUserWeightsRepository()Lnet/p4p/arms/engine/firebase/repository/UserWeightsRepository;")),
            Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(WorkoutRepositories.class), "scheduledWorkoutsRepository", "getScheduledWorkoutsRepository()Lnet/p4p/arms/engine/firebase/repository/ScheduledWorkoutsRepository;")),
            Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(WorkoutRepositories.class), "programsRepository", "getProgramsRepository()Lnet/p4p/arms/engine/firebase/repository/ProgramsRepository;")),
            Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(WorkoutRepositories.class), "activityLogsRepository", "getActivityLogsRepository()Lnet/p4p/arms/engine/firebase/repository/ActivityLogsRepository;")),
            Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(WorkoutRepositories.class), "achievementLogsRepository", "getAchievementLogsRepository()Lnet/p4p/arms/engine/firebase/repository/AchievementLogsRepository;")),
            Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(WorkoutRepositories.class), "referralLinksRepository", "getReferralLinksRepository()Lnet/p4p/arms/main/social/ReferralLinksRepository;")),
            Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(WorkoutRepositories.class), "userReferralsRepository", "getUserReferralsRepository()Lnet/p4p/arms/main/social/UserReferralsRepository;"))
    };

    /**
     * Built before any delegate field is assigned; the constructor is empty, so nothing reads a
     * delegate at that point.
     */
    public static final WorkoutRepositories INSTANCE = new WorkoutRepositories();

    /**
     * kotlin.lazy with no mode argument is synchronized, so each initializer below runs at most
     * once even when several threads ask at the same time, and later calls return the cached
     * value.
     */
    private static final Lazy workoutResolverDelegate = LazyKt.lazy(WorkoutRepositoryResolverInitializer.INSTANCE);
    private static final Lazy userRepositoryDelegate = LazyKt.lazy(UserRepositoryInitializer.INSTANCE);
    private static final Lazy securityRepositoryDelegate = LazyKt.lazy(SecurityRepositoryInitializer.INSTANCE);
    private static final Lazy planEventRepositoryDelegate = LazyKt.lazy(PlanEventRepositoryInitializer.INSTANCE);
    private static final Lazy userPlanRepositoryDelegate = LazyKt.lazy(UserPlanRepositoryInitializer.INSTANCE);
    private static final Lazy userWeightsRepositoryDelegate = LazyKt.lazy(UserWeightsRepositoryInitializer.INSTANCE);
    private static final Lazy scheduledWorkoutsRepositoryDelegate = LazyKt.lazy(ScheduledWorkoutsRepositoryInitializer.INSTANCE);
    private static final Lazy programsRepositoryDelegate = LazyKt.lazy(ProgramsRepositoryInitializer.INSTANCE);
    private static final Lazy activityLogsRepositoryDelegate = LazyKt.lazy(ActivityLogsRepositoryInitializer.INSTANCE);
    private static final Lazy achievementLogsRepositoryDelegate = LazyKt.lazy(AchievementLogsRepositoryInitializer.INSTANCE);
    private static final Lazy referralLinksRepositoryDelegate = LazyKt.lazy(ReferralLinksRepositoryInitializer.INSTANCE);
    private static final Lazy userReferralsRepositoryDelegate = LazyKt.lazy(UserReferralsRepositoryInitializer.INSTANCE);

    // Runs after the delegates above are set up.
    static {
        // This builds the user repository while the class loads, so an exception from its
        // initializer surfaces as an ExceptionInInitializerError on the first use of
        // WorkoutRepositories.
        INSTANCE.syncUserId();
    }

    /**
     * Private, so INSTANCE stays the only object.
     */
    private WorkoutRepositories() {
    }

    /**
     * Private: callers reach the resolver only through the workout repository getters below, which
     * pass it either a flavor or nothing.
     */
    private final WorkoutRepositoryResolver getWorkoutRepositoryResolver() {
        Lazy resolverDelegate = workoutResolverDelegate;
        KProperty property = repositoryProperties[0];
        return (WorkoutRepositoryResolver) resolverDelegate.getValue();
    }

    /**
     * Like every repository getter here, builds the repository on the first call and returns that
     * same instance afterwards.
     */
    public final AchievementLogsRepository getAchievementLogsRepository() {
        Lazy delegate = achievementLogsRepositoryDelegate;
        KProperty property = repositoryProperties[9];
        return (AchievementLogsRepository) delegate.getValue();
    }

    public final ActivityLogsRepository getActivityLogsRepository() {
        Lazy delegate = activityLogsRepositoryDelegate;
        KProperty property = repositoryProperties[8];
        return (ActivityLogsRepository) delegate.getValue();
    }

    /**
     * Reads the user repository, which the static block has already built.
     */
    public final boolean isAuthenticated() {
        return getUserRepository().isAuthenticated();
    }

    /**
     * Takes the resolver's flavor-independent repository and widens its type to Repository<?>, so
     * callers get no element type.
     */
    public final Repository<?> getAllWorkoutsRepository() {
        Repository<UserWorkout> workouts = getWorkoutRepositoryResolver()
                .getAllWorkoutsRepository();
        return workouts;
    }

    public final PlanEventRepository getPlanEventRepository() {
        Lazy delegate = planEventRepositoryDelegate;
        KProperty property = repositoryProperties[3];
        return (PlanEventRepository) delegate.getValue();
    }

    public final ProgramsRepository getProgramsRepository() {
        Lazy delegate = programsRepositoryDelegate;
        KProperty property = repositoryProperties[7];
        return (ProgramsRepository) delegate.getValue();
    }

    public final ReferralLinksRepository getReferralLinksRepository() {
        Lazy delegate = referralLinksRepositoryDelegate;
        KProperty property = repositoryProperties[10];
        return (ReferralLinksRepository) delegate.getValue();
    }

    public final ScheduledWorkoutsRepository getScheduledWorkoutsRepository() {
        Lazy delegate = scheduledWorkoutsRepositoryDelegate;
        KProperty property = repositoryProperties[6];
        return (ScheduledWorkoutsRepository) delegate.getValue();
    }

    public final SecurityRepository getSecurityRepository() {
        Lazy delegate = securityRepositoryDelegate;
        KProperty property = repositoryProperties[2];
        return (SecurityRepository) delegate.getValue();
    }

    public final UserPlanRepository getUserPlanRepository() {
        Lazy delegate = userPlanRepositoryDelegate;
        KProperty property = repositoryProperties[4];
        return (UserPlanRepository) delegate.getValue();
    }

    public final UserReferralsRepository getUserReferralsRepository() {
        Lazy delegate = userReferralsRepositoryDelegate;
        KProperty property = repositoryProperties[11];
        return (UserReferralsRepository) delegate.getValue();
    }

    /**
     * Slot 1 delegate; this is the one built during class initialization through syncUserId.
     */
    public final UserRepository getUserRepository() {
        Lazy delegate = userRepositoryDelegate;
        KProperty property = repositoryProperties[1];
        return (UserRepository) delegate.getValue();
    }

    public final UserWeightsRepository getUserWeightsRepository() {
        Lazy delegate = userWeightsRepositoryDelegate;
        KProperty property = repositoryProperties[5];
        return (UserWeightsRepository) delegate.getValue();
    }

    /**
     * UserWorkoutConverter saves a randomly chosen music package back through this repository.
     */
    public final Repository<UserWorkout> getBurnWorkoutsRepository() {
        WorkoutRepositoryResolver resolver = getWorkoutRepositoryResolver();
        // Upper-casing gives "BURN" for Enum.valueOf, which matches constant names exactly and
        // throws IllegalArgumentException if AppFlavor has no such constant.
        String flavorName = "burn".toUpperCase();
        return resolver.getWorkoutRepository(AppFlavor.valueOf(flavorName));
    }

    /**
     * Also called from the static block, so the user id is forwarded on first use of the class;
     * call it again to forward whatever id the user repository holds later.
     */
    public final void syncUserId() {
        FabricHelper.setUserId(getUserRepository().getUserId());
    }

    /**
     * Same resolver lookup as getBurnWorkoutsRepository, but for a flavor the caller picks.
     */
    public final Repository<UserWorkout> getWorkoutsRepository(AppFlavor flavor) {
        return getWorkoutRepositoryResolver().getWorkoutRepository(flavor);
    }
}
