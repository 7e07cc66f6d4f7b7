/*
 * Forwards a tap on the forget button to the connected heart-rate fragment, which passes it to its
 * presenter; the ButterKnife debouncing base class calls doClick and drops rapid repeat taps.
 */
package net.p4p.arms.main.settings.edit.fragments.heartrate.connected;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ForgetButtonListener extends DebouncingOnClickListener {
    final HeartRateConnectedFragment_ViewBinding binding;
    final HeartRateConnectedFragment fragment;
    ForgetButtonListener(HeartRateConnectedFragment_ViewBinding binding, HeartRateConnectedFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.forgetDevice();
    }
}
