/*
 * Static helpers that query and shape Realm exercise and workout-link data for the screens and
 * player. Exercise lists come either from scanning every stored exercise against id-based filters,
 * or from splitting a workout's structure string into blocks and looking each one up by eID.
 * Trainer media is looked up through TrainerMediaSideUtils, trying the SIMPLE side and falling
 * back to LEFT, and feeds video, icon and rep-duration results. Methods that open the default
 * Realm close it before returning, and the list queries hand back unmanaged copies so callers can
 * use them after that close.
 */
package net.p4p.arms.engine.utils;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import io.realm.Realm;
import io.realm.RealmModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import net.p4p.api.realm.models.Difficulty;
import net.p4p.api.realm.models.Equipment;
import net.p4p.api.realm.models.app.App;
import net.p4p.api.realm.models.app.AppWorkoutLink;
import net.p4p.api.realm.models.exercise.AppWithExerciseCategoryType;
import net.p4p.api.realm.models.exercise.Exercise;
import net.p4p.api.realm.models.exercise.ExerciseCategory;
import net.p4p.api.realm.models.exercise.ExerciseSideType;
import net.p4p.api.realm.models.exercise.ExerciseStatus;
import net.p4p.api.realm.models.exercise.ExerciseType;
import net.p4p.api.realm.models.exercise.trainermedia.TrainerMedia;
import net.p4p.api.realm.models.exercise.trainermedia.TrainerMediaSide;
import net.p4p.api.realm.models.exercise.trainermedia.TrainerMediaSideType;
import net.p4p.api.realm.models.workout.Workout;
import net.p4p.api.realm.models.workout.WorkoutStatus;
import net.p4p.api.utils.ParserEnum;
import net.p4p.arms.base.BaseActivity;
import net.p4p.arms.engine.languages.utils.LanguageUtil;
import net.p4p.arms.engine.realm.utils.BlockWorkout;
import net.p4p.arms.engine.realm.utils.LocalMediaManager;

public class ExerciseUtils {

  /**
   * True as soon as one trainer media entry has a trainer whose tid is below 7; null exercises,
   * null media lists and null trainers simply don't match.
   */
  private static boolean hasLowTrainerMedia(Exercise exercise) {
    if (exercise != null && exercise.getTrainermedia() != null) {
      for (TrainerMedia trainerMedia : exercise.getTrainermedia()) {
        if (trainerMedia != null &&
            trainerMedia.getTrainer() != null &&
            trainerMedia.getTrainer().getTid() < 7) return true;
      }
    }
    return false;
  }

  /**
   * Exercises are gathered into a HashSet across all workouts, so the returned list has no
   * guaranteed order.
   */
  public static List<Exercise> mapWorkouts(List<Workout> workouts, BaseActivity activity) {
    Set<Exercise> exercises = new HashSet<>();
    for (Workout workout : workouts) {
      exercises.addAll(exercisesFromStructure(workout.getStructure(), activity));
    }
    return new ArrayList<>(exercises);
  }

  /**
   * Sorts the given list in place and returns that same list, not a copy.
   */
  public static List<Exercise> sortExercisesById(List<Exercise> exercises) {
    Collections.sort(exercises, ExerciseUtils::compareByEid);
    return exercises;
  }

  /**
   * Both eids must parse as integers or NumberFormatException is thrown; numeric comparison puts
   * "3" before "12", which plain string order would reverse.
   */
  static final int compareByEid(Exercise a, Exercise b) {
    return Integer.parseInt(a.getEid()) - Integer.parseInt(b.getEid());
  }


  /**
   * Each ">"-separated token becomes a BlockWorkout at its position; recovery blocks are skipped
   * and the rest are fetched by eID with findFirst, which yields null when no exercise matches.
   */
  private static List<Exercise> exercisesFromStructure(String structure, BaseActivity activity) {
    Set<Exercise> exercises = new HashSet<>();
    String[] workoutIds = structure.split(">");
    for (int x = 0, xLen = workoutIds.length; x < xLen; x++) {
      BlockWorkout blockWorkout = new BlockWorkout(workoutIds[x], x, 0);
      if (!blockWorkout.isRecovery())
        exercises.add(activity.getRealm().where(Exercise.class).equalTo("eID", blockWorkout.getExeId()).findFirst());
    }
    return new ArrayList<>(exercises);
  }

  public static List<Exercise> mapExerciseByCategory(List<Exercise> exercises) {
    List<Exercise> exs = new ArrayList<>();
    for (Exercise ex : exercises) {
      if (belongsToCurrentApp(ex))
        exs.add(ex);
    }
    return exs;
  }

