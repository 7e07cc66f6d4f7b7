/*
 * Builds the workouts tab from the current app's Realm data: the wizard row, a row of the other
 * apps, then the workout links grouped in the app's category order. These go to a new
 * P4PWorkoutAdapter, together with whether the user's purchases give full access. The list is
 * rebuilt when the view is created and on each data update from the activity's updater. A chosen
 * workout opens a details activity on a small display, or a details fragment beside the list on a
 * large one, where -1 opens the wizard dialog instead. A details result asking for sign-in starts
 * an anonymous sign-in.
 */
package net.p4p.arms.main.workouts.tabs.p4p;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.google.firebase.auth.FirebaseAuth;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.p4p.api.model.DataVersion;
import net.p4p.api.realm.models.app.App;
import net.p4p.api.realm.models.app.AppWorkoutCategoryLink;
import net.p4p.api.realm.models.app.AppWorkoutLink;
import net.p4p.arms.base.BaseFragment;
import net.p4p.arms.base.Flavor;
import net.p4p.arms.base.BasePresenter;
import net.p4p.arms.engine.utils.ExerciseUtils;
import net.p4p.arms.engine.utils.rx.SubscriberAdapter;
import net.p4p.arms.i.Inventory;
import net.p4p.arms.main.plan.setup.Security4;
import net.p4p.arms.main.profile.authentication.user.UserProfileActivity;
import net.p4p.arms.main.workouts.details.WorkoutDetailsActivity;
import net.p4p.arms.main.workouts.details.WorkoutDetailsPresenterKt;
import net.p4p.arms.main.workouts.details.tablet.WorkoutDetailsFragment;
import net.p4p.arms.main.workouts.listeners.WorkoutListener;
import net.p4p.arms.main.workouts.tabs.common.BaseWorkoutAdapter;
import net.p4p.arms.main.workouts.tabs.common.models.AppWorkoutLinkItem;
import net.p4p.arms.main.workouts.tabs.common.models.OtherAppsItem;
import net.p4p.arms.main.workouts.tabs.common.models.P4PListItem;
import net.p4p.arms.main.workouts.tabs.common.models.WizardItem;
import net.p4p.arms.main.workouts.tabs.p4p.wizard.BurnWizardDialog;
import net.p4p.arms.main.workouts.tabs.p4p.wizard.OnCreateWizardWorkoutListener;
import net.p4p.arms.main.workouts.tabs.p4p.wizard.WizardDialog;
import net.p4p.burn.R;

/**
 * The workouts tab: the wizard and the other apps, then the app's workouts by category, locked
 * for a user without the full version. A chosen workout opens its details, beside the list on a
 * large display.
 */
