/*
 * Keeps the item list behind a RecyclerView adapter and lets callers add, insert, replace, update,
 * remove or clear items. Every change ends in notifyDataSetChanged, so the whole list is rebound
 * rather than animated item by item. Subclasses supply the view holders and binding.
 */
package net.p4p.arms.base.adapters;

import android.support.v7.widget.RecyclerView;

import java.util.List;

public abstract class BaseAdapter<T, H extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<H> {

    protected final String TAG = getClass().getSimpleName();
    protected List<T> itemList;

    /**
     * Leaves itemList null. getItemCount then reports 0, but every mutator needs a list first, for
     * example one set through resetItems.
     */
    BaseAdapter() {
    }

    protected BaseAdapter(List<T> data) {
        this.itemList = data;
    }

    public void add(int position, T item) {
        itemList.add(position, item);
        notifyDataSetChanged();
    }

    public void add(T item) {
        itemList.add(item);
        notifyDataSetChanged();
    }

    public void addItems(List<T> items) {
        this.itemList.addAll(items);
        notifyDataSetChanged();
    }

    public void clear() {
        itemList.clear();
        notifyDataSetChanged();
    }

    public T get(int position) {
        return itemList.get(position);
    }

    protected List<T> getData() {
        return itemList;
    }

    @Override
    public int getItemCount() {
        return itemList != null ? itemList.size() : 0;
    }

    public void remove(int position) {
        itemList.remove(position);
        notifyDataSetChanged();
    }

    /**
     * Removes only the first item equal to the argument. The adapter is notified even if nothing
     * matched.
     */
    public void remove(T object) {
        itemList.remove(object);
        notifyDataSetChanged();
    }

    /**
     * Keeps the caller's list itself. Later changes the caller makes to it show up only at the
     * next notify.
     */
    public void resetItems(List<T> items) {
        this.itemList = items;
        notifyDataSetChanged();
    }

    public void update(T item, int position) {
        itemList.set(position, item);
        notifyDataSetChanged();
    }

}
