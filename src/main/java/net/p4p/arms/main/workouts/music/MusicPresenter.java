/*
 * Decides which music package the dialog preselects and saves the user's choice against the
 * workout id stored in the fragment arguments.
 */
package net.p4p.arms.main.workouts.music;

import io.realm.RealmQuery;
import net.p4p.api.realm.models.music.MusicPackage;
import net.p4p.api.realm.models.workout.Workout;

import net.p4p.arms.base.BasePresenter;
import net.p4p.arms.music.WorkoutMusicResolver;

class MusicPresenter extends BasePresenter<MusicView> {
    MusicPresenter(MusicView iView) {
        super(iView);
    }

    void saveSelectedMusic(MusicPackage musicPackage) {
        if (musicPackage != null) {
            // The arguments are read on each save. The package's mid is stored paired with this
            // id.
            long workoutSessionId = view.getFragment().getArguments().getLong("workout_id");
            WorkoutMusicResolver.saveMusicPackageId(musicPackage.getMid(), workoutSessionId);

        }
    }

    public void onMusicLoaded(Workout workout) throws Exception {
        view.showSelectedMusic(workout.getMusicPackage());
    }

    @Override
    public void loadData() {

        long workoutId = view.getFragment().getArguments().getLong("workout_id");
        // A workout id of -1 selects the branch that looks up mID in Realm, where findFirst may
        // yield null. Any other id subscribes to the workout resolver's observable through
        // addSubscription, and ResultConsumer forwards the workout's package.
        if (workoutId != -1) {
            addSubscription(context.getWorkoutResolver().getObservable(workoutId).subscribe(new ResultConsumer(this)));
        } else {
            // Without a workout, show the music package passed in the arguments.
            RealmQuery<MusicPackage> query = context.getRealm().where(MusicPackage.class);
            query.equalTo("mID", Long.valueOf(view.getFragment().getArguments().getLong("music_package")));
            view.showSelectedMusic(query.findFirst());
        }
    }
}
