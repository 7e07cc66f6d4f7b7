package net.p4p.arms.main.workouts.music;

import data.local.realm.model.entity.workout.CalendarWorkout;

/**
 * Passes a loaded CalendarWorkout on to the presenter.
 */
public final class ResultConsumer implements f.c.d.e_2 {
  public ResultConsumer(MusicPresenter musicPresenter) {
    this.presenter = musicPresenter;
  }

  private final MusicPresenter presenter;

  @Override
  public final void accept(Object value) throws Exception {
    // Any other value type throws ClassCastException.
    presenter.onMusicLoaded((CalendarWorkout) value);
  }
}