public class P4PWorkoutsFragment extends BaseFragment<BasePresenter<?>> implements WorkoutListener, BaseWorkoutAdapter.HeaderListener,
        OnCreateWizardWorkoutListener {
    /**
     * Picks the current app, and is left out of the other apps row.
     */
    private static final int APP_ID = 8;
    /**
     * Request code of the details activity, matched in onActivityResult.
     */
    private static final int REQUEST_DETAILS = 8001;
    /** The details' answer when the user chose to sign in (PleaseRegisterDialog). */
    private static final int RESULT_SIGN_IN = 1;

    private RecyclerView list;
    private P4PWorkoutAdapter adapter;
    /**
     * Rebuilds the list on each data update. It is subscribed with the view and disposed with it,
     * since showWorkouts uses list.
     */
    private final SubscriberAdapter<DataVersion> updates = new SubscriberAdapter<DataVersion>() {
        @Override
        public void onNext(DataVersion version) {
            showWorkouts();
        }
    };

    public static P4PWorkoutsFragment newInstance() {
        return new P4PWorkoutsFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        list = new RecyclerView(inflater.getContext());
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        if (!baseActivity.isLargeDisplay()) return list;
        // A large display shows the chosen workout beside the list.
        LinearLayout panes = new LinearLayout(inflater.getContext());
        FrameLayout details = new FrameLayout(inflater.getContext());
        details.setId(R.id.workoutDetailsContainer);
        // Both panes have zero width and weight 1, so each takes half.
        panes.addView(list, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        panes.addView(details, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        // Only a fresh start fills the details pane, with an empty bundle; after recreation the
        // child fragment manager restores the fragment it held.
        if (savedInstanceState == null) openWizardDetails(new Bundle());
        return panes;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        baseActivity.getUpdater().subscribeToUpdate(baseActivity, updates);
        showWorkouts();
    }

    @Override
    public void onDestroyView() {
        updates.dispose();
        super.onDestroyView();
    }

    private void showWorkouts() {
        App app = App.currentApp(APP_ID);
        // Without a current app, the list is left as it is.
        if (app == null) return;
        baseActivity.getBillingHelper().getInventory().subscribe(new SubscriberAdapter<Inventory>() {
            @Override
            public void onNext(Inventory inventory) {
                boolean hasFullAccess = Security4.verifyPurchase(baseActivity, inventory, Inventory.ALL_INAPP_PURCHASES);
                // Each update makes a new adapter, so collapsed sections open again.
                adapter = new P4PWorkoutAdapter(baseActivity, listItems(app), hasFullAccess, P4PWorkoutsFragment.this, P4PWorkoutsFragment.this);
                list.setAdapter(adapter);
            }
        });
    }

    /** The wizard and the other apps, then each category's workouts in their order. */
    private List<P4PListItem> listItems(App app) {
        List<P4PListItem> items = new ArrayList<>();
        items.add(new WizardItem());
        List<App> otherApps = new ArrayList<>();
        // Every app in Realm except this one joins the other apps row, in the order findAll
        // returns.
        for (App other : baseActivity.getRealm().where(App.class).findAll()) {
            if (other.getAid() != APP_ID) otherApps.add(other);
        }
        items.add(new OtherAppsItem(otherApps));
        List<AppWorkoutLink> links = ExerciseUtils.excludeDevWorkouts(app);
        // Links are sorted by sort index first, so each category keeps that order, and a link
        // whose category is not among the app's categories is left out. For example, with
        // categories A then B and links b1 (1), a1 (2), a2 (3), the rows after the first two are
        // a1, a2, b1.
        Collections.sort(links, (a, b) -> Long.compare(a.getSortindex(), b.getSortindex()));
        for (AppWorkoutCategoryLink category : app.getWorkoutCategories()) {
            for (AppWorkoutLink link : links) {
                if (category.getWorkoutCategory().equals(link.getWorkoutCategory())) items.add(new AppWorkoutLinkItem(link));
            }
        }
        return items;
    }

    /** On a large display the wizard (-1) opens here, and the details beside the list. */
    @Override
    public void onWorkoutSelected(long workoutId, boolean unlocked) {
        Bundle bundle = new Bundle();
        bundle.putLong(WorkoutDetailsPresenterKt.KEY_WORKOUT_ID, workoutId);
        bundle.putBoolean(WorkoutDetailsPresenterKt.KEY_SUBSCRIBED, unlocked);
        if (!baseActivity.isLargeDisplay()) {
            // On a small display every id, the wizard's included, goes to the details activity,
            // whose result comes back to onActivityResult.
            startActivityForResult(new Intent(getContext(), WorkoutDetailsActivity.class).putExtra(WorkoutDetailsPresenterKt.KEY_BUNDLE, bundle), REQUEST_DETAILS);
        } else if (workoutId == -1) {
            (Flavor.ABS.isCurrentFlavor() ? WizardDialog.Companion.newInstance(this) : BurnWizardDialog.Companion.newInstance(this))
                    .show(getFragmentManager(), "");
        } else {
            // Replaces whatever fragment the details pane held.
            openWizardDetails(bundle);
        }
    }

    /** Signs the user in when the details asked for it. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1 equals Activity.RESULT_FIRST_USER, so RESULT_OK (-1) and a cancel (0) do not start
        // sign-in.
        if (requestCode == REQUEST_DETAILS && resultCode == RESULT_SIGN_IN) signIn();
    }

    /** Signs the user in, then shows the profile. */
    public void signIn() {
        // The profile opens only on success; a failed sign-in shows nothing.
        FirebaseAuth.getInstance().signInAnonymously()
                .addOnSuccessListener(result -> startActivity(new Intent(getContext(), UserProfileActivity.class)));
    }

    @Override
    public void openWizardDetails(Bundle bundle) {
        // Needs the pane made in onCreateView, which exists only on a large display.
        getChildFragmentManager().beginTransaction().replace(R.id.workoutDetailsContainer, WorkoutDetailsFragment.Companion.newInstance(bundle)).commit();
    }

    @Override
    public void onHeaderClicked(int position) {
        // Flips the section's collapsed state and redraws the list.
        adapter.toggleHeader(position);
    }
}
