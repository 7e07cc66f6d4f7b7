/*
 * Robolectric tests for SettingsEditActivity, each opened by open() with a SettingsSection extra
 * that decides the fragment placed in settingsEditContainer. The language test picks a language
 * and checks the stored preference, the result and finishing. The heart-rate test stands in the
 * system's service binding, then drives connection and readings by broadcasts. The privacy test
 * marks the user as in the EU and confirms consent through a dialog. Language.selectedLanguage is
 * static and the language test changes it, so resetLanguage restores English after every test.
 */
package net.p4p.arms.main.settings.edit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import net.p4p.arms.engine.heartrate.BluetoothLEService;
import net.p4p.arms.engine.languages.utils.LanguageUtil;
import net.p4p.arms.engine.utils.PreferenceHelper;
import net.p4p.arms.language.Language;
import net.p4p.arms.main.settings.edit.fragments.heartrate.connected.HeartRateConnectedFragment;
import net.p4p.arms.main.settings.edit.fragments.heartrate.notconnected.HeartRateNotConnectedFragment;
import net.p4p.arms.main.settings.sections.SettingsSection;
import net.p4p.burn.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SettingsEditActivityTest {

    @After
    public void resetLanguage() {
        // Runs after each test, including failed ones, so a changed language cannot alter later
        // tests' text.
        Language.selectedLanguage = Language.ENGLISH;
    }

    /**
     * Puts the section into the intent under KEY_SETTINGS, takes the activity through setup to the
     * resumed state, and idles the main looper so posted fragment work is done. It returns the
     * controller so callers can still drive the lifecycle.
     */
    private ActivityController<SettingsEditActivity> open(SettingsSection section) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SettingsEditActivity.class)
                .putExtra(SettingsEditContract.Constants.KEY_SETTINGS, section);
        ActivityController<SettingsEditActivity> controller = Robolectric.buildActivity(SettingsEditActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    private Fragment shown(Activity activity) {
        return ((SettingsEditActivity) activity).getSupportFragmentManager().findFragmentById(R.id.settingsEditContainer);
    }

    @Test
    public void choosingALanguageStoresItAndReturnsOk() {
        SettingsEditActivity activity = open(SettingsSection.LANGUAGE).get();
        RadioGroup group = activity.findViewById(R.id.languageGroup);
        // Scans every radio button and clicks the one whose tag is the very Language.GERMAN
        // constant, compared with ==. If none matches, nothing is clicked and the assertions below
        // fail.
        for (int i = 0; i < group.getChildCount(); i++) {
            RadioButton button = (RadioButton) group.getChildAt(i);
            if (button.getTag() == Language.GERMAN) button.performClick();
        }
        assertEquals("de", LanguageUtil.getSelectedLangShortName());
        // Picking a language is expected to set RESULT_OK and finish the activity at once, without
        // a confirm button.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
        // The choice is also persisted as the short name under "selected_language" in the default
        // shared preferences.
        assertEquals("de", PreferenceManager.getDefaultSharedPreferences(activity).getString("selected_language", null));
    }

    @Test
    public void theHeartRateSectionFollowsTheMonitor() {
        // The system hands the bound Bluetooth service to the app.
        android.app.Application app = RuntimeEnvironment.getApplication();
        // Registers the binder of a Robolectric-created BluetoothLEService for that component, so
        // the activity's bindService call gets a working binder.
        shadowOf(app).setComponentNameAndServiceForBindService(
                new android.content.ComponentName(app, BluetoothLEService.class),
                Robolectric.setupService(BluetoothLEService.class).onBind(null));
        SettingsEditActivity activity = open(SettingsSection.HEART_RATE).get();
        // Before any connection event, the section shows the not-connected fragment.
        assertTrue(shown(activity) instanceof HeartRateNotConnectedFragment);

        // The monitor found by a scan is saved, connects and sends a reading.
        PreferenceHelper.setAutoConnectAddress("00:11:22:33:44:55");
        // A saved auto-connect address followed by a connected broadcast and a data broadcast is
        // what this test needs for the connected fragment to appear.
        broadcast(activity, new Intent("com.example.bluetooth.le.ACTION_GATT_CONNECTED"));
        broadcast(activity, new Intent("com.example.bluetooth.le.ACTION_DATA_AVAILABLE")
                .putExtra("com.example.bluetooth.le.EXTRA_DATA", "72"));
        assertTrue(shown(activity) instanceof HeartRateConnectedFragment);

        broadcast(activity, new Intent("com.example.bluetooth.le.ACTION_DATA_AVAILABLE")
                .putExtra("com.example.bluetooth.le.EXTRA_DATA", "75"));
        // A later reading replaces the displayed rate, so the view shows the newest value, not the
        // first.
        assertEquals("75", ((TextView) activity.findViewById(R.id.hrRate)).getText().toString());

        activity.findViewById(R.id.forgetButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Forgetting the monitor stores an empty address rather than removing the preference.
        assertEquals("", PreferenceHelper.getAutoConnectAddress());
        assertTrue(shown(activity) instanceof HeartRateNotConnectedFragment);
    }

    private static void broadcast(Activity activity, Intent intent) {
        // setPackage limits delivery to this app's receivers. Robolectric queues the delivery on
        // the main looper, so idling runs the receivers before the caller asserts.
        activity.sendBroadcast(intent.setPackage(activity.getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void anEuUserRecordsConsentFromThePrivacySection() throws Exception {
        // The Facebook SDK keeps the first test's application; the presenter asks consent through it.
        java.lang.reflect.Field appContext = com.facebook.FacebookSdk.class.getDeclaredField("applicationContext");
        appContext.setAccessible(true);
        appContext.set(null, RuntimeEnvironment.getApplication());
        // The EU flag is written before the activity opens, so the privacy section shows
        // xmodeContainer from its first layout.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("gdpr_user_in_eu", true).apply();
        SettingsEditActivity activity = open(SettingsSection.PRIVACY).get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.xmodeContainer).getVisibility());
        assertEquals("\u2717", ((TextView) activity.findViewById(R.id.xmodeStatus)).getText().toString());

        // Clicking the row opens a confirm dialog; its positive button records consent, and idling
        // lets the status text update.
        activity.findViewById(R.id.privacyXmode).performClick();
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.choosePositive).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("\u2713", ((TextView) activity.findViewById(R.id.xmodeStatus)).getText().toString());
    }
}
