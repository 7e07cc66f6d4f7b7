package net.p4p.arms.main.settings.edit.fragments.heartrate.notconnected;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a tap on the connect button to the not-connected fragment, which asks its presenter to
 * search; the ButterKnife base class drops rapid repeat taps.
 */
class SearchButtonListener extends DebouncingOnClickListener {
    final HeartRateNotConnectedFragment_ViewBinding binding;
    final HeartRateNotConnectedFragment fragment;

    SearchButtonListener(HeartRateNotConnectedFragment_ViewBinding binding, HeartRateNotConnectedFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.searchHeartRate();
    }
}
