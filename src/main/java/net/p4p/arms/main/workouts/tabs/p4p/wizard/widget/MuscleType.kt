/*
 * Lists muscle-group choices, pairing each with a display string resource and a category id, where
 * NONE uses -1 instead of a real category.
 */
package net.p4p.arms.main.workouts.tabs.p4p.wizard.widget

import android.content.Context
import android.support.annotation.StringRes

import net.p4p.arms.R

enum class MuscleType(@StringRes val muscleNameResId: Int, val muscleCategoryId: Long) {
    NONE(R.string.muscle_type_none, -1),
    LOWER(R.string.muscle_type_one, 16),
    UPPER(R.string.muscle_type_two, 17),
    LATERAL(R.string.muscle_type_three, 18);

    fun getNameAsString(context: Context): String {
        return context.getString(muscleNameResId)!!
    }
}
