package net.p4p.arms.main.settings;

/**
 * Registered in onViewCreated; each callback opens DiagnosticsInfoActivity through the fragment.
 */
final public class DiagnosticsListener implements e.e.b.a.a.a_2.a_3 {
    private final SettingsFragment fragment;

    public DiagnosticsListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void Ma() {
        fragment.openDiagnostics();
    }
}
