package net.p4p.arms.main.workouts.tabs.common;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;
import net.p4p.arms.main.workouts.tabs.common.models.P4PListItem;

/**
 * A row of a workouts list; its views are bound by the holder's generated binding, if any.
 */
public abstract class ItemViewHolder extends RecyclerView.ViewHolder {

    public ItemViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public abstract void bind(P4PListItem listItem);
}
