/*
 * Styles and fills the header row of the personal workouts list, taking its context and round
 * state from the owning adapter. For the BURN flavor it shows a divider and an expand indicator
 * whose rotation animation is chosen from the header's round expanded state. Other flavors hide
 * the category icon, divider and indicator.
 */
package net.p4p.arms.main.workouts.tabs.personal;

import android.util.TypedValue;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.RotateAnimation;

import android.support.v4.content.ContextCompat;
import android.support.v4.content.res.ResourcesCompat;

import net.p4p.arms.base.AppFlavor;
import net.p4p.arms.main.workouts.tabs.common.BaseWorkoutAdapter;
import net.p4p.burn.R;

class PersonalWorkoutHeaderViewHolder extends BaseWorkoutAdapter.BaseHeaderViewHolder {

    final PersonalWorkoutAdapter adapter;

    PersonalWorkoutHeaderViewHolder(PersonalWorkoutAdapter adapter, View itemView) {
        // BaseHeaderViewHolder is an inner class of BaseWorkoutAdapter, so the adapter instance is
        // passed as its enclosing instance.
        adapter.super(itemView);
        this.adapter = adapter;
    }

    @Override
    public void bindHeader() {
        headerText.setTypeface(ResourcesCompat.getFont(adapter.context, R.font.roboto_bold));
        // Sizing in SP lets the header follow the user's font scale setting.
        headerText.setTextSize(TypedValue.COMPLEX_UNIT_SP,18f);
        headerText.setTextColor(ContextCompat.getColor(adapter.context, R.color.black));
        headerText.setText(adapter.context.getText(R.string.workout_other_apps));

        if(AppFlavor.BURN.isCurrentFlavor()){
            divider.setVisibility(View.VISIBLE);
            expandState.setVisibility(View.VISIBLE);
            // The round is looked up from this holder's current adapter position on every bind.
            int roundId = adapter.getRoundId(getAdapterPosition());
            // Rotate the expand indicator according to the round's expanded state
            RotateAnimation rotateAnimation = (RotateAnimation) AnimationUtils.loadAnimation(adapter.context,
                    adapter.isRoundExpanded(roundId)? R.anim.rotation180back: R.anim.rotation180
            );
            expandState.startAnimation(rotateAnimation);
        }else{
            // The category icon has no field here, so it is found by id on each bind.
            itemView.findViewById(R.id.headerCategoryIcon).setVisibility(View.GONE);
            divider.setVisibility(View.GONE);
            expandState.setVisibility(View.GONE);
        }
    }

}
