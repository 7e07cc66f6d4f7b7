/*
 * Binds UserGenderDialog's picker and confirm button by id from the source view, and attaches a
 * click listener to the cancel button. The required-view lookups fail when an id is missing. The
 * quoted string names the field or method in that error.
 */
package net.p4p.arms.main.profile.authentication.user.dialog;

import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.shawnlin.numberpicker.NumberPicker;

import net.p4p.burn.R;

public class UserGenderDialog_ViewBinding implements Unbinder {
  private UserGenderDialog target;

  private View cancelButtonView;

  public UserGenderDialog_ViewBinding(UserGenderDialog target, View source) {
    this.target = target;

    target.genderPicker = Utils.findRequiredViewAsType(source, R.id.userGenderPicker, "field 'genderPicker'", NumberPicker.class);
    target.positiveButton = Utils.findRequiredViewAsType(source, R.id.okButton, "field 'positiveButton'", Button.class);
    View view;
    view = Utils.findRequiredView(source, R.id.cancelButton, "method 'onCancelButtonClick'");
    cancelButtonView = view;
    view.setOnClickListener(new GenderCancelClickListener(this,target));
  }

  @Override
  @CallSuper
  public void unbind() {
    UserGenderDialog target = this.target;
    // A second unbind call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.genderPicker = null;
    target.positiveButton = null;

    // Removing the listener drops its references to this binding and the dialog.
    cancelButtonView.setOnClickListener(null);
    cancelButtonView = null;
  }
}
