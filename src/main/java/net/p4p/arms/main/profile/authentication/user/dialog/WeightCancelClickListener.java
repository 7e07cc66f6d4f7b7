/*
 * Forwards a click on its view to the given UserWeightDialog's onCancelButtonClick; the debouncing
 * base class calls doClick in place of onClick and drops clicks that follow too closely.
 */
package net.p4p.arms.main.profile.authentication.user.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Closes the weight dialog without a change.
 */
final class WeightCancelClickListener extends DebouncingOnClickListener {
    private final UserWeightDialog_ViewBinding binding;
    private final UserWeightDialog dialog;

    WeightCancelClickListener(UserWeightDialog_ViewBinding binding, UserWeightDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        dialog.onCancelButtonClick(view);
    }
}
