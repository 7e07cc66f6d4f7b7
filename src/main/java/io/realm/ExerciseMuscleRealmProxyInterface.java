/*
 * Declares get and set accessors for a string pk, a Muscle link and a long value; no
 * implementation is given here.
 */
package io.realm;

import net.p4p.api.realm.models.exercise.Muscle;

public interface ExerciseMuscleRealmProxyInterface {
    public String realmGet$pk();
    public void realmSet$pk(String value);
    public Muscle realmGet$muscle();
    public void realmSet$muscle(Muscle value);
    public long realmGet$value();
    public void realmSet$value(long value);
}
