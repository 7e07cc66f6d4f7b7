/*
 * Stores, as a Realm object, a link between a Plan and how it is shown: until when it is featured
 * or new, a lock flag, a sort position and a status. The status is kept as a lowercase string and
 * the lock as an int; the accessors convert both to and from PlanStatus and boolean.
 */
package net.p4p.api.realm.models.app;

import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

import java.util.Locale;

import net.p4p.api.realm.models.plans.Plan;
import net.p4p.api.realm.models.plans.PlanStatus;

@RealmClass
public class AppPlanLink implements RealmModel
{
    public static final class Names
    {
        /**
         * Must stay equal to the name of the pk field so that queries by this constant hit the
         * primary key.
         */
        public static final String PK = "pk";
    }

    long featuredUntil, newUntil;
    @PrimaryKey
    String pk;
    /**
     * Holds the enum name lowercased, so a constant named FOO is stored as "foo".
     */
    String status;
    /**
     * isLocked treats only 1 as locked and any other stored value as unlocked.
     */
    int locked, sortIndex;

    Plan plan;

    public AppPlanLink()
    {
    }

    public long getFeaturedUntil()
    {
        return featuredUntil;
    }

    public void setFeaturedUntil(long featuredUntil)
    {
        this.featuredUntil = featuredUntil;
    }

    public long getNewUntil()
    {
        return newUntil;
    }

    public void setNewUntil(long newUntil)
    {
        this.newUntil = newUntil;
    }

    public Plan getPlan()
    {
        return plan;
    }

    public void setPlan(Plan plan)
    {
        this.plan = plan;
    }

    public boolean isLocked()
    {
        return locked == 1;
    }

    public void setLocked(boolean locked)
    {
        this.locked = locked ? 1 : 0;
    }

    public String getPk()
    {
        return pk;
    }

    public void setPk(String pk)
    {
        this.pk = pk;
    }

    public int getSortIndex()
    {
        return sortIndex;
    }

    public void setSortIndex(int sortIndex)
    {
        this.sortIndex = sortIndex;
    }

    public PlanStatus getStatus()
    {
        // Uppercasing with Locale.ENGLISH keeps case mapping independent of the device locale. It
        // throws if status was never set or matches no PlanStatus constant.
        return PlanStatus.valueOf(status.toUpperCase(Locale.ENGLISH));
    }

    public void setStatus(PlanStatus planStatus)
    {
        this.status = planStatus.name().toLowerCase(Locale.ENGLISH);
    }
}
