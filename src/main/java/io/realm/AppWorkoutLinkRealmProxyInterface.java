/*
 * Getter and setter pairs for a workout link's stored fields. They cover a String key, to-one
 * Workout and WorkoutCategory references, ordering, lock and status values, and three further long
 * fields.
 */
package io.realm;

import net.p4p.api.realm.models.app.WorkoutCategory;
import net.p4p.api.realm.models.workout.Workout;

public interface AppWorkoutLinkRealmProxyInterface {
    public String realmGet$pk();
    public void realmSet$pk(String value);
    public Workout realmGet$workout();
    public void realmSet$workout(Workout value);
    public WorkoutCategory realmGet$category();
    public void realmSet$category(WorkoutCategory value);
    /**
     * sortIndex is a long here but an int on plan links.
     */
    public long realmGet$sortIndex();
    public void realmSet$sortIndex(long value);
    /**
     * locked is a boolean here, whereas plan links store it as an int.
     */
    public boolean realmGet$locked();
    public void realmSet$locked(boolean value);
    public long realmGet$status();
    public void realmSet$status(long value);
    public long realmGet$featuredUntil();
    public void realmSet$featuredUntil(long value);
    public long realmGet$newUntil();
    public void realmSet$newUntil(long value);
    public long realmGet$comingSoonDate();
    public void realmSet$comingSoonDate(long value);
}
