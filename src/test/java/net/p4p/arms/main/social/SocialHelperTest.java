/*
 * Checks that SocialHelper.sendDynamicLink, called for a signed-in user and workout 42, stores one
 * ReferralLink in Firebase and starts a share chooser. The chooser's text carries the new link's
 * database key. The sign-in is undone in finally so the auth state does not leak into other tests.
 */
package net.p4p.arms.main.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;

import java.util.Map;

import net.p4p.arms.engine.firebase.models.social.ReferralLink;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SocialHelperTest {

    @Test
    public void aReferralLinkIsSavedAndSharedUnderItsKey() {
        Application app = RuntimeEnvironment.getApplication();
        android.app.Activity activity = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        FirebaseAuth.getInstance().signIn("user-7");
        try {
            // The link is created asynchronously, and idling the main looper lets both the
            // database write and the share start finish before the checks.
            SocialHelper.sendDynamicLink(activity, 42L);
            shadowOf(Looper.getMainLooper()).idle();

            Map<?, ?> links = (Map<?, ?>) FirebaseDatabase.getInstance().getReference(ReferralLinksRepository.REFERRAL_LINKS).getValue();
            // Exactly one entry is expected under REFERRAL_LINKS, so its single key can be taken
            // as the new link's key.
            assertEquals(1, links.size());
            String key = (String) links.keySet().iterator().next();
            ReferralLink link = (ReferralLink) links.get(key);
            assertEquals("user-7", link.getUserId());
            assertEquals(42L, link.getWorkoutId());

            Intent chooser = shadowOf(activity).getNextStartedActivity();
            // The chooser wraps the real share intent in EXTRA_INTENT, and the text is read from
            // that inner intent.
            String text = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
            // The key must follow "link" and a percent-encoded slash, so the link path sits
            // encoded inside the shared URL. The message on failure is the full text.
            assertTrue(text, text.contains("dynamic-links.example") && text.contains("link%2F" + key));
        } finally {
            FirebaseAuth.getInstance().signOut();
        }
    }
}
