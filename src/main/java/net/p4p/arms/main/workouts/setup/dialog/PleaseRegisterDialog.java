/*
 * Shows a dialog saying an account is needed, with a sign-in button that reports to the caller's
 * Callback and a no button that only closes it.
 */
package net.p4p.arms.main.workouts.setup.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;

import net.p4p.arms.R;

/**
 * Tells that a feature needs an account, and offers to sign in.
 */
public class PleaseRegisterDialog extends DialogFragment {

    public interface Callback {
        void onLoginPressed();
    }

    /**
     * Held only in this field, not in the arguments, so a dialog the system recreates has none,
     * and the sign-in button then does nothing because of the null check.
     */
    private Callback callback;

    public static PleaseRegisterDialog newInstance(Callback callback) {
        PleaseRegisterDialog dialog = new PleaseRegisterDialog();
        dialog.callback = callback;
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setMessage(R.string.please_register_message)
                .setPositiveButton(R.string.please_register_login, (dialog, which) -> {
                    if (callback != null) callback.onLoginPressed();
                })
                .setNegativeButton(R.string.button_no, null)
                .create();
    }
}