  /**
   * The result holds at most one entry: the localized audio title, and only when LocalMediaManager
   * reports that file as not yet downloaded.
   */
  public static List<String> allURLsForMissingFiles(Exercise ex) {
    List<String> audio = new ArrayList<>();

    String audioTitle = getLocalizedAudioTitle(ex);
    if (audioTitle != null && !audioTitle.isEmpty()) {
      boolean fileDownloaded = LocalMediaManager.isFileAtUrlDownloaded(audioTitle);
      if (!fileDownloaded)
        audio.add(audioTitle);
    }
    return audio;
  }

  @Nullable
  public static String getExerciseTitle(Exercise exercise) {
    // Falls back to the default localized string when the selected language has no text or an
    // empty one.
    if (exercise == null || exercise.getEtitle() == null) return null;
    String selectedLangShortName = LanguageUtil.getSelectedLangShortName();
    String localizedString = exercise.getEtitle().getLocalizedString(selectedLangShortName);
    if (!TextUtils.isEmpty(localizedString)) return localizedString;
    return exercise.getEtitle().getDefaultLocalizedString();
  }

  @Nullable
  private static String getLocalizedAudioTitle(Exercise exercise) {
    // Returns null when the exercise, its title or its audio title is missing; the audio title is
    // localized with the same selected-language-then-default fallback as getExerciseTitle.
    if (exercise == null || exercise.getEtitle() == null || exercise.getEaudiotitle() == null) return null;
    String selectedLangShortName = LanguageUtil.getSelectedLangShortName();
    String localizedString = exercise.getEaudiotitle().getLocalizedString(selectedLangShortName);
    if (!TextUtils.isEmpty(localizedString)) return localizedString;
    return exercise.getEaudiotitle().getDefaultLocalizedString();
  }

  /**
   * Scans every stored exercise and keeps those in PROD status with qualifying trainer media and
   * at least one type whose id equals typeId.
   */
  public static List<Exercise> getExercisesByType(int typeId) {
    Realm realm = Realm.getDefaultInstance();
    List<Exercise> exercises = new ArrayList<>();
    for (Exercise ex : realm.where(Exercise.class).findAll()) {
      if (ex.getStatus().equals(ExerciseStatus.PROD) && hasLowTrainerMedia(ex)) {
        for (ExerciseType type : ex.getEtypes()) {
          if (type.getEid() == typeId) {
            exercises.add(ex);
            break;
          }
        }
      }
    }
    // copyFromRealm detaches the results, because managed objects cannot be read once the Realm is
    // closed on the next line.
    exercises = realm.copyFromRealm(exercises);
    realm.close();
    return exercises;
  }

  /**
   * An exercise is kept only if it is PROD, has qualifying trainer media, has no type id 5,
   * matches the difficulty, uses no equipment other than id 8 (none at all also passes), and has a
   * category with id 1, 2 or 4.
   */
  public static List<Exercise> getNonAerobicExercisesForBurnWithDifficulty(Difficulty difficulty) {
    List<Exercise> exercises = new ArrayList<>();
    Realm realm = Realm.getDefaultInstance();
    for (Exercise ex : realm.where(Exercise.class).findAll()) {
      if (ex.getStatus().equals(ExerciseStatus.PROD) && hasLowTrainerMedia(ex)) {
        boolean isAerobic = false;
        for (ExerciseType type : ex.getEtypes()) {
          // The loop keeps going after a hit; the flag only has to become true once.
          if (type.getEid() == 5) {
            isAerobic = true;
          }
        }
        if (!isAerobic && ex.getDifficulty().equals(difficulty)) {
          boolean hasOtherEquipment = false;
          for (Equipment equipment : ex.getEquipment()) {
            if (equipment.getEid() != 8) hasOtherEquipment = true;
          }
          if (!hasOtherEquipment) {
            for (ExerciseCategory exerciseCategory : ex.getEcategories()) {
              if (exerciseCategory.getEid() == 1 || exerciseCategory.getEid() == 2 || exerciseCategory.getEid() == 4) {
                exercises.add(ex);
                break;
              }
            }
          }
        }
      }
    }
    exercises = realm.copyFromRealm(exercises);
    realm.close();
    return exercises;
  }

