/*
 * Walks the startup agreement from display to acceptance. The accept button stays disabled until
 * the agreement page reports that it has finished loading. Clicking it stores the acceptance,
 * turns off the startup prompt and dismisses the dialog. The dialog is reached through its
 * companion, which both shows it and keeps the current instance.
 */
package net.p4p.arms.main.agreement;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.WebView;
import android.widget.Button;

import net.p4p.arms.engine.utils.PreferenceHelper;
import net.p4p.arms.main.MainActivity;
import net.p4p.burn.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AgreementDialogTest {

    @Test
    public void theAgreementIsAskedUntilAnsweredAndRecordsTheAnswer() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        AgreementDialog.Companion.maybeToShowAgreement(activity);
        shadowOf(Looper.getMainLooper()).idle();
        AgreementDialog dialog = AgreementDialog.Companion.getAgreementDialog();
        assertNotNull(dialog);

        WebView page = dialog.getView().findViewById(R.id.agreementWebView);
        Button accept = dialog.getView().findViewById(R.id.agreementPositiveButton);
        assertFalse(accept.isEnabled());
        // The test calls the page-finished callback itself, passing the URL the dialog last asked
        // the WebView to load; only after this may the button be enabled.
        shadowOf(page).getWebViewClient().onPageFinished(page, shadowOf(page).getLastLoadedUrl());
        assertTrue(accept.isEnabled());

        accept.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(PreferenceHelper.isAgreementAccepted());
        assertFalse(PreferenceHelper.mustShowAgreementOnStartup());
        // Passes both when the dialog has been released and when it still exists but is hidden.
        assertFalse(dialog.getDialog() != null && dialog.getDialog().isShowing());
    }
}
