package de.renvivex.mvplib.view;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import de.renvivex.mvplib.presenter.MVPRecyclerItem;

/**
 * Recycler adapter for items of different layouts: each {@link MVPRecyclerItem} is shown with its
 * own layout ({@link MVPRecyclerItem#getLayoutId()}, which is also its view type) and set to its own
 * binding variable ({@link MVPRecyclerItem#getItemId()}).
 */
public class MVPMultiTypeRecyclerAdapter<T extends MVPRecyclerItem> extends MVPRecyclerAdapter<T> {

    @Override
    public int getItemViewType(final int position) {
        return getItems().get(position).getLayoutId();
    }

    @NonNull
    @Override
    public MVPViewHolder<?> onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        // The view type is a layout id; the binding variable comes from an item of that layout.
        for (T item : getItems()) {
            if (item.getLayoutId() == viewType) {
                return new MVPViewHolder<>(LayoutInflater.from(parent.getContext())
                        .inflate(viewType, parent, false), item.getItemId(), this);
            }
        }
        throw new IllegalStateException("No item with layout " + viewType);
    }
}
