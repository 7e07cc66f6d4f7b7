/*
 * Binds UserHeightDialog's metric, feet, inches and unit-type pickers and its confirm button by id
 * from the source view, and attaches a click listener to the cancel button. Every lookup is
 * required, so a layout missing one of these ids fails at binding time with the quoted field or
 * method name in the error. These fields must be bound before the dialog's initPickers or
 * setOnConfirmListener use them.
 */
package net.p4p.arms.main.profile.authentication.user.dialog;

import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.shawnlin.numberpicker.NumberPicker;

import net.p4p.burn.R;

public class UserHeightDialog_ViewBinding implements Unbinder {
  private UserHeightDialog target;

  private View cancelButtonView;

  public UserHeightDialog_ViewBinding(UserHeightDialog target, View source) {
    this.target = target;

    target.heightMetricPicker = Utils.findRequiredViewAsType(source, R.id.userHeightMetricPicker, "field 'heightMetricPicker'", NumberPicker.class);
    target.heightFeetPicker = Utils.findRequiredViewAsType(source, R.id.userHeightFeetPicker, "field 'heightFeetPicker'", NumberPicker.class);
    target.heightInchesPicker = Utils.findRequiredViewAsType(source, R.id.userHeightInchesPicker, "field 'heightInchesPicker'", NumberPicker.class);
    target.heightTypePicker = Utils.findRequiredViewAsType(source, R.id.userHeightTypePicker, "field 'heightTypePicker'", NumberPicker.class);
    target.positiveButton = Utils.findRequiredViewAsType(source, R.id.okButton, "field 'positiveButton'", Button.class);
    View view;
    view = Utils.findRequiredView(source, R.id.cancelButton, "method 'onCancelButtonClick'");
    cancelButtonView = view;
    view.setOnClickListener(new HeightCancelClickListener(this,target));
  }

  @Override
  @CallSuper
  public void unbind() {
    UserHeightDialog target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the dialog's view fields drops its references to the layout.
    target.heightMetricPicker = null;
    target.heightFeetPicker = null;
    target.heightInchesPicker = null;
    target.heightTypePicker = null;
    target.positiveButton = null;

    // Clearing the cancel listener releases its references to this binding and the dialog.
    cancelButtonView.setOnClickListener(null);
    cancelButtonView = null;
  }
}
