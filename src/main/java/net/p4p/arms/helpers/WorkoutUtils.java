/*
 * Static helpers that filter, sort and look up plans and workouts in Realm, estimate durations,
 * and resolve localized titles, icon names and tag names. Each method that opens
 * Realm.getDefaultInstance closes it before it returns. Localized lookups try TextMatchMode.SIMPLE
 * first and fall back to LEFT. The Realm scans keep only PROD workouts that pass isCompatible,
 * then apply their own item, exercise and tag checks. Durations are computed as base reps times a
 * fixed constant, doubled for double workouts.
 */
package net.p4p.arms.helpers;

import android.text.TextUtils;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.na;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import lib.data.core.db.model.Difficulty;
import lib.data.core.db.model.Exercise;
import lib.data.core.db.model.calendar.CalendarWorkout;
import lib.data.core.db.model.calendar.ContentStatus;
import lib.data.core.db.model.plan.Plan;
import lib.data.core.db.model.plan.PlanList;
import lib.data.core.db.model.workout.AppInfo;
import lib.data.core.db.model.workout.RepeatMode;
import lib.data.core.db.model.workout.Workout;
import lib.data.core.db.model.workout.WorkoutItem;
import lib.data.core.db.model.workout.WorkoutStatus;
import lib.data.core.db.model.workout.WorkoutTag;
import lib.data.core.db.model.workout.localization.LocalizedEntry;
import lib.data.core.db.model.workout.localization.TextMatchMode;
import lib.data.core.db.model.workout.localization.WorkoutLocalization;
import lib.data.core.util.ReflectionUtil;
import net.p4p.arms.base.AppContext;
import net.p4p.arms.common.language.locale.LocaleProvider;
import net.p4p.arms.music.MusicSlot;
import net.p4p.arms.music.StringUtil;

public class WorkoutUtils {

    /**
     * Builds a new list in the same order, with each element made by Plan's copy constructor.
     */
    public static List<Plan> copyExercises(List<Plan> originalExercises) {
        List<Plan> exerciseCopies = new ArrayList<>();
        for (Plan exercise : originalExercises) {
            exerciseCopies.add(new Plan(exercise));
        }
        return exerciseCopies;
    }

    public static List<Plan> filterProdExercises(List<Plan> originalExercises) {
        List<Plan> prodPlans = new ArrayList<>();

        for (Plan exercise: originalExercises) {
            // Keeps only plans whose status equals ContentStatus.PROD; the input list itself is
            // not modified.
            if (!exercise.getStatus().equals(ContentStatus.PROD)) {
                continue;
            }

            prodPlans.add(exercise);
        }

        return prodPlans;
    }

    /**
     * Modifies and returns the list it is given; removeAll drops every element that equals one of
     * the plans returned by filterFutureExercises.
     */
    public static List<Plan> removeFutureExercises(List<Plan> exercises) {
        List<Plan> futureExercises = filterFutureExercises(exercises);
        if (!futureExercises.isEmpty()) {
            exercises.removeAll(futureExercises);
        }
        return exercises;
    }

    public static List<Plan> filterFutureExercises(List<Plan> exercises) {
        List<Plan> futurePlans = new ArrayList<>();

        // A single Calendar in the default locale and time zone is reused, and each iteration
        // overwrites its time.
        Calendar calendar = Calendar.getInstance(Locale.getDefault());
        for (Plan exercise : exercises) {
            // a plan counts as upcoming until 18:00 of its start day
            calendar.setTimeInMillis(exercise.getStartTimestamp() * 1000L);
            // Only the hour is reset, so the minutes and seconds of the start time remain: a start
            // at 09:30:15 gives 18:30:15 on that day. The plan counts as future while the current
            // time is earlier than that.
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.add(Calendar.HOUR_OF_DAY, 18);
            if (calendar.getTimeInMillis() > System.currentTimeMillis()) {
                futurePlans.add(exercise);
            }
        }
        return futurePlans;
    }

