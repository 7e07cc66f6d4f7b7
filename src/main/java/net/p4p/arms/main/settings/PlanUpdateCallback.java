/*
 * Receives plan entries that SettingsPresenter loads after removing calendar events. Each plan
 * this callback receives is marked inactive and written back under its own id.
 */
package net.p4p.arms.main.settings;

import net.p4p.arms.common.helpers.callbacks.EntryCallback;
import net.p4p.arms.engine.firebase.models.plan.UserPlan;

class PlanUpdateCallback extends EntryCallback<UserPlan> {
    final SettingsPresenter presenter;

    PlanUpdateCallback(SettingsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onEntry(String id, UserPlan model) {
        model.setActive(false);
        presenter.context.getDataManager().getPlanManager().update(id, model);
    }
}
