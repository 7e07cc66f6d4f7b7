/*
 * Robolectric tests of the consent module as a host app uses it. Two tests open the consent screen
 * and check its result intent: one boolean extra per answered collector, and none for an optional
 * collector left unanswered. Two tests show the EU consent dialog against preferences written
 * beforehand and check when it appears and which consent status a button records. Dialog callbacks
 * and button requests finish off the test thread, so the helpers poll the main looper with short
 * sleeps.
 */
package io.vallelin.gdpr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.location.Location;
import android.os.Looper;
import android.preference.PreferenceManager;

import java.util.Arrays;

import io.vallelin.gdpr.recyclerview.GDPRActivity;
import io.vallelin.gdprutils.ConsentType;
import io.vallelin.gdprutils.GDPRUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ConsentModuleTest {

    @Test
    public void answeringEveryCollectorReturnsOneBooleanEach() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ConsentExample.askForConsent(host);
        Intent started = shadowOf(host).getNextStartedActivity();
        GDPRActivity consent = Robolectric.buildActivity(GDPRActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // The screen stays open after accepting analytics because the location collector, required
        // by default, still has no answer.
        consent.findViewById(R.id.id_accept).performClick();
        assertFalse(consent.isFinishing());
        // Moves to the second page, index 1, so the reject below answers location.
        consent.selectItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        consent.findViewById(R.id.id_reject).performClick();

        // Each getBooleanExtra default is the opposite of the expected value, so an assertion
        // fails if its extra is missing.
        assertTrue(consent.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(consent).getResultCode());
        Intent result = shadowOf(consent).getResultIntent();
        assertTrue(result.getBooleanExtra("analytics", false));
        assertFalse(result.getBooleanExtra("location", true));
    }

    @Test
    public void anOptionalCollectorLeftUnansweredHasNoExtra() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        DataCollector location = new DataCollector("location", R.string.data_collector_location, R.string.data_collector_location_text, R.drawable.ic_data_collector);
        // With location optional, accepting analytics alone is enough to finish the screen.
        location.required = false;
        GDPRActivity.Companion.startActivityForResult(host, R.string.app_name, ConsentExample.REQUEST_CONSENT, Arrays.asList(
                new DataCollector("analytics", R.string.data_collector_analytics, R.string.data_collector_analytics_text, R.drawable.ic_data_collector), location));
        GDPRActivity consent = Robolectric.buildActivity(GDPRActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        consent.findViewById(R.id.id_accept).performClick();
        assertTrue(consent.isFinishing());
        Intent result = shadowOf(consent).getResultIntent();
        assertTrue(result.getBooleanExtra("analytics", false));
        // An unanswered optional collector adds no extra at all rather than a false one.
        assertFalse(result.hasExtra("location"));
    }

    /**
     * Stores whether the user is in the EU and the consent record, shows the dialog, and returns
     * which callback ran: index 0 for dialogShown, index 1 for dialogNotShown.
     */
    private boolean[] showDialog(boolean inEu, String consent) throws Exception {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean(GDPRUtil.KEY_USER_IN_EU, inEu).putString(GDPRUtil.KEY_CONSENT, consent).commit();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        boolean[] outcome = new boolean[2];
        ConsentExample.showConsentDialog(host, new Location("test"), new XDKDialogCallback() {
            @Override
            public void dialogShown() {
                outcome[0] = true;
            }

            @Override
            public void dialogNotShown() {
                outcome[1] = true;
            }
        });
        // Waits at most 100 rounds of 20 ms, about two seconds, for either callback, idling the
        // main looper so posted work runs.
        for (int i = 0; i < 100 && !outcome[0] && !outcome[1]; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return outcome;
    }

    /** Taps the dialog's button and waits while its request runs in the background. */
    private static void tapAndAwaitDismissal(Dialog dialog, int buttonId) throws InterruptedException {
        dialog.findViewById(buttonId).performClick();
        // Same two-second bound; if the dialog is still showing afterwards, the caller's assertion
        // reports it.
        for (int i = 0; i < 100 && dialog.isShowing(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void theDialogShowsOnlyForAnEuUserWithNoRecordAndRecordsTheOptIn() throws Exception {
        // Not in the EU: not shown. In the EU with an opt-out record: not shown. In the EU with no
        // record: shown.
        assertTrue(showDialog(false, ConsentType.no_record.name())[1]);
        assertTrue(showDialog(true, ConsentType.opt_out.name())[1]);
        assertTrue(showDialog(true, ConsentType.no_record.name())[0]);

        // The latest dialog is the one from the third call, the only call that showed it.
        Dialog dialog = ShadowDialog.getLatestDialog();
        tapAndAwaitDismissal(dialog, R.id.id_button_opt_in);
        assertFalse(dialog.isShowing());
        assertEquals(ConsentType.opt_in, GDPRUtil.getConsentStatusFromApi(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void readingThePrivacyPolicyFromTheDialogRecordsNoOptIn() throws Exception {
        assertTrue(showDialog(true, ConsentType.no_record.name())[0]);

        Dialog dialog = ShadowDialog.getLatestDialog();
        tapAndAwaitDismissal(dialog, R.id.id_button_privacy_policy);
        assertFalse(dialog.isShowing());
        // Leaving for the privacy policy records opt_out, not opt_in.
        assertEquals(ConsentType.opt_out, GDPRUtil.getConsentStatusFromApi(RuntimeEnvironment.getApplication()));
    }
}
