package net.p4p.arms.main.settings.edit.fragments.heartrate.notconnected;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a tap on the learn-more button to the not-connected fragment, which asks its presenter
 * to open the web page; the ButterKnife base class drops rapid repeat taps.
 */
class LearnMoreButtonListener extends DebouncingOnClickListener {
    final HeartRateNotConnectedFragment_ViewBinding binding;
    final HeartRateNotConnectedFragment fragment;

    LearnMoreButtonListener(HeartRateNotConnectedFragment_ViewBinding binding, HeartRateNotConnectedFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.learnMore();
    }
}
