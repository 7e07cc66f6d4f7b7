/*
 * Reads and writes the user's plans through the shared plan repository. loadAll takes a single
 * snapshot of the stored plans and hands them over one entry at a time. update writes one plan
 * under its id.
 */
package net.p4p.arms.common.data;

import java.util.Map;

import net.p4p.arms.common.helpers.callbacks.EntryCallback;
import net.p4p.arms.engine.firebase.FirebaseHelper;
import net.p4p.arms.engine.firebase.models.plan.UserPlan;

/**
 * The plans the user follows.
 */
public class PlanManager {

    /** Hands each stored plan to the callback once. */
    public void loadAll(EntryCallback<UserPlan> callback) {
        // The subscriber is a one-shot reader: it takes the first map the repository delivers and
        // then stops.
        FirebaseHelper.INSTANCE.getUserPlanRepository().subscribe(new com.link184.respiration.subscribers.SubscriberFirebase<Map<String, UserPlan>>() {
            @Override
            public void onSuccess(Map<String, UserPlan> plans) {
                // Disposing before the loop means later changes to the plans are not delivered
                // again. The entries are therefore handed over only once per loadAll call.
                dispose();
                // Entries come in the map's iteration order. An empty map calls the callback zero
                // times.
                for (Map.Entry<String, UserPlan> entry : plans.entrySet()) callback.onEntry(entry.getKey(), entry.getValue());
            }
        });
    }

    public void update(String id, UserPlan plan) {
        // Writes the plan under the given id, replacing any plan already stored there.
        FirebaseHelper.INSTANCE.getUserPlanRepository().setValue(id, plan);
    }
}
