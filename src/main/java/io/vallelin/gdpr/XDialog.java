/*
 * Returns a new MaterialDialog builder tied to the given activity and leaves all dialog settings
 * to the caller.
 */
package io.vallelin.gdpr;

import android.app.Activity;

import com.afollestad.materialdialogs.MaterialDialog;

public class XDialog {

	public static MaterialDialog.Builder createBuilder(Activity activity){
		MaterialDialog.Builder dialogBuilder = new MaterialDialog.Builder(activity);
		return dialogBuilder;
	}
}