    public static List<Workout> filterForCurrentApp(List<Workout> exercises) {
        List<Workout> filteredExercises = new ArrayList<>();
        for (Workout exercise : exercises) {
            // Keeps the workouts for which isForCurrentApp holds, in input order.
            if (!isForCurrentApp(exercise)) {
                continue;
            }
            filteredExercises.add(exercise);
        }
        return filteredExercises;
    }

    public static List<Workout> sortByEid(List<Workout> exercises) {
        // Sorts the given list in place by eid, parsed as an int, in ascending order, and returns
        // the same list. A non-numeric eid throws NumberFormatException.
        Collections.sort(exercises, (first, second) -> Integer.parseInt(first.getEid()) - Integer.parseInt(second.getEid()));
        return exercises;
    }

    public static List<Workout> findWorkoutsByEid(int eid) {
        // Scans every Workout in the default Realm and keeps those that are PROD, pass
        // isCompatible and have at least one item whose eid equals the argument.
        Realm realm = Realm.getDefaultInstance();
        List<Workout> workouts = new ArrayList<>();
        RealmQuery<Workout> exerciseQuery = realm.where(Workout.class);
        for (Workout exercise : exerciseQuery.findAll()) {
            if (!exercise.getStatus().equals(WorkoutStatus.PROD)) {
                continue;
            }
            if (!isCompatible(exercise)) {
                continue;
            }
            boolean containsRequiredEid = false;
            for (WorkoutItem item : exercise.getItems()) {
                if (item.getEid() != eid) {
                    continue;
                }
                containsRequiredEid = true;
                // A single matching item is enough to keep the workout.
                break;
            }
            if (!containsRequiredEid) {
                continue;
            }
            workouts.add(exercise);
        }
        realm.close();
        return workouts;
    }

    public static long calculateTotalReps(Workout w, int repsTotal, long lang) {
        long total = 0;

        // Multiplies repsTotal by calculateBaseDuration. For example, 10 base reps, not isDouble,
        // with repsTotal 3 gives 3 × 10 × 1000999 = 30029970.
        long singleRepDuration = repsTotal * WorkoutUtils.calculateBaseDuration(w, lang);

        total += singleRepDuration;

        // RepeatMode.DOUBLE doubles the total again, giving 60059940 in the example. A workout
        // that is both isDouble and DOUBLE is therefore multiplied by four.
        if (w.getRepeatMode() == RepeatMode.DOUBLE)
            total += singleRepDuration;

        return total;
    }

    public static long getEstimatedDuration(Workout w, long lang) {
        Realm realm = Realm.getDefaultInstance();

        // The LEFT match mode is used only when SIMPLE finds no entry.
        LocalizedEntry le = LocalizedLookup.findEntry(w.getEid(), lang, TextMatchMode.SIMPLE, realm);
        if (le == null) {
            le = LocalizedLookup.findEntry(w.getEid(), lang, TextMatchMode.LEFT, realm);
        }

        // The entry's getEntryId value serves as the duration; when it is 0, the same formula as
        // calculateBaseDuration is used instead.
        long dur = LocalizedLookup.getEntryId(le);

        if (dur == 0) {
            dur = w.getBaseReps() * 1000999L * (w.isDouble() ? 2 : 1);
        }

        realm.close();

        return dur;
    }

    /**
     * Splits a structure string on '>' and builds one MusicSlot per part. Fixed slots are skipped;
     * for each other slot, its eid value goes into a query under the field name eID, and the first
     * result is collected. A HashSet collapses duplicates and loses the order, and a query with no
     * match adds null.
     */
    private static List<Workout> parseExercisesFromIds(String sx, AppContext app) {
        Set<Workout> exercises = new HashSet<>();

        String parts[] = sx.split(">");

        int pos = 0;

        for (String s : parts) {
            // The post-increment gives each part its index within the string, with fixed parts
            // counted too.
            MusicSlot slot = new MusicSlot(s, pos++, 0L);

            if (slot.isFixed())
                continue;

            RealmQuery<Workout> q = app.getRealm().where(Workout.class);

            q.Y("eID", slot.getEidValue());
            Workout w = q.findFirst();
            exercises.add(w);
        }

        return new ArrayList<>(exercises);
    }

