package net.p4p.arms.main.workouts.music;

import android.view.View;

/**
 * Forwards close-button clicks to the dialog. The binding is kept but not used.
 */
class CloseClickListener extends butterknife.a.b_2 {
  final MusicDialog_ViewBinding binding;

  final MusicDialog dialog;

  CloseClickListener(MusicDialog_ViewBinding binding, MusicDialog dialog) {
    this.binding = binding;

    this.dialog = dialog;
  }

  @Override
  public void hc(View view) {
    dialog.onCloseClick(view);
  }
}
