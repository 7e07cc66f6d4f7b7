/*
 * Subscribes to the workout observable in MusicPresenter.loadData. Each value is cast to Workout,
 * so a value of another type throws ClassCastException, and then handed to onMusicLoaded.
 */
package net.p4p.arms.main.workouts.music;

import io.reactivex.functions.Consumer;
import net.p4p.api.realm.models.workout.Workout;

/**
 * Passes a loaded Workout on to the presenter.
 */
public final class ResultConsumer implements Consumer<Object> {
  public ResultConsumer(MusicPresenter musicPresenter) {
    this.presenter = musicPresenter;
  }

  private final MusicPresenter presenter;

  @Override
  public final void accept(Object value) throws Exception {
    presenter.onMusicLoaded((Workout) value);
  }
}
