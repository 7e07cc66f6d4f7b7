/*
 * Binds the views of a workout row holder to its fields by id from the inflated row layout, and
 * clears them again on unbind. The constructor must run before unbind, and unbind works once: it
 * drops the stored target, so a second call throws.
 */
package net.p4p.arms.main.workouts.tabs.p4p;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import android.support.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.p4p.burn.R;

public class P4PWorkoutAdapter$P4pWorkoutViewHolder_ViewBinding implements Unbinder {
  private P4PWorkoutAdapter.P4pWorkoutViewHolder target;

  public P4PWorkoutAdapter$P4pWorkoutViewHolder_ViewBinding(P4PWorkoutAdapter.P4pWorkoutViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or, for typed lookups, if the view has
    // another type; the quoted field name only appears in that error message.
    target.title = Utils.findRequiredViewAsType(source, R.id.workoutItemTitle, "field 'title'", TextView.class);
    target.backgroundImage = Utils.findRequiredViewAsType(source, R.id.backgroundImage, "field 'backgroundImage'", ImageView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.workoutItemTime, "field 'time'", TextView.class);
    target.difficulty = Utils.findRequiredViewAsType(source, R.id.workoutItemDifficulty, "field 'difficulty'", TextView.class);
    target.lockImage = Utils.findRequiredViewAsType(source, R.id.lockImage, "field 'lockImage'", ImageView.class);
    // These two fields are plain View, so only presence is checked, not type.
    target.optionsContainer = Utils.findRequiredView(source, R.id.optionsContainer, "field 'optionsContainer'");
    target.workoutDivider = Utils.findRequiredView(source, R.id.workoutDivider, "field 'workoutDivider'");
    target.descriptionTextView = Utils.findRequiredViewAsType(source, R.id.workoutDescription, "field 'descriptionTextView'", TextView.class);
    target.musicImage = Utils.findRequiredViewAsType(source, R.id.musicDetailsImage, "field 'musicImage'", ImageView.class);
    target.musicTitle = Utils.findRequiredViewAsType(source, R.id.musicDetailsTitle, "field 'musicTitle'", TextView.class);
    target.musicChangeAction = Utils.findRequiredViewAsType(source, R.id.musicDetailsChangeAction, "field 'musicChangeAction'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    P4PWorkoutAdapter.P4pWorkoutViewHolder target = this.target;
    // Nulling the target before the fields is what makes a repeated unbind fail instead of
    // silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference lets the holder outlive its layout without keeping the views
    // alive.
    target.title = null;
    target.backgroundImage = null;
    target.time = null;
    target.difficulty = null;
    target.lockImage = null;
    target.optionsContainer = null;
    target.workoutDivider = null;
    target.descriptionTextView = null;
    target.musicImage = null;
    target.musicTitle = null;
    target.musicChangeAction = null;
  }
}
