package net.p4p.arms.main.settings.edit.privacy;

import android.view.View;

/**
 * Forwards a tap on the additional-privacy text to the fragment's static onPrivacyClick, which
 * opens the privacy information.
 */
final class PrivacyClickListener implements View.OnClickListener {
    final PrivacyFragment fragment;
    PrivacyClickListener(PrivacyFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public final void onClick(View v) {
        PrivacyFragment.onPrivacyClick(fragment);
    }
}
