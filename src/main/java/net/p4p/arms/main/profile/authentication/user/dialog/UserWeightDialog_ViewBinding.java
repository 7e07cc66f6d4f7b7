/*
 * Binds UserWeightDialog's metric, imperial, tenths and unit-type pickers and its confirm button
 * by id from the source view, and attaches a click listener to the cancel button. Each lookup is
 * required, so a missing id fails at binding time with the quoted field or method name in the
 * error. The dialog's initPickers and setOnConfirmListener depend on these fields being set first.
 */
package net.p4p.arms.main.profile.authentication.user.dialog;

import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.shawnlin.numberpicker.NumberPicker;

import net.p4p.burn.R;

public class UserWeightDialog_ViewBinding implements Unbinder {
  private UserWeightDialog target;

  private View cancelButtonView;

  public UserWeightDialog_ViewBinding(UserWeightDialog target, View source) {
    this.target = target;

    target.metricPicker = Utils.findRequiredViewAsType(source, R.id.userWeightMetricPicker, "field 'metricPicker'", NumberPicker.class);
    target.imperialPicker = Utils.findRequiredViewAsType(source, R.id.userWeightImperialPicker, "field 'imperialPicker'", NumberPicker.class);
    target.floatingPicker = Utils.findRequiredViewAsType(source, R.id.userWeightFloatingPicker, "field 'floatingPicker'", NumberPicker.class);
    target.typePicker = Utils.findRequiredViewAsType(source, R.id.userWeightTypePicker, "field 'typePicker'", NumberPicker.class);
    target.positiveButton = Utils.findRequiredViewAsType(source, R.id.okButton, "field 'positiveButton'", Button.class);
    View view;
    view = Utils.findRequiredView(source, R.id.cancelButton, "method 'onCancelButtonClick'");
    cancelButtonView = view;
    view.setOnClickListener(new WeightCancelClickListener(this,target));
  }

  @Override
  @CallSuper
  public void unbind() {
    UserWeightDialog target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the dialog's view fields drops its references to the layout.
    target.metricPicker = null;
    target.imperialPicker = null;
    target.floatingPicker = null;
    target.typePicker = null;
    target.positiveButton = null;

    // Clearing the cancel listener releases its references to this binding and the dialog.
    cancelButtonView.setOnClickListener(null);
    cancelButtonView = null;
  }
}
