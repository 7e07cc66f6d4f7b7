package net.p4p.arms.main.settings.edit.sections.base;

import android.support.v4.app.Fragment;
import android.widget.Toast;

import net.p4p.arms.R;
import net.p4p.arms.base.BasePresenter;
import net.p4p.arms.base.MvpFragment;
import net.p4p.arms.engine.heartrate.HeartRateManager;
import net.p4p.arms.main.settings.sections.SettingsSection;

/**
 * Drives a heart-rate section: starts Bluetooth for the screen, looks for a monitor, and swaps
 * the section's fragment as the monitor connects or is forgotten.
 */
public abstract class SettingsPresenter<V extends SettingsView> extends BasePresenter<V> {

    protected SettingsPresenter(V view) {
        super(view);
        if (context != null) HeartRateManager.getInstance().attach(context);
    }

    public void setState(SettingsState state) {
        switch (state) {
            case SEARCH:
                HeartRateManager.getInstance().search();
                break;
            case CONNECTED:
            case NOT_CONNECTED:
                showSection();
                break;
        }
    }

    /** Tells the user that Bluetooth or the location permission is missing. */
    public void showDisconnected() {
        if (context != null) Toast.makeText(context, R.string.hr_monitor_unavailable, Toast.LENGTH_LONG).show();
    }

    public void forgetDevice() {
        HeartRateManager.getInstance().forget();
        setState(SettingsState.NOT_CONNECTED);
    }

    /** Shows the heart-rate fragment that fits the monitor's state in place of this one. */
    private void showSection() {
        if (view == null) return;
        MvpFragment current = view.getFragment();
        Fragment next = SettingsSection.HEART_RATE.getFragment();
        if (current.getFragmentManager() != null && next.getClass() != current.getClass()) {
            current.getFragmentManager().beginTransaction().replace(current.getId(), next).commitAllowingStateLoss();
        }
    }

    public void onDestroy() {
    }

    @Override
    public void detachView() {
        onDestroy();
        super.detachView();
    }
}
