/*
 * Callbacks the settings presenter uses to show the language and the purchase state;
 * SettingsFragment implements them.
 */
package net.p4p.arms.main.settings;

import net.p4p.arms.main.settings.purchase.PurchaseState;
import net.p4p.arms.base.BaseView;

public interface SettingsView extends BaseView {
    void showLanguage(String language);

    void showLanguageEditor(String language);

    void showPurchaseState(PurchaseState state, String email);
}
