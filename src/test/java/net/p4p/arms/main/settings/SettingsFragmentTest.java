/*
 * Robolectric tests that open MainActivity on its settings tab through openSettings and check what
 * SettingsFragment shows and does. They cover the language and purchase summaries, a purchase that
 * must not unlock anything, clearing calendar events, and a shake that opens diagnostics. Two
 * tests seed static state before the activity is built: the billing stub's purchase list and the
 * FirebaseHelper singleton's repositories. The billing test removes its purchase afterwards.
 */
package net.p4p.arms.main.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.android.vending.billing.IInAppBillingService;

import net.p4p.arms.engine.firebase.FirebaseHelper;
import net.p4p.arms.engine.firebase.models.plan.PlanEvent;
import net.p4p.arms.engine.firebase.models.plan.UserPlan;
import net.p4p.arms.main.MainActivity;
import net.p4p.burn.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingsFragmentTest {

    /**
     * Builds MainActivity through its full start-up, then selects the tab at index 2. The first
     * test shows this index holds SettingsFragment.
     */
    private MainActivity openSettings() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabLayout) activity.findViewById(R.id.mainTabs)).getTabAt(2).select();
        // Tab selection commits the fragment change on the main looper, so idling runs it before
        // any view lookup. Without it, the settings views may not exist yet.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void theSettingsTabShowsLanguageAndPurchaseState() {
        MainActivity activity = openSettings();
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.mainContainer);
        assertTrue(shown instanceof SettingsFragment);
        assertEquals("English", ((TextView) activity.findViewById(R.id.settingsLanguageSummary)).getText().toString());
        assertEquals("Free version", ((TextView) activity.findViewById(R.id.settingsTrainingState)).getText().toString());
    }

    @Test
    public void aPurchaseWhoseSignatureDoesNotVerifyLeavesTheFreeVersion() {
        // The purchase is added before the activity is built, so the settings screen sees it on
        // its first load. The third argument is a signature that this test expects not to verify
        // against the purchase data, so the state stays "Free version".
        IInAppBillingService.addPurchase("subs", "{\"productId\":\"burn.yearlysubscription\",\"purchaseState\":0}", "c2lnbmF0dXJl");
        try {
            MainActivity activity = openSettings();
            assertEquals("Free version", ((TextView) activity.findViewById(R.id.settingsTrainingState)).getText().toString());
        } finally {
            // The stub's purchase list is static, so it is cleared in finally even when the
            // assertion fails; otherwise later tests would start with this purchase.
            IInAppBillingService.clearPurchases();
        }
    }

    @Test
    public void removingCalendarEventsClearsThemAndStopsThePlans() {
        // One active plan and one event are written before the screen opens, so the removal has
        // data to act on.
        UserPlan plan = new UserPlan();
        plan.setActive(true);
        FirebaseHelper.INSTANCE.getUserPlanRepository().setValue("plan1", plan);
        FirebaseHelper.INSTANCE.getPlanEventRepository().setValue("event1", new PlanEvent());
        MainActivity activity = openSettings();

        activity.findViewById(R.id.settingsCalendarContainer).performClick();
        // Confirms the dialog opened by the calendar row, using its positive button.
        ShadowDialog.getLatestDialog().findViewById(R.id.choosePositive).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // A null value means the whole events node was removed, not only the seeded event.
        assertNull(FirebaseHelper.INSTANCE.getPlanEventRepository().getDatabaseReference().getValue());
        // The plan itself stays stored; only its active flag is turned off.
        assertFalse(((UserPlan) FirebaseHelper.INSTANCE.getUserPlanRepository().getDatabaseReference().child("plan1").getValue()).isActive());
    }

    @Test
    public void aShakeOpensDiagnostics() {
        MainActivity activity = openSettings();
        SettingsFragment fragment = (SettingsFragment) activity.getSupportFragmentManager().findFragmentById(R.id.mainContainer);
        // Calls the shake callback directly on a listener built for this fragment, so no sensor
        // input is simulated.
        new DiagnosticsListener(fragment).OnShake();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals("net.p4p.arms.main.diagnostics.DiagnosticsInfoActivity", started.getComponent().getClassName());
    }
}
