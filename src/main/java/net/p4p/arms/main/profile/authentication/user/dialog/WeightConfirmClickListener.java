/*
 * Routes a click on the weight dialog's confirm button to the dialog's onConfirmClick, together
 * with the listener that will receive the edited profile.
 */
package net.p4p.arms.main.profile.authentication.user.dialog;

import android.view.View;

public final class WeightConfirmClickListener implements View.OnClickListener {
  private final UserWeightDialog dialog;

  private final ProfileDialogListener listener;

  public WeightConfirmClickListener(UserWeightDialog dialog, ProfileDialogListener listener) {
    this.dialog = dialog;
    this.listener = listener;
  }

  @Override
  public final void onClick(View view) {
    dialog.onConfirmClick(listener,view);
  }
}
