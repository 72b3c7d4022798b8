package de.renvivex.mvplib.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView adapter that natively uses the data binding library: each item is set to the
 * binding variable itemId of its row. Observes its ObservableList while attached to a
 * RecyclerView and passes every change on as the matching notification.
 */
public abstract class MVPRecyclerAdapter<T> extends RecyclerView.Adapter<MVPRecyclerAdapter.MVPViewHolder<?>> {

    /**
     * -1 marks that no layout was given: subclasses using the default constructor create their
     * view holders themselves.
     */
    protected int mLayoutId = -1;

    protected int mItemId;

    private ObservableList<T> mItems;

    /**
     * Number of RecyclerViews the adapter is attached to; the list is observed while it is above 0.
     */
    private int mAttachedCount;

    private final ObservableList.OnListChangedCallback<ObservableList<T>> mCallbacks =
            new ObservableList.OnListChangedCallback<ObservableList<T>>() {
                @Override
                public void onChanged(final ObservableList<T> sender) {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeChanged(final ObservableList<T> sender,
                                               final int positionStart, final int itemCount) {
                    notifyItemRangeChanged(positionStart, itemCount);
                }

                @Override
                public void onItemRangeInserted(final ObservableList<T> sender,
                                                final int positionStart, final int itemCount) {
                    notifyItemRangeInserted(positionStart, itemCount);
                }

                @Override
                public void onItemRangeMoved(final ObservableList<T> sender, final int fromPosition,
                                             final int toPosition, final int itemCount) {
                    // RecyclerView moves single items only, so a moved range is a full refresh.
                    if (itemCount == 1) {
                        notifyItemMoved(fromPosition, toPosition);
                    } else {
                        notifyDataSetChanged();
                    }
                }

                @Override
                public void onItemRangeRemoved(final ObservableList<T> sender,
                                               final int positionStart, final int itemCount) {
                    notifyItemRangeRemoved(positionStart, itemCount);
                }
            };

    /**
     * Default constructor for adapters that create their view holders themselves.
     */
    public MVPRecyclerAdapter() {
    }

    /**
     * Constructor for a single layout adapter.
     *
     * @param itemId   the binding variable id the item is set to.
     * @param layoutId the id of the layout file to be inflated for each item.
     */
    public MVPRecyclerAdapter(final int itemId, final int layoutId) {
        mItemId = itemId;
        mLayoutId = layoutId;
    }

    /**
     * The underlying data items; null until setItems is called.
     */
    public ObservableList<T> getItems() {
        return mItems;
    }

    /**
     * Sets the underlying ObservableList for receiving data changes.
     *
     * @param items the ObservableList for receiving data changes.
     */
    public void setItems(final ObservableList<T> items) {
        if (mItems != null && mAttachedCount > 0) {
            mItems.removeOnListChangedCallback(mCallbacks);
        }
        mItems = items;
        if (mItems != null && mAttachedCount > 0) {
            mItems.addOnListChangedCallback(mCallbacks);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mItems == null ? 0 : mItems.size();
    }

    @NonNull
    @Override
    public MVPViewHolder<?> onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        if (mLayoutId == -1) {
            throw new RuntimeException("You used the wrong Constructor of " +
                    getClass().getSimpleName() + " or you forgot to override method " +
                    "'onCreateViewHolder' to create typed layouts.");
        }
        return new MVPViewHolder<>(LayoutInflater.from(parent.getContext())
                .inflate(mLayoutId, parent, false), mItemId, this);
    }

    @Override
    public void onBindViewHolder(@NonNull final MVPViewHolder<?> holder, final int position) {
        holder.bind(position);
    }

    /**
     * Gives the shown row the lifecycle owner of its view tree, so the flows its binding reads
     * update it after the bind.
     */
    @Override
    public void onViewAttachedToWindow(@NonNull final MVPViewHolder<?> holder) {
        super.onViewAttachedToWindow(holder);
        final ViewDataBinding binding = DataBindingUtil.getBinding(holder.itemView);
        if (binding != null) {
            binding.setLifecycleOwner(ViewTreeLifecycleOwner.get(holder.itemView));
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull final RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        if (mAttachedCount++ == 0 && mItems != null) {
            mItems.addOnListChangedCallback(mCallbacks);
        }
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull final RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        if (--mAttachedCount == 0 && mItems != null) {
            mItems.removeOnListChangedCallback(mCallbacks);
        }
    }

    /**
     * Holds the binding of one row and sets the adapter's item at a position to it.
     */
    public static class MVPViewHolder<T> extends RecyclerView.ViewHolder {

        private final int mItemId;
        private final MVPRecyclerAdapter<T> mAdapter;

        /**
         * @param itemView the inflated row; its layout must be a data binding layout.
         * @param itemId   the binding variable id the item is set to.
         * @param adapter  the adapter whose items are bound.
         */
        public MVPViewHolder(final View itemView, final int itemId,
                             final MVPRecyclerAdapter<T> adapter) {
            super(itemView);
            mItemId = itemId;
            mAdapter = adapter;
        }

        /**
         * Sets the item at position to the row's binding and runs the pending bindings at once, so
         * a reused row shows the new item in this frame. The binding is made on the first bind and
         * found again in the view's tag after that.
         */
        void bind(final int position) {
            final ViewDataBinding binding = DataBindingUtil.bind(itemView);
            binding.setVariable(mItemId, mAdapter.getItems().get(position));
            binding.executePendingBindings();
        }
    }
}