    /**
     * Returns the union of the workouts parsed from every calendar workout's structure; the set
     * removes duplicates across plans.
     */
    public static List<Workout> findWorkoutsForPlans(List<CalendarWorkout> calWOs, AppContext app) {
        Set<Workout> workouts = new HashSet<>();

        for (CalendarWorkout cw : calWOs) {
            String structure = cw.getStructure();

            workouts.addAll(WorkoutUtils.parseExercisesFromIds(structure, app));
        }

        return new ArrayList<>(workouts);
    }

    public static String getTitle(Workout w, long lang) {
        Realm realm = Realm.getDefaultInstance();

        try {
            LocalizedEntry le = LocalizedLookup.findEntry(w.getEid(), lang, TextMatchMode.SIMPLE, realm);
            if (le == null) {
                le = LocalizedLookup.findEntry(w.getEid(), lang, TextMatchMode.LEFT, realm);
            }

            // If neither match mode finds an entry, this throws NullPointerException; the finally
            // block still closes the realm.
            return le.getText();
        } finally {
            realm.close();
        }
    }

    /**
     * The list has the localized description as its only element, or is empty when that text is
     * empty or a placeholder.
     */
    public static List<String> getTitleList(Workout exercise) {
        List<String> titles = new ArrayList<>();
        String title = getLocalizedDescription(exercise);
        if (!TextUtils.isEmpty(title) && !StringUtil.isPlaceholder(title)) {
            titles.add(title);
        }

        return titles;
    }

    public static long calculateBaseDuration(Workout exercise, long language) {
        // For example, 10 base reps on a double workout gives 10 × 1000999 × 2 = 20019980.
        return exercise.getBaseReps() * 1000999L * (exercise.isDouble() ? 2 : 1);
    }

    public static List<Workout> findWorkoutsByDifficulty(Difficulty difficulty) {
        List<Workout> workouts = new ArrayList<>();
        Realm realm = Realm.getDefaultInstance();

        RealmQuery<Workout> exerciseQuery = realm.where(Workout.class);
        for (Workout exercise : exerciseQuery.findAll()) {
            if (!exercise.getStatus().equals(WorkoutStatus.PROD)) {
                continue;
            }

            if (!isCompatible(exercise)) {
                continue;
            }

            // Any item with eid 5 excludes the workout.
            boolean hasRestItem = false;
            for (WorkoutItem item : exercise.getItems()) {
                if (item.getEid() != 5) {
                    continue;
                }
                hasRestItem = true;
            }

            if (hasRestItem) {
                continue;
            }

            if (!exercise.getDifficulty().equals(difficulty)) {
                continue;
            }

            // A workout is excluded if any of its exercises has an eid other than 8, so only lists
            // made entirely of eid 8, or empty lists, pass.
            boolean hasWorkoutOtherThan8 = false;
            for (Exercise item : exercise.getExercises()) {
                if (item.getEid() != 8) {
                    hasWorkoutOtherThan8 = true;
                }
            }

            if (hasWorkoutOtherThan8) {
                continue;
            }

            boolean isAcceptable = false;
            // At least one tag with eid 1, 2 or 4 is required.
            for (WorkoutTag tag : exercise.getTags()) {
                if (tag.getEid() == 1 || tag.getEid() == 2 || tag.getEid() == 4) {
                    isAcceptable = true;
                    break;
                }
            }

            if (!isAcceptable) {
                continue;
            }

            workouts.add(exercise);
        }

        realm.close();

        return workouts;

    }

    public static boolean isForCurrentApp(Workout exercise) {
        // Copies each tag's eid into an array and passes it to the checker that ReflectionUtil
        // resolves for AppInfo with 8 and "getAppId".
        long[] tagIds = new long[exercise.getTags().size()];
        for(int i = 0; i < exercise.getTags().size(); i++){
            tagIds[i] = exercise.getTags().get(i).getEid();
        }

        return ReflectionUtil.resolveAppChecker(AppInfo.class, 8, "getAppId").belongsToCurrentApp(tagIds);
    }

