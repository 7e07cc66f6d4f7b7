/*
 * Handles the positive button of the remove-events dialog by passing the dialog and the tapped
 * view to the presenter, which removes calendar events, deactivates plans and dismisses the
 * dialog.
 */
package net.p4p.arms.main.settings;

import android.view.View;

import net.p4p.arms.base.widgets.dialogs.ChooseDialog;

final public class ConfirmRemoveListener implements View.OnClickListener {
    private final SettingsPresenter presenter;
    private final ChooseDialog dialog;

    public ConfirmRemoveListener(SettingsPresenter presenter, ChooseDialog dialog) {
        this.presenter = presenter;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        presenter.onRemoveEventsConfirmed(dialog, v);
    }
}
