/*
 * Declares getter and setter pairs for an app record's stored fields. These include to-one links
 * to a HardTrainer and a multilingual name, and to-many RealmList links to workout, plan and
 * workout-category link objects. Realm's proxy for the implementing model routes each field access
 * through these methods.
 */
package io.realm;

import net.p4p.api.realm.models.TextMultiLang;
import net.p4p.api.realm.models.app.AppPlanLink;
import net.p4p.api.realm.models.app.AppWorkoutCategoryLink;
import net.p4p.api.realm.models.app.AppWorkoutLink;
import net.p4p.api.realm.models.app.HardTrainer;

public interface AppRealmProxyInterface {
    public long realmGet$aID();
    public void realmSet$aID(long value);
    public String realmGet$appStoreId();
    public void realmSet$appStoreId(String value);
    public String realmGet$urlScheme();
    public void realmSet$urlScheme(String value);
    public HardTrainer realmGet$hardTrainer();
    public void realmSet$hardTrainer(HardTrainer value);
    /**
     * status is a long here, while plan links keep status as a String.
     */
    public long realmGet$status();
    public void realmSet$status(long value);
    /**
     * The to-many fields hand back a RealmList, so callers work on Realm's list of link rows
     * rather than a plain Java list.
     */
    public RealmList<AppWorkoutLink> realmGet$workouts();
    public void realmSet$workouts(RealmList<AppWorkoutLink> value);
    public RealmList<AppPlanLink> realmGet$plans();
    public void realmSet$plans(RealmList<AppPlanLink> value);
    public String realmGet$alias();
    public void realmSet$alias(String value);
    public TextMultiLang realmGet$aName();
    public void realmSet$aName(TextMultiLang value);
    public String realmGet$iconUrl();
    public void realmSet$iconUrl(String value);
    public String realmGet$smartUrl();
    public void realmSet$smartUrl(String value);
    public RealmList<AppWorkoutCategoryLink> realmGet$workoutCategories();
    public void realmSet$workoutCategories(RealmList<AppWorkoutCategoryLink> value);
}