    public static String getIconFileName(Workout w, long lang) {
        Realm realm = Realm.getDefaultInstance();

        try {
            // Uses the same SIMPLE-then-LEFT lookup as getTitle; a missing entry throws
            // NullPointerException here too.
            LocalizedEntry le = LocalizedLookup.findEntry(w.getEid(), lang, TextMatchMode.SIMPLE, realm);
            if (le == null) {
                le = LocalizedLookup.findEntry(w.getEid(), lang, TextMatchMode.LEFT, realm);
            }
            String txt = le.getImagePath();

            if (txt != null) {

                // The last path segment is mapped through StringUtil.getMappedName. When that
                // gives null, the full image path is returned unchanged, and a null path returns
                // null.
                String replacement = StringUtil.getMappedName(txt.substring(txt.lastIndexOf('/') + 1));
                if (replacement != null)
                    txt = replacement;
            }

            return txt;
        } finally {
            realm.close();
        }
    }

    public static boolean hasSpecialTag(Workout w) {
        // Returns true as soon as any exercise's eid appears among Exercise.getSpecialEids().
        int[] specials = Exercise.getSpecialEids();

        for (Exercise e : w.getExercises()) {
            for (int tag : specials) {
                if (e.getEid() == tag)
                    return true;
            }
        }

        return false;
    }

    public static String getNameKey(Workout w) {
        // Works from the localized description, not the title. Null or empty text gives null;
        // otherwise the part after the last slash is mapped.
        String txt = getLocalizedDescription(w);
        if (!TextUtils.isEmpty(txt)) {
            return StringUtil.getMappedName(txt.substring(txt.lastIndexOf('/') + 1));
        }
        return null;
    }

    public static List<String> getTagNames(Workout exercise) {
        Set<String> tagNames = new HashSet<>();
        // Exercises with eid 8 are skipped. Names are taken in the current language and
        // deduplicated, so the order of the list is not fixed.
        for(Exercise tagExercise : exercise.getExercises()) {
            if(tagExercise.getEid() != 8) {
                tagNames.add(tagExercise.getNameFor(LocaleProvider.getCurrentLanguage()));
            }
        }
        return new ArrayList<>(tagNames);
    }

    public static String getLocalizedName(Workout workout) {
        // Tries the current-language title first and falls back to the default localized string
        // when that result is empty.
        if (workout == null || workout.getTitleText() == null) return null;

        String localizedString = workout.getTitleText().getLocalizedString(LocaleProvider.getCurrentLanguage());
        if (!TextUtils.isEmpty(localizedString)) return localizedString;

        return workout.getTitleText().getDefaultLocalizedString();
    }

    public static List<Plan> getProdExercisesFromRealm(na planList) {
        // The parameter is cast to PlanList, so any other type throws ClassCastException. The
        // plans are copied into a new ArrayList before filtering.
        List<Plan> result = new ArrayList<>(((PlanList) planList).getPlans());
        return filterProdExercises(result);
    }

    private static String getLocalizedDescription(Workout workout) {
        if (workout == null || workout.getDescriptionText() == null) return null;

        String localizedString = workout.getDescriptionText().getLocalizedString(LocaleProvider.getCurrentLanguage());
        if (!TextUtils.isEmpty(localizedString)) return localizedString;

        return workout.getDescriptionText().getDefaultLocalizedString();
    }

    private static boolean isCompatible(Workout workout) {
        // Returns true when any localization has non-null localized text with a tid below 7; a
        // null workout or entry list gives false.
        if (workout != null && workout.getLocalizedEntries() != null) {
            for (WorkoutLocalization localization : workout.getLocalizedEntries()) {
                if (localization != null && localization.getLocalizedText() != null
                        && localization.getLocalizedText().getTid() < 7L) {
                    return true;
                }
            }
        }
        return false;
    }
}
