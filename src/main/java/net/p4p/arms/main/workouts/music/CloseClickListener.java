/*
 * Installed by MusicDialog_ViewBinding on the close view. It forwards clicks to
 * MusicDialog.onCloseClick, which dismisses the dialog, and DebouncingOnClickListener drops rapid
 * repeated clicks.
 */
package net.p4p.arms.main.workouts.music;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CloseClickListener extends DebouncingOnClickListener {
  final MusicDialog_ViewBinding binding;

  final MusicDialog dialog;

  CloseClickListener(MusicDialog_ViewBinding binding, MusicDialog dialog) {
    this.binding = binding;

    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    dialog.onCloseClick(view);
  }
}