  /**
   * Equipment with id 8 is left out, and duplicate localized titles collapse because of the set,
   * so the order of the result is not fixed.
   */
  public static List<String> getEquipmentList(Exercise ex) {
    Set<String> eq = new HashSet<>();
    for (Equipment e : ex.getEquipment()) {
      if (e.getEid() != 8)
        eq.add(e.getLocalizedTitle(LanguageUtil.getSelectedLangShortName()));
    }
    return new ArrayList<>(eq);
  }

  public static String getVideoUrl(Exercise ex, long activeTrainer) {
    Realm realm = Realm.getDefaultInstance();
    // The SIMPLE media side is preferred; the LEFT side is the fallback for exercises that have
    // none.
    TrainerMediaSide sideObj = TrainerMediaSideUtils.trainerMediaSideFor(ex.getEid(), activeTrainer, TrainerMediaSideType.SIMPLE, realm);
    if (sideObj == null) {
      sideObj = TrainerMediaSideUtils.trainerMediaSideFor(ex.getEid(), activeTrainer, TrainerMediaSideType.LEFT, realm);
    }
    String url = sideObj != null ? sideObj.getVideourl() : null;
    if (url != null) {
      // Only the part after the last '/' is used to find a local copy, so "media/ex12.mp4" is
      // looked up as "ex12.mp4"; without a local copy the remote URL is returned.
      String localUrl = LocalMediaManager.urlForFileName(url.substring(url.lastIndexOf('/') + 1));
      if (localUrl != null) url = localUrl;
    }
    realm.close();
    return url;
  }

  public static String getIconUrl(Exercise ex, long activeTrainer) {
    Realm realm = Realm.getDefaultInstance();
    TrainerMediaSide sideObj = TrainerMediaSideUtils.trainerMediaSideFor(ex.getEid(), activeTrainer, TrainerMediaSideType.SIMPLE, realm);
    if (sideObj == null) {
      sideObj = TrainerMediaSideUtils.trainerMediaSideFor(ex.getEid(), activeTrainer, TrainerMediaSideType.LEFT, realm);
    }
    // Same side lookup as getVideoUrl, but the image URL is returned as stored, with no local-file
    // substitution.
    String url = sideObj != null ? sideObj.getImageurl() : null;
    realm.close();
    return url;
  }

  public static long getExactRepDurationUs(Exercise exercise, long trainerId) {
    long result;
    Realm realm = Realm.getDefaultInstance();
    TrainerMediaSide trainerMediaSide = TrainerMediaSideUtils.trainerMediaSideFor(exercise.getEid(), trainerId, TrainerMediaSideType.SIMPLE, realm);
    if (trainerMediaSide == null) {
      trainerMediaSide = TrainerMediaSideUtils.trainerMediaSideFor(exercise.getEid(), trainerId, TrainerMediaSideType.LEFT, realm);
    }
    result = TrainerMediaSideUtils.getVideoDurationUs(trainerMediaSide);
    // A zero video duration falls back to the step formula: 4 steps at normal count give 4 ×
    // 1000999 = 4003996 µs, twice that for slow count.
    if (result == 0) result = exercise.getSteps() * 1000999L * (exercise.isIsslowcount() ? 2 : 1);
    realm.close();
    return result;
  }

  public static long getRepDurationUs(Exercise exercise, long trainerId) {
    long result = 0;
    // Uses only the step formula and does not look up the video.
    result += exercise.getSteps() * 1000999L * (exercise.isIsslowcount() ? 2 : 1);
    return result;
  }

  public static long getDurationUsForReps(Exercise exercise, int reps, long trainerId) {
    long result = 0;
    // int reps times a long duration is computed in long arithmetic; for example 10 reps of a
    // 4-step normal-count exercise give 40039960 µs.
    long leftSide = reps * getRepDurationUs(exercise, trainerId);
    result += leftSide;
    // A DOUBLE-sided exercise adds the same time again for the other side, giving 80079920 µs in
    // the example above.
    if (exercise.getExesidestype() == ExerciseSideType.DOUBLE) {
      result += leftSide;
    }
    return result;
  }

  public static boolean isLocked(Exercise exercise, boolean pro) {
    // Pro users never see a lock; other users get exercises unlocked only if they appear in the
    // first workout of the app returned by App.currentApp(8).
    if (pro)
      return false;

    App removeApp = App.currentApp(8);
    AppWorkoutLink removeWorkout = removeApp.getWorkouts().first();
    return !WorkoutUtils
        .getExerciseIds(removeWorkout.getWorkout())
        .contains(exercise.getEid()) ;
  }

