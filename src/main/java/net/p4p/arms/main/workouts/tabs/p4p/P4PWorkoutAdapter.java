/*
 * Feeds a RecyclerView with workout rows, other-apps rows and a wizard row, split into sections by
 * headers whose number and titles depend on the current flavor. The base adapter asks
 * needsHeaderAt where headers go, and each header holder looks up its title and icon in the
 * headers list that loadHeaders builds once in the constructor, optionally mapping its position
 * through a PositionMapper first. Row holders share the adapter's workouts list and hasFullAccess
 * flag: tapping a locked row without full access opens the trainer chooser, while other taps
 * expand the row on tablets and report the selection to the workout listener.
 */
package net.p4p.arms.main.workouts.tabs.p4p;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import net.p4p.api.realm.models.Difficulty;
import net.p4p.api.realm.models.app.App;
import net.p4p.api.realm.models.app.AppWorkoutCategoryLink;
import net.p4p.api.realm.models.app.AppWorkoutLink;
import net.p4p.api.realm.models.music.MusicPackage;
import net.p4p.arms.base.AppContext;
import net.p4p.arms.base.Flavor;
import net.p4p.arms.workout.image.ImageLoader;
import net.p4p.arms.workout.image.ImageRequestBuilder;
import net.p4p.arms.helpers.DisplayUtils;
import net.p4p.arms.core.util.DurationFormatter;
import net.p4p.arms.helpers.FabricHelper;
import net.p4p.arms.main.exercises.ExerciseChooserDialog;
import net.p4p.arms.main.workouts.listeners.WorkoutListener;
import net.p4p.arms.main.workouts.music.MusicDialog;
import net.p4p.arms.main.workouts.tabs.common.BaseWorkoutAdapter;
import net.p4p.arms.main.workouts.tabs.common.ItemViewHolder;
import net.p4p.arms.main.workouts.tabs.common.models.AppWorkoutLinkItem;
import net.p4p.arms.main.workouts.tabs.common.models.OtherAppsItem;
import net.p4p.arms.main.workouts.tabs.common.models.P4PListItem;
import net.p4p.arms.main.workouts.tabs.common.models.WizardItem;
import net.p4p.arms.main.workouts.tabs.p4p.wizard.BurnWizardDialog;
import net.p4p.arms.main.workouts.tabs.p4p.wizard.WizardDialog;
import net.p4p.burn.R;

public class P4PWorkoutAdapter extends BaseWorkoutAdapter {

    private final String TAG = P4PWorkoutAdapter.class.getSimpleName();

    /**
     * Optional; while null, header holders use their adapter position unchanged.
     */
    private P4PWorkoutAdapter.PositionMapper positionMapper;

    /**
     * Shared by every holder: each item's type picks the row layout, and the expanded flags on its
     * workout items decide which row shows its options.
     */
    private List<P4PListItem> workouts;

    /**
     * Read by header holders through getHeaderIndex; it is built only in the constructor, so later
     * edits to workouts do not change it.
     */
    private List<Pair<Integer, String>> headers;

    /**
     * When true, locked workouts show no lock icon and open like unlocked ones.
     */
    private boolean hasFullAccess;

    /**
     * loadHeaders reads workouts, so the list must be assigned first; outside BURN it must also
     * hold a workout item at index 1 for ABS, or index 0 otherwise.
     */
    P4PWorkoutAdapter(AppContext c, List<P4PListItem> workouts, boolean hasFullAccess,
                      WorkoutListener workoutListener, HeaderListener headerListener) {
        super(c, workoutListener, headerListener);
        this.hasFullAccess = hasFullAccess;
        this.workouts = workouts;
        loadHeaders();
    }

    /**
     * Requests the image with the ALL disk cache strategy, a cross-fade, a center crop and corners
     * rounded by 15 dp converted to pixels, then shows it in the view.
     */
    private void loadImage(ImageView view, String url) {
        ImageRequestBuilder<Drawable> s = ImageLoader.with(context).load(url);
        s.diskCacheStrategy(DiskCacheStrategy.ALL);
        ImageRequestBuilder<Drawable> transitioned = s.transition(DrawableTransitionOptions.withCrossFade());
        transitioned.transforms(new CenterCrop(), new RoundedCorners(DisplayUtils.dpToPx(15)));
        transitioned.into(view);
    }

