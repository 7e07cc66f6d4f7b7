/*
 * Stores one app as a Realm object keyed by aID, with its store id, URL scheme, trainer, status,
 * linked workouts, plans and workout categories, names and URLs. Plain getters and setters wrap
 * each field, except status. Status is kept as a long: it is turned into an AppStatus through
 * ParserEnum on read and stored as the enum's ordinal on write. currentApp looks up a stored App
 * by id in the default Realm.
 */
package net.p4p.api.realm.models.app;

import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

import net.p4p.api.realm.models.TextMultiLang;
import net.p4p.api.utils.ParserEnum;

/**
 * One of the apps whose workouts, plans and categories the data holds.
 */
@RealmClass
public class App implements RealmModel {
    @PrimaryKey
    long aID;
    String appStoreId;
    String urlScheme;
    HardTrainer hardTrainer;
    long status;
    RealmList<AppWorkoutLink> workouts;
    RealmList<AppPlanLink> plans;
    String alias;
    TextMultiLang aName;
    String iconUrl;
    String smartUrl;
    RealmList<AppWorkoutCategoryLink> workoutCategories;

    public App() {
    }

    /** The stored app with this id, or null. */
    public static App currentApp(int appId) {
        // Each call opens the default Realm and closes it before returning, so every
        // getDefaultInstance here is paired with a close.
        io.realm.Realm realm = io.realm.Realm.getDefaultInstance();
        // The query names the field by the string "aID", so that string must change if the field
        // is renamed; the int id is widened to long to match the field's type.
        App app = realm.where(App.class).equalTo("aID", (long) appId).findFirst();
        realm.close();
        return app;
    }

    public long getAid() {
        return aID;
    }

    public void setAid(long aID) {
        this.aID = aID;
    }

    public String getAppstoreid() {
        return appStoreId;
    }

    public void setAppstoreid(String appStoreId) {
        this.appStoreId = appStoreId;
    }

    public String getUrlscheme() {
        return urlScheme;
    }

    public void setUrlscheme(String urlScheme) {
        this.urlScheme = urlScheme;
    }

    public HardTrainer getHardTrainer() {
        return hardTrainer;
    }

    public void setHardTrainer(HardTrainer hardTrainer) {
        this.hardTrainer = hardTrainer;
    }

    public AppStatus getStatus() {
        // The stored long goes through ParserEnum.parse against AppStatus, whose constants are DEV
        // then PROD.
        return ParserEnum.parse(AppStatus.class, status);
    }

    public void setStatus(AppStatus status) {
        // Stores the ordinal, so setStatus(PROD) stores 1, and reordering the AppStatus constants
        // changes what stored numbers mean; a null status throws NullPointerException.
        this.status = status.ordinal();
    }

    public RealmList<AppWorkoutLink> getWorkouts() {
        return workouts;
    }

    public void setWorkouts(RealmList<AppWorkoutLink> workouts) {
        this.workouts = workouts;
    }

    public RealmList<AppPlanLink> getPlans() {
        return plans;
    }

    public void setPlans(RealmList<AppPlanLink> plans) {
        this.plans = plans;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public TextMultiLang getAname() {
        return aName;
    }

    public void setAname(TextMultiLang aName) {
        this.aName = aName;
    }

    public String getIconurl() {
        return iconUrl;
    }

    public void setIconurl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getSmarturl() {
        return smartUrl;
    }

    public void setSmarturl(String smartUrl) {
        this.smartUrl = smartUrl;
    }

    public RealmList<AppWorkoutCategoryLink> getWorkoutCategories() {
        return workoutCategories;
    }

    public void setWorkoutCategories(RealmList<AppWorkoutCategoryLink> workoutCategories) {
        this.workoutCategories = workoutCategories;
    }
}
