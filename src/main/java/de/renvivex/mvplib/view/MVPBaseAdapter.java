/*
 * Feeds an ObservableList into a ListView-style BaseAdapter, inflating one data-binding layout per
 * row and setting each item into a single binding variable. setItems must be called before the
 * adapter is used, because getCount, getItem and getView read mItems without a null check.
 * setItems registers a change callback that turns every list change into a full
 * notifyDataSetChanged, and detaches that callback from any list it replaces. Rows are reused
 * through convertView, with each row's binding kept in the view's tag.
 */
package de.renvivex.mvplib.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

/**
 * An adapter that natively uses the data binding library. Uses ObservableLists for notifying the
 * adapter for changes.
 */
public class MVPBaseAdapter<T> extends BaseAdapter {

    /**
     * Layout resource inflated for every row.
     */
    private int mLayoutId;

    /**
     * Binding variable id that receives the row's item, for example a generated BR constant.
     */
    private int mItemId;

    private ObservableList<T> mItems;
    /**
     * The callback currently registered on mItems, kept so it can be removed from that list when
     * setItems swaps in another list.
     */
    private ObservableList.OnListChangedCallback<ObservableList<T>> mCallbacks;

    /**
     * Creates a new adapter instance.
     *
     * @param itemId   the binding variable id the item is set to.
     * @param layoutId the id of the layout file to be inflated for each item.
     */
    public MVPBaseAdapter(final int itemId, final int layoutId) {
        mLayoutId = layoutId;
        mItemId = itemId;
    }

    @Override
    public int getCount() {
        return mItems.size();
    }

    @Override
    public Object getItem(final int position) {
        return mItems.get(position);
    }

    @Override
    public long getItemId(final int position) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    /**
     * The underlying data items.
     *
     * @return the underlying data items.
     */
    public ObservableList<T> getItems() {
        return mItems;
    }

    @Override
    public View getView(final int position, final View convertView, final ViewGroup parent) {
        View view;
        ViewHolder holder;
        if (convertView == null) {
            // attachToRoot is false because the list view adds the returned row itself.
            view = LayoutInflater.from(parent.getContext())
                                 .inflate(mLayoutId, parent, false);
            holder = new ViewHolder();
            // The binding is stored in the tag so a recycled convertView reuses it instead of
            // binding again.
            holder.mBinding = DataBindingUtil.bind(view);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder) view.getTag();
        }

        holder.mBinding.setVariable(mItemId, mItems.get(position));
        // Applies the new item at once, so a reused row never shows the previous item's values.
        holder.mBinding.executePendingBindings();
        return view;
    }

    /**
     * Sets the underlying ObservableList for receiving data changes.
     *
     * @param items the ObservableList for receiving data changes.
     */
    public void setItems(final ObservableList<T> items) {
        if (items == null) {
            throw new IllegalArgumentException(getClass().getName() +
                                               ": items must not be null.");
        }
        if (mItems != null) {
            // Without this, the old list would keep calling notifyDataSetChanged on this adapter
            // after it has been replaced.
            mItems.removeOnListChangedCallback(mCallbacks);
        }
        mItems = items;
        // Whole-list and range events, including inserts, moves and removals, all trigger the same
        // full refresh; positions and counts are ignored.
        mCallbacks = new ObservableList.OnListChangedCallback<ObservableList<T>>() {
            @Override
            public void onChanged(final ObservableList<T> sender) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(final ObservableList<T> sender, final int positionStart,
                                           final int itemCount) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeInserted(final ObservableList<T> sender,
                                            final int positionStart,
                                            final int itemCount) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeMoved(final ObservableList<T> sender, final int fromPosition,
                                         final int toPosition, final int itemCount) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeRemoved(final ObservableList<T> sender,
                                           final int positionStart,
                                           final int itemCount) {
                notifyDataSetChanged();
            }
        };
        mItems.addOnListChangedCallback(mCallbacks);
        // Refreshes right away, so the views show the new list even before it changes.
        notifyDataSetChanged();
    }

    /**
     * Holds the binding of one inflated row.
     */
    private class ViewHolder {
        public ViewDataBinding mBinding;
    }
}
