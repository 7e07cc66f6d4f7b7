/*
 * Routes a click on the gender dialog's cancel button to onCancelButtonClick. Its ButterKnife
 * debouncing base drops a click that follows another before the next frame.
 */
package net.p4p.arms.main.profile.authentication.user.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Closes the gender dialog without a change.
 */
final class GenderCancelClickListener extends DebouncingOnClickListener {
    private final UserGenderDialog_ViewBinding binding;
    private final UserGenderDialog dialog;

    GenderCancelClickListener(UserGenderDialog_ViewBinding binding, UserGenderDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        dialog.onCancelButtonClick(view);
    }
}
