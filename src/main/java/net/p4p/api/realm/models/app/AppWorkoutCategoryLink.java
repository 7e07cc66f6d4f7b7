/*
 * Stores, as a Realm object, the pairing of a WorkoutCategory with a numeric app id under a string
 * primary key, with plain accessors only.
 */
package net.p4p.api.realm.models.app;

import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

@RealmClass
public class AppWorkoutCategoryLink implements RealmModel
{
    WorkoutCategory workoutCategory;
    long appId;
    /**
     * As the primary key, pk identifies one stored link row.
     */
    @PrimaryKey
    String pk;

    public AppWorkoutCategoryLink()
    {
    }

    public long getAppId()
    {
        return appId;
    }

    public void setAppId(long appId)
    {
        this.appId = appId;
    }

    public String getPk()
    {
        return pk;
    }

    public void setPk(String pk)
    {
        this.pk = pk;
    }

    public WorkoutCategory getWorkoutCategory()
    {
        return workoutCategory;
    }

    public void setWorkoutCategory(WorkoutCategory category)
    {
        this.workoutCategory = category;
    }
}
