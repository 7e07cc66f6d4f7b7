/*
 * Shows a RecyclerView list as an optional header row, then the items, then an optional footer
 * row, and sends each row to the subclass hook for its kind. The stored header, items and footer
 * decide both the row count and the kind of each position. getItemViewType turns a position into
 * one of three negative view types, and creating, binding and recycling all dispatch on that type.
 * The setters only store a value, so the list shows a change only after the caller notifies the
 * adapter.
 */
package io.vallelin.gdpr.recyclerview;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import java.util.List;

/**
 * A list with an optional header row before its items and an optional footer row after them.
 * The bind methods get the adapter position; getItem takes that position too.
 */
public abstract class HeaderRecyclerViewAdapter<VH extends RecyclerView.ViewHolder, H, T, F> extends RecyclerView.Adapter<VH> {
    /**
     * Item rows all get the same type from getItemViewType, so onCreateItemViewHolder receives -3
     * as its viewType for every item row.
     */
    private static final int TYPE_HEADER = -2;
    private static final int TYPE_ITEM = -3;
    private static final int TYPE_FOOTER = -4;

    private H header;
    private List<T> items;
    private F footer;

    public H getHeader() {
        return header;
    }

    public void setHeader(H header) {
        this.header = header;
    }

    public List<T> getItems() {
        return items;
    }

    public void setItems(List<T> items) {
        this.items = items;
    }

    public F getFooter() {
        return footer;
    }

    public void setFooter(F footer) {
        this.footer = footer;
    }

    private int headerCount() {
        return header != null ? 1 : 0;
    }

    /**
     * The position is an adapter position, so the header offset is removed first: with a header,
     * position 3 reads items.get(2); without one it reads items.get(3).
     */
    public T getItem(int position) {
        return items.get(position - headerCount());
    }

    @Override
    public int getItemCount() {
        // Example: a header, five items and a footer give 1 + 5 + 1 = 7 rows; a null items list
        // counts as zero rows.
        return headerCount() + (items != null ? items.size() : 0) + (footer != null ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (position < headerCount()) return TYPE_HEADER;
        // The footer takes the last row only when it is set: with 7 rows, position 0 is the
        // header, 1 to 5 are items and 6 is the footer.
        if (footer != null && position == getItemCount() - 1) return TYPE_FOOTER;
        return TYPE_ITEM;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) return onCreateHeaderViewHolder(parent, viewType);
        if (viewType == TYPE_FOOTER) return onCreateFooterViewHolder(parent, viewType);
        return onCreateItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        int type = getItemViewType(position);
        if (type == TYPE_HEADER) onBindHeaderViewHolder(holder, position);
        else if (type == TYPE_FOOTER) onBindFooterViewHolder(holder, position);
        else onBindItemViewHolder(holder, position);
    }

    @Override
    public void onViewRecycled(VH holder) {
        // Reads the type the holder was created with, rather than working it out from a position
        // as binding does.
        int type = holder.getItemViewType();
        if (type == TYPE_HEADER) onHeaderViewRecycled(holder);
        else if (type == TYPE_FOOTER) onFooterViewRecycled(holder);
        else onItemViewRecycled(holder);
    }

    protected abstract VH onCreateHeaderViewHolder(ViewGroup parent, int viewType);

    protected abstract VH onCreateItemViewHolder(ViewGroup parent, int viewType);

    protected abstract VH onCreateFooterViewHolder(ViewGroup parent, int viewType);

    protected abstract void onBindHeaderViewHolder(VH holder, int position);

    protected abstract void onBindItemViewHolder(VH holder, int position);

    protected abstract void onBindFooterViewHolder(VH holder, int position);

    protected void onHeaderViewRecycled(VH holder) {
    }

    protected void onItemViewRecycled(VH holder) {
    }

    protected void onFooterViewRecycled(VH holder) {
    }
}