    /**
     * Reports the workout id and whether it may open: true when the workout is unlocked or the
     * user has full access; without a listener nothing is reported.
     */
    private void notifyExpandedChanged(AppWorkoutLink workoutPlan) {
        if (workoutListener != null) workoutListener.onWorkoutSelected(workoutPlan.getWorkout().getWid(), !workoutPlan.getLocked() || hasFullAccess);
    }

    /**
     * Each pair holds an icon resource (-1 for none) and a title, in display order. ABS and BURN
     * start with a blank entry that matches the hidden header at position 0. BURN adds one entry
     * per section of PlanList.of(8) that has workouts in the list. Other flavors add an optional
     * "latest" entry, then one per difficulty. Every flavor ends with "other apps".
     */
    private void loadHeaders() {
        headers = new ArrayList<>();
        if (Flavor.ABS.isCurrentFlavor() || Flavor.BURN.isCurrentFlavor())
            headers.add(Pair.create(-1, ""));

        if (Flavor.BURN.isCurrentFlavor()) {
            for (AppWorkoutCategoryLink section : App.currentApp(8).getWorkoutCategories()) {
                // A section has a header only when the list holds workouts of it, as needsHeaderAt marks them.
                boolean hasWorkouts = false;
                for (P4PListItem item : workouts) {
                    hasWorkouts |= item instanceof AppWorkoutLinkItem && section.getWorkoutCategory().equals(((AppWorkoutLinkItem) item).getAppWorkoutLink().getWorkoutCategory());
                }
                if (hasWorkouts) headers.add(Pair.create(-1, context.localizedFromRealm(section.getWorkoutCategory().getTitle())));
            }
        } else {
            // For ABS the first workout is read at index 1, otherwise at index 0; a "latest"
            // header is added only when that workout is new.
            if (((AppWorkoutLinkItem) workouts.get(Flavor.ABS.isCurrentFlavor() ? 1 : 0)).getAppWorkoutLink().isNew()) {
                headers.add(Pair.create(R.drawable.ic_workout_category_latest, context.getString(R.string.workout_latest)));
            }

            // One header per difficulty in the Realm query result, in result order, whether or not
            // the list holds workouts of it; all use the latest icon.
            for (Difficulty difficulty : context.getRealm().where(Difficulty.class).findAll()) {
                headers.add(Pair.create(R.drawable.ic_workout_category_latest, context.localizedFromRealm(difficulty.getTitle())));
            }
        }

        // Added last in every flavor, so it matches the header that needsHeaderAt places after an
        // other-apps item.
        headers.add(Pair.create(R.drawable.ic_workout_category_other_apps, context.getString(R.string.workout_other_apps)));
    }

    @Override
    public int getContentItemCount() {
        // A null list counts as zero rows.
        return workouts != null ? workouts.size() : 0;
    }

    /**
     * Sends the header's adapter position, not its index in headers; the listener has to map it
     * itself.
     */
    public void onHeaderTap(BaseHeaderViewHolder holder, View view) {
        headerListener.onHeaderClicked(holder.getAdapterPosition());
    }

    @Override
    public void bindHeader(BaseHeaderViewHolder holder, int position) {

        // In ABS and BURN the header at position 0 is collapsed to zero size and hidden, matching
        // the blank first entry in headers; the early return also skips the click listener and
        // refresh.
        if (Flavor.ABS.isCurrentFlavor() || Flavor.BURN.isCurrentFlavor()) {
            if (position == 0) {
                holder.itemView.setVisibility(View.GONE);
                holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
                return;
            }
            // Holders are recycled, so one hidden earlier at position 0 must get full width and
            // visibility back here.
            holder.itemView.setVisibility(View.VISIBLE);
            holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));

