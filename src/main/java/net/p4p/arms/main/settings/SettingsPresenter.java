/*
 * Supplies the settings screen's data and actions. On creation it requests the accounts
 * permission. loadSettings shows the selected language's display name, then loads billing
 * inventory, whose callback shows the purchase state with the first Google account name. The
 * remove-events dialog sends its confirm button back here to remove calendar events and deactivate
 * the loaded plans. openMarketPage opens the app's store listing.
 */
package net.p4p.arms.main.settings;

import android.Manifest;
import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.listener.single.DialogOnDeniedPermissionListener;

import io.reactivex.disposables.CompositeDisposable;

import net.p4p.arms.base.widgets.dialogs.ChooseDialog;
import net.p4p.arms.language.Language;
import net.p4p.arms.base.BasePresenter;
import net.p4p.burn.R;

public class SettingsPresenter extends BasePresenter<SettingsView> {
    public SettingsPresenter(SettingsView view) {
        super(view);
    }

    @Override
    protected void onCreate(CompositeDisposable event) {
        requestAccountPermission();
    }

    /**
     * When GET_ACCOUNTS is denied, Dexter's listener shows a dialog with this title, this message
     * and an OK button.
     */
    private void requestAccountPermission() {
        DialogOnDeniedPermissionListener.Builder permissionBuilder =
                DialogOnDeniedPermissionListener.Builder.withContext(context);
        permissionBuilder.withTitle(R.string.title_account_runtime_permission_activity_settings);
        permissionBuilder.withMessage(R.string.description_account_runtime_permission_activity_settings);
        permissionBuilder.withButtonText(android.R.string.ok);

        DialogOnDeniedPermissionListener permission = permissionBuilder.build();

        Dexter.withActivity(context)
                .withPermission(Manifest.permission.GET_ACCOUNTS)
                .withListener(permission)
                .check();
    }

    /**
     * Takes the first account of type com.google, or returns null when there is none. The view
     * shows this value as the purchase email.
     */
    final String getAccountName() {
        Account[] accounts = AccountManager.get(context).getAccountsByType("com.google");
        return accounts.length > 0 ? accounts[0].name : null;
    }

    /**
     * Removal is started before the dialog is dismissed.
     */
    public void onRemoveEventsConfirmed(ChooseDialog dialog, View actionViewId) {
        loadPlanAndWatch();
        dialog.dismiss();
    }

    private void loadPlanAndWatch() {
        context.getDataManager().getCalendarManager().removeAllEvents();
        context.getDataManager().getPlanManager().loadAll(new PlanUpdateCallback(this));
    }

    /**
     * Tablets get the inline editor and phones get only the summary. When the view is null, only
     * the inventory load below runs.
     */
    public void loadSettings() {
        if (context.isTablet()) {
            if (view != null)
                view.showLanguageEditor(Language.selectedLanguage.getLanguageModel().getDisplayName(context));
        } else {
            if (view != null)
                view.showLanguage(Language.selectedLanguage.getLanguageModel().getDisplayName(context));
        }

        PlanInventoryCallback callback = new PlanInventoryCallback(this);
        registerCallback(callback);
        context.getBillingManager().getInventoryLoader().load(callback);
    }

    void openMarketPage() {
        String packageName = context.getPackageName();

        // Tries the market scheme first. When no activity handles it, falls back to the store's
        // web page for the same package name.
        try {
            context.startActivity(new Intent(
                    Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException anfe) {
            context.startActivity(new Intent(
                    Intent.ACTION_VIEW, Uri.parse("https://play" +
                    ".google.com/store/apps/details?id=" + packageName)));
        }
    }

    void showRemoveEventsDialog() {
        ChooseDialog dialog = new ChooseDialog(context);
        dialog.setTitle(R.string.settings_remove_events_dialog_title);
        dialog.setContent(R.string.settings_remove_events_dialog_description);
        dialog.setOnPositiveClickListener(new ConfirmRemoveListener(this, dialog));

        dialog.show();
    }
}
