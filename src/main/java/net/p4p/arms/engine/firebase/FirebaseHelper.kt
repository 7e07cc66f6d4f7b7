/*
 * A singleton gives the whole app one shared set of repositories, each created on first access by
 * its builder's getInstance or a RespirationFirebaseModule getter. Workout lists are not held here
 * but fetched from a private resolver, either for a given Flavor or for a fixed default. Touching
 * any member first runs init, which reads userRepository and passes its user id to FabricHelper.
 * calendarManager is built on the same planEventRepository instance this object exposes.
 */
package net.p4p.arms.engine.firebase

import com.link184.respiration.repository.ListRepository
import net.p4p.arms.base.Flavor
import net.p4p.arms.engine.firebase.models.workout.UserWorkout
import net.p4p.arms.engine.firebase.repository.AchievementLogsRepository
import net.p4p.arms.engine.firebase.repository.ActivityLogsRepository
import net.p4p.arms.engine.firebase.repository.PlanEventRepository
import net.p4p.arms.engine.firebase.repository.PlanEventRepositoryBuilder
import net.p4p.arms.engine.firebase.repository.ProgramsRepository
import net.p4p.arms.engine.firebase.repository.RespirationFirebaseModule
import net.p4p.arms.engine.firebase.repository.ScheduledWorkoutsRepository
import net.p4p.arms.engine.firebase.repository.SecurityRepository
import net.p4p.arms.engine.firebase.repository.SecurityRepositoryBuilder
import net.p4p.arms.engine.firebase.repository.UserPlanRepository
import net.p4p.arms.engine.firebase.repository.UserRepository
import net.p4p.arms.engine.firebase.repository.UserRepositoryBuilder
import net.p4p.arms.engine.firebase.repository.UserWeightsRepository
import net.p4p.arms.engine.utils.FabricHelper
import net.p4p.arms.main.calendar.CalendarManager
import net.p4p.arms.main.social.ReferralLinksRepository
import net.p4p.arms.main.social.ReferralLinksRepositoryBuilder
import net.p4p.arms.main.social.UserReferralsRepository
import net.p4p.arms.main.social.UserReferralsRepositoryBuilder

object FirebaseHelper {

    /**
     * Created only when allWorkoutsRepository or either getWorkoutRepository overload is first
     * used.
     */
    private val workoutRepositoryResolver by lazy {
        WorkoutRepositoryResolver()
    }

    val userRepository: UserRepository by lazy {
        UserRepositoryBuilder.getInstance()
    }

    val securityRepository: SecurityRepository by lazy {
        SecurityRepositoryBuilder.getInstance()
    }

    val planEventRepository: PlanEventRepository by lazy {
        PlanEventRepositoryBuilder.getInstance()
    }

    val userPlanRepository: UserPlanRepository by lazy {
        RespirationFirebaseModule.getUserPlanRepository()
    }

    val userWeightsRepository: UserWeightsRepository by lazy {
        RespirationFirebaseModule.getUserWeightsRepository()
    }

    val scheduledWorkoutsRepository: ScheduledWorkoutsRepository by lazy {
        RespirationFirebaseModule.getScheduledWorkoutsRepository()
    }

    val programsRepository: ProgramsRepository by lazy {
        RespirationFirebaseModule.getProgramsRepository()
    }

    val activityLogsRepository: ActivityLogsRepository by lazy {
        RespirationFirebaseModule.getActivityLogsRepository()
    }

    val achievementLogsRepository: AchievementLogsRepository by lazy {
        RespirationFirebaseModule.getAchievementLogsRepository()
    }

    /** Marks the calendar's events done and removes them. */
    val calendarManager: CalendarManager by lazy {
        // Reading calendarManager also creates planEventRepository if it does not exist yet, so
        // both share one instance.
        CalendarManager(planEventRepository)
    }

    val referralLinksRepository: ReferralLinksRepository by lazy {
        ReferralLinksRepositoryBuilder.getInstance()
    }

    val userReferralsRepository: UserReferralsRepository by lazy {
        UserReferralsRepositoryBuilder.getInstance()
    }

    /**
     * Must stay below the userRepository declaration: property delegates are set up in source
     * order, so init placed earlier would read a userRepository delegate that is still unset.
     */
    init {
        sendUserIdToFabric()
    }

    /**
     * A getter, not a stored value, so each read asks the resolver again.
     */
    val allWorkoutsRepository: ListRepository<*> get() = workoutRepositoryResolver.allWorkoutsRepository

    fun getWorkoutRepository(flavor: Flavor): ListRepository<UserWorkout>? =
        workoutRepositoryResolver.getWorkoutRepository(flavor)

    /**
     * The fixed name becomes "BURN", and Flavor.valueOf throws IllegalArgumentException if Flavor
     * has no such constant. Like the overload above, it may return null.
     */
    fun getWorkoutRepository(): ListRepository<UserWorkout>? =
        workoutRepositoryResolver.getWorkoutRepository(Flavor.valueOf("burn".toUpperCase()))

    /**
     * Calling this creates userRepository on first use.
     */
    fun isUserAuthenticated(): Boolean = userRepository.isUserAuthenticated()

    /**
     * Runs once from init and may be called again to send the current user id.
     */
    fun sendUserIdToFabric() {
        FabricHelper.setUserId(userRepository.getUserId())
    }
}
