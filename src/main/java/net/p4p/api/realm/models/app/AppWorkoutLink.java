/*
 * Stores, as a Realm object, a Workout placed in an app, with its category, sort position, lock
 * flag, status and timestamps. The status is kept as the ordinal of WorkoutStatus. isNew compares
 * the current time in seconds with newUntil. The copy constructor gives the copy its own Workout
 * but shares the category. equals and hashCode use the same fields and leave out the category.
 */
package net.p4p.api.realm.models.app;

import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

import net.p4p.api.realm.models.workout.Workout;
import net.p4p.api.realm.models.workout.WorkoutStatus;
import net.p4p.api.utils.ParserEnum;

@RealmClass
public class AppWorkoutLink implements RealmModel
{
    public AppWorkoutLink()
    {
    }

    public static final class Names
    {
        /**
         * Must match the sortIndex field name for queries and sorts by this constant.
         */
        public static final String SORT_INDEX = "sortIndex";
    }

    /**
     * status holds a WorkoutStatus ordinal, so reordering the enum constants changes what stored
     * values mean.
     */
    long sortIndex, status, newUntil, featuredUntil, comingSoonDate;
    @PrimaryKey
    String pk;
    boolean locked;

    Workout workout;
    WorkoutCategory category;

    /**
     * Builds a fresh Workout from the other link's workout, while the category reference is passed
     * through unchanged.
     */
    public AppWorkoutLink(AppWorkoutLink otherLink){
        setPk(otherLink.getPk());
        setWorkout(new Workout(otherLink.getWorkout()));
        setSortindex(otherLink.getSortindex());
        // Copies the raw ordinal directly instead of round-tripping it through getStatus and
        // setStatus.
        this.status = otherLink.status;
        setLocked(otherLink.getLocked());
        setNewUntil(otherLink.getNewUntil());
        setFeaturedUntil(otherLink.getFeaturedUntil());
        setComingSoonDate(otherLink.getComingSoonDate());
        setWorkoutCategory(otherLink.getWorkoutCategory());
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o)
            return true;
        if (!(o instanceof AppWorkoutLink))
            return false;

        AppWorkoutLink that = (AppWorkoutLink) o;

        // Category is never compared, so links that differ only in category are equal.
        if (sortIndex != (that).sortIndex)
            return false;
        if (status != that.status)
            return false;
        if (locked != that.locked)
            return false;
        if (newUntil != that.newUntil)
            return false;
        if (featuredUntil != that.featuredUntil)
            return false;
        if (comingSoonDate != that.comingSoonDate)
            return false;
        if (pk != null ? !pk.equals(that.pk) : that.pk != null)
            return false;
        return workout != null ? workout.equals(that.workout) : that.workout == null;
    }

    @Override
    public int hashCode()
    {
        int result = pk != null ? pk.hashCode() : 0;
        result = 31 * result + (workout != null ? workout.hashCode() : 0);
        // Folds each long into an int by XORing its high and low 32 bits.
        result = 31 * result + (int) (sortIndex ^ (sortIndex >>> 32));
        result = 31 * result + (int) (status ^ (status >>> 32));
        result = 31 * result + (locked ? 1 : 0);
        result = 31 * result + (int) (newUntil ^ (newUntil >>> 32));
        result = 31 * result + (int) (featuredUntil ^ (featuredUntil >>> 32));
        result = 31 * result + (int) (comingSoonDate ^ (comingSoonDate >>> 32));
        return result;
    }

    public long getComingSoonDate()
    {
        return comingSoonDate;
    }

    public void setComingSoonDate(long comingSoonDate)
    {
        this.comingSoonDate = comingSoonDate;
    }

    public long getFeaturedUntil()
    {
        return featuredUntil;
    }

    public void setFeaturedUntil(long featuredUntil)
    {
        this.featuredUntil = featuredUntil;
    }

    public boolean getLocked()
    {
        return locked;
    }

    public void setLocked(boolean locked)
    {
        this.locked = locked;
    }

    public long getNewUntil()
    {
        return newUntil;
    }

    public void setNewUntil(long newUntil)
    {
        this.newUntil = newUntil;
    }

    public String getPk()
    {
        return pk;
    }

    public void setPk(String pk)
    {
        this.pk = pk;
    }

    public long getSortindex()
    {
        return sortIndex;
    }

    public void setSortindex(long sortIndex)
    {
        this.sortIndex = sortIndex;
    }

    public WorkoutStatus getStatus()
    {
        return ParserEnum.parse(WorkoutStatus.class, this.status);
    }

    public void setStatus(WorkoutStatus status)
    {
        // A null status is stored as the first declared constant, ordinal 0.
        if (status == null)
        {
            status = WorkoutStatus.values()[0];
        }
        this.status = status.ordinal();
    }

    public Workout getWorkout()
    {
        return workout;
    }

    public void setWorkout(Workout workout)
    {
        this.workout = workout;
    }

    public WorkoutCategory getWorkoutCategory()
    {
        return category;
    }

    public void setWorkoutCategory(WorkoutCategory category)
    {
        this.category = category;
    }

    public boolean isNew(){
        // newUntil is in epoch seconds and the test is inclusive. With newUntil 1000, a clock of
        // 1000999 ms gives 1000 and counts as new, while 1001000 ms gives 1001 and does not. The
        // default of 0 means not new.
        return (System.currentTimeMillis() / 1000) <= getNewUntil();
    }
}
