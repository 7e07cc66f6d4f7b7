/*
 * Forwards changes of the height unit picker to the dialog, which switches between metric and
 * feet-and-inches pickers.
 */
package net.p4p.arms.main.profile.authentication.user.dialog;

import com.shawnlin.numberpicker.NumberPicker;

public final class HeightUnitChangeListener implements NumberPicker.OnValueChangeListener {
  private final UserHeightDialog dialog;

  public HeightUnitChangeListener(UserHeightDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public final void onValueChange(NumberPicker picker, int oldVal, int newVal) {
    dialog.onUnitTypeChanged(picker,oldVal,newVal);
  }
}
