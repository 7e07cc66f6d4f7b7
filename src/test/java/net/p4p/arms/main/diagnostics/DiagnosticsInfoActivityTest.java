/*
 * Checks that the diagnostics screen reveals its data only after the exact password. A stored API
 * version is set first. Typing the password with different letter case leaves the version view
 * absent, while the exact password shows it along with the signed-in user state.
 */
package net.p4p.arms.main.diagnostics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import net.p4p.api.utils.ApiPreferenceHelper;
import net.p4p.burn.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DiagnosticsInfoActivityTest {

    @Test
    public void thePasswordOpensTheStoredDataVersion() {
        DiagnosticsInfoActivity activity = Robolectric.buildActivity(DiagnosticsInfoActivity.class).setup().get();
        ApiPreferenceHelper.setVersionApi(activity, 1765843200L);
        EditText password = activity.findViewById(R.id.passwordEditText);

        password.setText("Test");
        shadowOf(Looper.getMainLooper()).idle();
        // A null lookup means the info views are not in the layout at all, so the password
        // comparison is case-sensitive.
        assertNull(activity.findViewById(R.id.realmVersion));

        password.setText("test");
        shadowOf(Looper.getMainLooper()).idle();
        TextView version = activity.findViewById(R.id.realmVersion);
        // Only the prefix is fixed: the stored number, followed by a space and an opening
        // parenthesis, with the rest of the text left free.
        assertTrue(version.getText().toString().startsWith("1765843200 ("));
        assertEquals("Not logged in", ((TextView) activity.findViewById(R.id.userId)).getText().toString());
    }
}
