/*
 * Receives shake events from the ShakeDetector that SettingsFragment creates and opens the
 * diagnostics screen through the fragment.
 */
package net.p4p.arms.main.settings;

import com.github.tbouron.shakedetector.library.ShakeDetector;

final public class DiagnosticsListener implements ShakeDetector.OnShakeListener {
    private final SettingsFragment fragment;

    public DiagnosticsListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void OnShake() {
        fragment.openDiagnostics();
    }
}
