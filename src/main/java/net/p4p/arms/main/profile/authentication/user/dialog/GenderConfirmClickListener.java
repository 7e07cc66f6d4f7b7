/*
 * Routes a click on the gender dialog's confirm button to the dialog's onConfirmClick, together
 * with the listener waiting for the edited profile.
 */
package net.p4p.arms.main.profile.authentication.user.dialog;

import android.view.View;

public final class GenderConfirmClickListener implements View.OnClickListener {
  private final UserGenderDialog dialog;

  private final ProfileDialogListener listener;

  public GenderConfirmClickListener(UserGenderDialog dialog, ProfileDialogListener listener) {
    this.dialog = dialog;
    this.listener = listener;
  }

  @Override
  public final void onClick(View view) {
    dialog.onConfirmClick(listener,view);
  }
}
