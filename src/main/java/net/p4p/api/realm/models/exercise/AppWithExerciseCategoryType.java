package net.p4p.api.realm.models.exercise;

/**
 * The exercise categories of each app. An app without listed categories takes every exercise.
 */
public enum AppWithExerciseCategoryType {
    BURN(8);

    private final long appId;
    private final long[] categoryIds;

    AppWithExerciseCategoryType(long appId, long... categoryIds) {
        this.appId = appId;
        this.categoryIds = categoryIds;
    }

    public long getAppId() {
        return appId;
    }

    public boolean belongsToCurrentApp(long[] exerciseCategoryIds) {
        if (categoryIds.length == 0) return true;
        for (long own : categoryIds) for (long category : exerciseCategoryIds) if (own == category) return true;
        return false;
    }
}
