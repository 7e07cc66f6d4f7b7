/*
 * Turns a subclass's flat list of content items into RecyclerView rows with section headers, and
 * hides the items of sections whose header was tapped. A subclass supplies the item count, the
 * view types, where sections end and the holders. The adapter maps each list position either to a
 * header index or to a content position and passes it to the matching create and bind method. The
 * row list is rebuilt on each call, so it follows the current content and collapsed set.
 */
package net.p4p.arms.main.workouts.tabs.common;

import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.p4p.api.realm.models.app.App;
import net.p4p.arms.base.AppContext;
import net.p4p.arms.base.BaseActivity;
import net.p4p.arms.main.workouts.listeners.WorkoutListener;
import net.p4p.arms.main.workouts.tabs.common.models.OtherAppsItem;
import net.p4p.arms.main.workouts.tabs.common.models.P4PListItem;
import net.p4p.burn.R;

/**
 * A workouts list in sections: a header at the top and one after each item that needsHeaderAt
 * marks; a header's tap collapses or expands the items of its section.
 */
public abstract class BaseWorkoutAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The view type of every header row. Content view types must differ from it, or
     * onCreateViewHolder would build a header holder for them.
     */
    private static final int TYPE_HEADER = 1000;

    public interface HeaderListener {
        void onHeaderClicked(int position);
    }

    public interface WorkoutExpandListener {
        void onWorkoutExpanded(long workoutId);
    }

    protected final BaseActivity<?> context;
    protected final WorkoutListener workoutListener;
    protected final HeaderListener headerListener;
    protected WorkoutExpandListener workoutExpandListener;
    /**
     * Indexes of collapsed headers, 0 for the top one. They are not tied to the content, so they
     * stay the same if the content changes.
     */
    private final Set<Integer> collapsedHeaders = new HashSet<>();

    protected BaseWorkoutAdapter(AppContext context, WorkoutListener workoutListener, HeaderListener headerListener) {
        // The context must be a BaseActivity, or this cast throws.
        this.context = (BaseActivity<?>) context;
        this.workoutListener = workoutListener;
        this.headerListener = headerListener;
    }

    public abstract int getContentItemCount();

    public abstract int getContentItemViewType(int position);

    public abstract boolean needsHeaderAt(int position);

    public abstract ItemViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType);

    public abstract BaseHeaderViewHolder onCreateHeaderViewHolder(ViewGroup parent, int viewType);

    public abstract void bindItem(ItemViewHolder holder, int position);

    public abstract void bindHeader(BaseHeaderViewHolder holder, int position);

    public void setWorkoutExpandListener(WorkoutExpandListener workoutExpandListener) {
        this.workoutExpandListener = workoutExpandListener;
    }

    /** The rows in order: header k as -(k + 1), an item as its position in the content. */
    private List<Integer> rows() {
        List<Integer> rows = new ArrayList<>();
        int count = getContentItemCount();
        // Empty content gives no rows, not even the top header.
        if (count == 0) return rows;
        int header = 0;
        rows.add(-1);
        for (int i = 0; i < count; i++) {
            // Items of a collapsed section are left out, but their header still shows. For
            // example, with 4 items and needsHeaderAt true only at 1, the rows are -1, 0, 1, -2,
            // 2, 3; with header 0 collapsed they become -1, -2, 2, 3.
            if (!collapsedHeaders.contains(header)) rows.add(i);
            // No header follows the last item, even when needsHeaderAt marks it.
            if (i < count - 1 && needsHeaderAt(i)) rows.add(-(++header + 1));
        }
        return rows;
    }

    /** The index of the header at this row of the list. */
    protected int getHeaderIndex(int position) {
        // Valid only for header rows: a row of -2 gives 1, while an item row would give a negative
        // index.
        return -rows().get(position) - 1;
    }

    protected boolean isHeaderExpanded(int headerIndex) {
        return !collapsedHeaders.contains(headerIndex);
    }

    /** Collapses or expands the section of the header at this row. */
    public void toggleHeader(int position) {
        int header = getHeaderIndex(position);
        // Set.remove returns false when the header was expanded, and it is then added, so each
        // call flips the state. notifyDataSetChanged redraws every row because the row count
        // changes.
        if (!collapsedHeaders.remove(header)) collapsedHeaders.add(header);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return rows().size();
    }

    @Override
    public int getItemViewType(int position) {
        int row = rows().get(position);
        // Negative rows are headers; any other row hands its content position to the subclass.
        return row < 0 ? TYPE_HEADER : getContentItemViewType(row);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return viewType == TYPE_HEADER ? onCreateHeaderViewHolder(parent, viewType) : onCreateItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int row = rows().get(position);
        // Headers are bound with the list position, from which getHeaderIndex gets their index;
        // items are bound with their content position.
        if (row < 0) bindHeader((BaseHeaderViewHolder) holder, position);
        else bindItem((ItemViewHolder) holder, row);
    }

    public abstract class BaseHeaderViewHolder extends RecyclerView.ViewHolder {
        protected final View divider;
        protected final TextView headerText;
        protected final View expandState;

        public BaseHeaderViewHolder(View itemView) {
            super(itemView);
            divider = itemView.findViewById(R.id.headerDivider);
            headerText = itemView.findViewById(R.id.headerText);
            expandState = itemView.findViewById(R.id.headerExpandState);
        }

        public abstract void refresh();
    }

    /** The other apps, each opening its page. */
    public class AppViewHolder extends ItemViewHolder {

        public AppViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bind(P4PListItem listItem) {
            LinearLayout apps = itemView.findViewById(R.id.otherAppsContainer);
            apps.removeAllViews();
            // The item must be an OtherAppsItem, or this cast throws. Old names are removed first
            // because the holder is reused.
            for (App app : ((OtherAppsItem) listItem).getApps()) {
                TextView name = new TextView(context);
                name.setText(context.localizedFromRealm(app.getAname()));
                name.setPadding(16, 16, 16, 16);
                // A tap opens the app's smart URL with whatever handles an ACTION_VIEW intent for
                // it.
                name.setOnClickListener(v -> context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(app.getSmarturl()))));
                apps.addView(name);
            }
        }
    }
}
