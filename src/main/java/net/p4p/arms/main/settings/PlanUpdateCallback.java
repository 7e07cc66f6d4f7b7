package net.p4p.arms.main.settings;

import net.p4p.arms.engine.firebase.models.plan.Plan;

/**
 * Receives a loaded plan with its id, marks it inactive and writes it back under the same id.
 */
class PlanUpdateCallback extends e.i.a.b.b_2<Plan> {
    final SettingsPresenter presenter;

    PlanUpdateCallback(SettingsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void g(String id, Plan model) {
        model.setActive(false);
        presenter.context.getDataManager().getPlanManager().update(id, model);
    }
}