            holder.itemView.setOnClickListener(view -> onHeaderTap(holder, view));
        } else {

            holder.itemView.setOnClickListener(view -> onHeaderClick(holder, view));
        }
        // Sets text, icon and arrow from headers and the expanded state.
        holder.refresh();
    }

    public void onHeaderClick(BaseHeaderViewHolder holder, View view) {
        headerListener.onHeaderClicked(holder.getAdapterPosition());
    }

    @Override
    public void bindItem(ItemViewHolder holder, int position) {
        holder.bind(workouts.get(position));
    }

    public void setPositionMapper(PositionMapper positionMapper) {
        this.positionMapper = positionMapper;
    }

    @Override
    public ItemViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        // Types 6, 7 and 10 come from the items through getContentItemViewType; any other type
        // yields null.
        switch (viewType) {
            case 6:
                return new P4pWorkoutViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_p4p_workout, parent, false));
            case 7:
                return new AppViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_workouts_other_app, parent, false));
            case 10:
                return new WizardViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_workout_wizard, parent, false));
        }
        return null;
    }

    @Override
    public BaseHeaderViewHolder onCreateHeaderViewHolder(ViewGroup parent, int viewType) {
        return new P4PHeaderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_p4p_workout_header, parent, false));
    }

    @Override
    public int getContentItemViewType(int position) {
        return workouts.get(position).getType();
    }

    @Override
    public boolean needsHeaderAt(int position) {

        // The next item is fetched before any check, so position + 1 must be in range; for the
        // last item this throws.
        P4PListItem current = workouts.get(position);
        P4PListItem next = workouts.get(position + 1);

        // A header follows a workout when the next item is the wizard, when in BURN the category
        // changes, when a new workout is followed by one that is not new, or when the difficulty
        // changes; for difficulties Easy, Easy, Hard the header falls after the second item.
        if (current instanceof AppWorkoutLinkItem) {
            if (next instanceof WizardItem) {
                return true;
            }

            if (Flavor.BURN.isCurrentFlavor()) {
                // A workout with no category never ends a BURN section.
                if (((AppWorkoutLinkItem) current).getAppWorkoutLink().getWorkoutCategory() != null &&
                        !((AppWorkoutLinkItem) current).getAppWorkoutLink().getWorkoutCategory().equals(((AppWorkoutLinkItem) next).getAppWorkoutLink().getWorkoutCategory())) {
                    return true;
                }
            } else if (((AppWorkoutLinkItem) current).isNew()) {
                return !((AppWorkoutLinkItem) next).isNew();
            } else if (((AppWorkoutLinkItem) current).getAppWorkoutLink().getWorkout().getDifficulty() != null &&
                    !((AppWorkoutLinkItem) current).getAppWorkoutLink().getWorkout().getDifficulty().equals(((AppWorkoutLinkItem) next).getAppWorkoutLink().getWorkout().getDifficulty())) {
                return true;
            }
        } else if (current instanceof OtherAppsItem) {
            return true;
        }

        return false;
    }

    class P4PHeaderViewHolder extends BaseHeaderViewHolder {

        P4PHeaderViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void refresh() {
            // Maps the adapter position back through positionMapper when one is set;
            // getHeaderIndex then turns that position into an index into headers.
            int position = positionMapper != null ? positionMapper.getOriginalPosition(getAdapterPosition()) : getAdapterPosition();

            int originalPosition = getHeaderIndex(position);
            // Only BURN shows the divider.
            divider.setVisibility(Flavor.BURN.isCurrentFlavor() ? View.VISIBLE : View.GONE);

            try {
                headerText.setText(headers.get(originalPosition).second);
                if (!Flavor.BURN.isCurrentFlavor())
                    ((ImageView) itemView.findViewById(R.id.headerCategoryIcon)).setImageResource(headers.get(originalPosition).first);

                RotateAnimation rotate;

                // The arrow turns back when the header is expanded and forward otherwise, each
                // time the holder refreshes.
                if (isHeaderExpanded(originalPosition))
                    rotate = (RotateAnimation) AnimationUtils.loadAnimation(context, R.anim.rotation180back);
                else
                    rotate = (RotateAnimation) AnimationUtils.loadAnimation(context, R.anim.rotation180);


                expandState.startAnimation(rotate);
            } catch (Exception e) {
                // Any exception while setting text, icon or animation is printed, and the header
                // keeps whatever was set before it.
                e.printStackTrace();
            }
        }
    }

    /**
     * Turns a shown position into the position that header refresh should use, for lists whose
     * shown positions differ from the adapter's own.
     */
    public interface PositionMapper {
        int getOriginalPosition(int position);
    }

    class P4pWorkoutViewHolder extends ItemViewHolder {

        /**
         * These fields are filled by the generated view binding from the row layout and nulled
         * again on unbind.
         */
        TextView title;

        ImageView backgroundImage;

        TextView time;

        TextView difficulty;

        ImageView lockImage;

        View optionsContainer;

        View workoutDivider;

        TextView descriptionTextView;

        ImageView musicImage;

        TextView musicTitle;

        ViewGroup musicChangeAction;

        P4pWorkoutViewHolder(View itemView) {
            super(itemView);
        }


        /**
         * Clearing the flag on every workout item leaves expandWorkout with exactly one open row.
         */
        private void collapseAllWorkouts() {
            for (P4PListItem listItem : workouts) {
                if (listItem instanceof AppWorkoutLinkItem) {
                    ((AppWorkoutLinkItem) listItem).setExpanded(false);
                }
            }
        }

        public void onItemClick(P4PListItem listItem, View view) {
            onWorkoutClick((AppWorkoutLinkItem) listItem);
        }

        /**
         * Stores the chosen music on the workout and redraws the row at the position captured when
         * the dialog opened.
         */
        public void onRatingChanged(AppWorkoutLink workoutPlan, int position, MusicPackage musicPackage) {
            workoutPlan.getWorkout().setMusicPackage(musicPackage);
            notifyItemChanged(position);
        }

        /**
         * Only a confirmed choice sets a trainers-changed intent on the context, reports the
         * workout and closes the dialog; otherwise the dialog stays open.
         */
        public void onTrainersChanged(AppWorkoutLink workoutPlan, Dialog dialog, boolean trainersChosen) {
            if (trainersChosen) {
                context.setIntent(new Intent(context.getString(R.string.action_trainers_changed)));
                notifyExpandedChanged(workoutPlan);
                dialog.dismiss();
            }
        }

        public void onMusicChangeClick(AppWorkoutLink workoutPlan, View view) {
            // The position is read now, before the dialog opens, and a workout without music sends
            // music id 0.
            int position = getAdapterPosition();
            MusicDialog.newInstance(workoutPlan.getWorkout().getWid(), workoutPlan.getWorkout().getMusicPackage() != null ? workoutPlan.getWorkout().getMusicPackage().getMid() : 0,
                    musicPackage -> onRatingChanged(workoutPlan, position, musicPackage)).
                    show(context.getSupportFragmentManager(), "");
        }

        @Override
        public void bind(P4PListItem listItem) {
            // A null anywhere in the workout data is logged and stops binding, so later views keep
            // what this recycled holder showed before.
            try {
                AppWorkoutLink plan = ((AppWorkoutLinkItem) listItem).getAppWorkoutLink();

                title.setText(context.localizedFromRealm(plan.getWorkout().getWtitle()));
                // BURN wraps the duration in a formatted string; other flavors show it as it is
                // and also set the text color and difficulty icon.
                if (Flavor.BURN.isCurrentFlavor()) {
                    time.setText(context.getString(R.string.workout_item_duration, DurationFormatter.format(plan.getWorkout())));
                    difficulty.setText(plan.getWorkout().getDifficulty() != null ? context.localizedFromRealm(plan.getWorkout().getDifficulty().getTitle()) : "");
                } else {
                    time.setText(DurationFormatter.format(plan.getWorkout()));
                    difficulty.setText(plan.getWorkout().getDifficulty() != null ? context.localizedFromRealm(plan.getWorkout().getDifficulty().getTitle()) : "");
                    difficulty.setTextColor(ContextCompat.getColor(context, R.color.colorPrimaryText));
                    ((ImageView) itemView.findViewById(R.id.workoutItemDifficultyIcon)).setImageResource(R.drawable.ic_workout_category_latest);
                }
                loadImage(backgroundImage, plan.getWorkout().getImgurl());

                // The lock shows only for locked workouts when the user lacks full access.
                lockImage.setVisibility(plan.getLocked() && !hasFullAccess ? View.VISIBLE : View.GONE);

                itemView.setOnClickListener(view -> onItemClick(listItem, view));

                ImageRequestBuilder<Drawable> loader;
                // A music id of 0 counts as no music, like a null package; both show the no-music
                // label and a circular no-music icon.
                if (plan.getWorkout().getMusicPackage() != null && plan.getWorkout().getMusicPackage().getMid() != 0) {
                    musicTitle.setText(context.localizedFromRealm(plan.getWorkout().getMusicPackage().getTitle()));

                    loader = ImageLoader.with(context).load(plan.getWorkout().getMusicPackage().getImageurl());
                    loader.diskCacheStrategy(DiskCacheStrategy.DATA);
                    loader.transform(new CircleCrop());

                    loader.into(musicImage);
                } else {
                    musicTitle.setText(R.string.player_no_music);
                    loader = ImageLoader.with(context).loadResource(R.drawable.ic_no_music);
                    loader.diskCacheStrategy(DiskCacheStrategy.DATA);
                    loader.circleCrop();

                    loader.into(musicImage);
                }

                musicChangeAction.setOnClickListener(view -> onMusicChangeClick(plan, view));

                // An expanded row shows its options and description and hides the divider; a
                // collapsed row does the opposite.
                if (((AppWorkoutLinkItem) listItem).isExpanded()) {
                    optionsContainer.setVisibility(View.VISIBLE);
                    workoutDivider.setVisibility(View.GONE);
                    descriptionTextView.setText(context.localizedFromRealm(plan.getWorkout().getWdescription()));
                } else {
                    optionsContainer.setVisibility(View.GONE);
                    workoutDivider.setVisibility(View.VISIBLE);
                }
            } catch (NullPointerException npe) {
                FabricHelper.logError(npe);
            }
        }

        void expandWorkout(AppWorkoutLinkItem workoutItem) {
            // Rows expand only on tablets; on phones a tap is only reported. The whole list is
            // redrawn because the row that was open before may be anywhere.
            if (context.isTablet()) {
                collapseAllWorkouts();
                workoutItem.setExpanded(true);
                notifyDataSetChanged();

                if (workoutExpandListener != null) workoutExpandListener.onWorkoutExpanded(workoutItem.getAppWorkoutLink().getWorkout().getWid());
            }
        }

        void onWorkoutClick(AppWorkoutLinkItem workout) {
            AppWorkoutLink plan = workout.getAppWorkoutLink();

            // A locked workout without full access opens the trainer chooser instead of expanding.
            if (plan.getLocked() && !hasFullAccess) {
                new ExerciseChooserDialog(context, (dialog, trainersChosen) -> onTrainersChanged(plan, dialog, trainersChosen)).show();
            } else {
                expandWorkout(workout);
                notifyExpandedChanged(plan);
            }
        }
    }

    class WizardViewHolder extends ItemViewHolder {

        public WizardViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * ABS and BURN have their own cover; every other flavor gets -1.
         */
        private int getWizardCoverRes() {
            switch (Flavor.getCurrentFlavor()) {
                case ABS:
                    return R.drawable.cover_workout_wizard_abs;
                case BURN:
                    return R.drawable.cover_workout_wizard_burn;
                default:
                    return -1;
            }
        }

        @Override
        public void bind(P4PListItem listItem) {
            ImageRequestBuilder<Drawable> s = ImageLoader.with(context).loadResource(getWizardCoverRes());
            s.diskCacheStrategy(DiskCacheStrategy.ALL);
            s.into((ImageView) itemView.findViewById(R.id.wizardCover));

            itemView.setOnClickListener(view -> onWizardClick(view));
        }

        /**
         * On tablets the wizard is reported as workout id -1; on phones ABS and BURN open their
         * own wizard dialog, and other flavors do nothing.
         */
        public void onWizardClick(View view) {
            if (context.isTablet()) {
                workoutListener.onWorkoutSelected(-1, hasFullAccess);
            } else {
                android.support.v4.app.DialogFragment dialog;
                android.support.v4.app.FragmentActivity hostActivity;

                if (Flavor.ABS.isCurrentFlavor()) {
                    dialog = new WizardDialog();
                    hostActivity = context;
                } else if (Flavor.BURN.isCurrentFlavor()) {
                    dialog = new BurnWizardDialog();
                    hostActivity = context;
                } else return;

                dialog.show(hostActivity.getSupportFragmentManager(), "");
            }
        }
    }
}
