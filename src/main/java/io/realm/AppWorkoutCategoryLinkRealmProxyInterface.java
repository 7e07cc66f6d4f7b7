/*
 * Getter and setter pairs for a workout-category link: a String key, the owning app's numeric id
 * and a to-one WorkoutCategory.
 */
package io.realm;

import net.p4p.api.realm.models.app.WorkoutCategory;

public interface AppWorkoutCategoryLinkRealmProxyInterface {
    public String realmGet$pk();
    public void realmSet$pk(String value);
    public long realmGet$appId();
    public void realmSet$appId(long value);
    public WorkoutCategory realmGet$workoutCategory();
    public void realmSet$workoutCategory(WorkoutCategory value);
}