  public static boolean canBeAssignedWeightLevel(Exercise exercise) {
    // Returns true when any equipment id of the exercise appears among the ids accepted for weight
    // levels.
    for (int equipment : Equipment.getPossibleEquipmentForWeight()) {
      for (Equipment realmEquipment : exercise.getEquipment()) {
        if (realmEquipment.getEid() == equipment) return true;
      }
    }
    return false;
  }

  public static boolean belongsToCurrentApp(Exercise exercise) {

    // Category ids are copied into a plain long array, the form that the enum's
    // belongsToCurrentApp check takes.
    long [] eCategories = new long[exercise.getEcategories().size()];
    for (int x = 0; x < exercise.getEcategories().size(); x++){
      eCategories[x] = exercise.getEcategories().get(x).getEid();
    }
    // Looks up the AppWithExerciseCategoryType constant whose getAppId matches 8 and lets it
    // decide.
    return ParserEnum.parse(AppWithExerciseCategoryType.class, 8, "getAppId")
        .belongsToCurrentApp(eCategories);
  }

  public static List<AppWorkoutLink> avoidRealmRestrictions(List<AppWorkoutLink> workouts) {
    List<AppWorkoutLink> wlnks = new ArrayList<>();
    for (AppWorkoutLink wW : workouts) {
      // Each link is rebuilt through AppWorkoutLink's copy constructor into a new list; the input
      // list is left unchanged.
      wlnks.add(new AppWorkoutLink(wW));
    }
    return wlnks;
  }

  public static Exercise avoidRealmRestrictions(Exercise ex) {
    return new Exercise(ex);
  }

  public static List<AppWorkoutLink> excludeDevWorkouts(RealmModel app) {
    // The argument must be an App or the cast throws ClassCastException; its workouts are copied
    // into an ArrayList before filtering.
    List<AppWorkoutLink> wlnks = new ArrayList<>(((App)app).getWorkouts());
    List<AppWorkoutLink> wlnksFiltered = new ArrayList<>();
    for (AppWorkoutLink wlnk : wlnks) {
      if (wlnk.getStatus().equals(WorkoutStatus.PROD))
        wlnksFiltered.add(wlnk);
    }
    return wlnksFiltered;
  }

  /**
   * Keeps only links with PROD status, in their original order, in a new list.
   */
  public static List<AppWorkoutLink> excludeDevWorkouts(List<AppWorkoutLink> wlnks) {
    List<AppWorkoutLink> wlnksFiltered = new ArrayList<>();
    for (AppWorkoutLink wlnk : wlnks) {
      if (wlnk.getStatus().equals(WorkoutStatus.PROD))
        wlnksFiltered.add(wlnk);
    }
    return wlnksFiltered;
  }

  public static List<AppWorkoutLink> excludeNewWorkouts(List<AppWorkoutLink> currentWorkouts) {
    List<AppWorkoutLink> newWorkouts = getOnlyNewWorkouts(currentWorkouts);
    // Removes the new links from the caller's own list and returns that same list, so the input is
    // modified.
    if (!newWorkouts.isEmpty()) currentWorkouts.removeAll(newWorkouts);
    return currentWorkouts;
  }

  public static List<AppWorkoutLink> getOnlyNewWorkouts(List<AppWorkoutLink> currentWorkouts) {
    List<AppWorkoutLink> newWorkouts = new ArrayList<>();
    Calendar remoteDate = Calendar.getInstance(Locale.getDefault());
    for (AppWorkoutLink wW : currentWorkouts) {
      // comingSoonDate is in seconds; the hour is set to 0 and then 18 is added, so minutes and
      // seconds stay and the cutoff is 18:mm:ss local time on that day.
      remoteDate.setTimeInMillis(wW.getComingSoonDate() * 1000L);
      remoteDate.set(Calendar.HOUR_OF_DAY, 0);
      remoteDate.add(Calendar.HOUR_OF_DAY, 18);
      // A link is new while that cutoff is still in the future; once the clock passes it, the link
      // is no longer returned.
      if (remoteDate.getTimeInMillis() > System.currentTimeMillis())
        newWorkouts.add(wW);
    }
    return newWorkouts;
  }

  @Nullable
  public static String getAudioTitleLocalUrl(Exercise exercise) {
    String audioTitle = getLocalizedAudioTitle(exercise);
    if (!TextUtils.isEmpty(audioTitle)) {
      // Looks up a local file by the part of the audio title after its last '/'; the result is
      // null when the title is null or empty.
      return LocalMediaManager.urlForFileName(audioTitle.substring(audioTitle.lastIndexOf('/')+1));
    }
    return null;
  }
}
