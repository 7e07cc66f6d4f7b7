/*
 * Defines three workout intensity levels, each holding candidate exercise durations and rest
 * values for random picks, and maps each level to a stored Difficulty record.
 */
package net.p4p.arms.main.workouts.tabs.p4p.wizard.widget

import io.realm.Realm
import net.p4p.api.realm.models.Difficulty
import net.p4p.arms.engine.utils.RandomManager

enum class IntensityType(private val possibleDurations: IntArray, private val possibleRest: IntArray, val restIndex: Int) {
    BEGINNER(intArrayOf(15, 20), intArrayOf(20, 30), 1),
    INTERMEDIATE(intArrayOf(28, 30, 35), intArrayOf(15, 20), 2),
    ADVANCED(intArrayOf(45, 50, 60), intArrayOf(10, 15), 2);

    /**
     * Picks each listed duration with equal chance using the shared RandomManager generator; for
     * example, INTERMEDIATE yields 28, 30 or 35.
     */
    fun getRandomDuration(): Int {
        return possibleDurations[RandomManager.random.nextInt(possibleDurations.size)]
    }

    fun getRandomRest(): Int {
        return possibleRest[RandomManager.random.nextInt(possibleRest.size)]
    }

    fun toDifficulty(): Difficulty? {
        val realm = Realm.getDefaultInstance()
        // Levels map to dID 1, 2 and 3 in declaration order.
        val difficulty: Difficulty? = realm.where(Difficulty::class.java).equalTo("dID", when(this) {
            BEGINNER -> 1L
            INTERMEDIATE -> 2L
            ADVANCED -> 3L
        }).findFirst()
        realm.close()
        return difficulty
    }
}
