/*
 * Routes a click on the height dialog's cancel button to onCancelButtonClick. Its ButterKnife
 * debouncing base drops a click that follows another before the next frame.
 */
package net.p4p.arms.main.profile.authentication.user.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Closes the height dialog without a change.
 */
final class HeightCancelClickListener extends DebouncingOnClickListener {
    private final UserHeightDialog_ViewBinding binding;
    private final UserHeightDialog dialog;

    HeightCancelClickListener(UserHeightDialog_ViewBinding binding, UserHeightDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        dialog.onCancelButtonClick(view);
    }
}
