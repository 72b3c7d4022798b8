package de.renvivex.mvplib.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.collection.SparseArrayCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.PagerAdapter;

import de.renvivex.mvplib.R;

import java.util.Stack;

/**
 * Single layout adapter for ViewPager.
 */
public abstract class MVPViewPagerAdapter<TItem> extends PagerAdapter {

    /**
     * Stacks of detached page views, keyed by the view type from getTypeOfView.
     */
    private SparseArrayCompat<Stack<View>> mRecycledViewsList = new SparseArrayCompat<>();

    /**
     * -1 marks that no layout was given, which makes the default inflateViewType throw.
     */
    protected int mLayoutId = -1;

    protected int mItemId;

    protected ObservableList<TItem> mItems;


    /**
     * Default constructor is meant for creating a multi layout adapter by overriding method
     * 'inflateViewType'. In this case you do not need to set the layoutId and the itemId
     * explicitly. However, if you use the wrong constructor in your subclass by accident, that
     * will give an appropriate exception telling you to use a correct constructor.
     */
    public MVPViewPagerAdapter() {
    }

    /**
     * Constructor for a single layout adapter.
     * You just give it the data you want to display and set the respective layout id and itemId.
     */
    public MVPViewPagerAdapter(final int itemId, final int layoutId) {
        mLayoutId = layoutId;
        mItemId = itemId;
    }

    /**
     * Creates a new View or reuses one from the recycle list
     *
     * @param container ViewPager container
     * @param type      Type of ViewHolder created by inflateViewType()
     * @return the inflated or recycled View, tagged with its binding id.
     */
    private View inflateOrRecycleView(final ViewGroup container, final int type) {
        View view;
        // Reuses a detached view of the same type if one exists; otherwise a new one is inflated.
        if (mRecycledViewsList.get(type) != null && !mRecycledViewsList.get(type).isEmpty()) {
            view = mRecycledViewsList.get(type).pop();
        } else {
            final ViewHolder holder =
                    inflateViewType(LayoutInflater.from(container.getContext()), container, type);
            view = holder.mView;
            //tag the new view with the bindingId
            view.setTag(R.id.viewpager_item_id_tag, holder.mItemId);

        }
        return view;
    }

    @Override
    public void destroyItem(final ViewGroup container, final int position, final Object object) {
        final View view = (View) object;
        container.removeView(view);
        // The type is computed again from the position. getTypeOfView must return the same type
        // for a position here as it did in instantiateItem, or the view lands in another type's
        // stack.
        final int type = getTypeOfView(position);
        Stack<View> recycleStack = mRecycledViewsList.get(type);
        if (recycleStack == null) {
            recycleStack = new Stack<>();
            mRecycledViewsList.put(type, recycleStack);
        }
        recycleStack.push(view);
        // Runs after the view is already in the recycle stack.
        onRecycleView(view, position, type);
    }

    @Override
    public int getCount() {
        return mItems.size();
    }

    /**
     * The underlying data items.
     *
     * @return the underlying data items.
     */
    public ObservableList<TItem> getItems() {
        return mItems;
    }

    /**
     * Override this to enable multiple layout types. The returning value is used
     * being an argument to inflateViewType().
     *
     * @param position position of the View in the adapter.
     * @return the layout type of the View. View will be recycled only for the type it was created
     * for. It is up to the implementor to use it the right way.
     */
    protected int getTypeOfView(int position) {
        return 0;
    }

    /**
     * Override this method to inflate the layout needed for your view depending on the type you
     * have set using getTypeOfView(). By overriding you can support multiple layouts in a ViewPager.
     *
     * In case of a multi layout ViewPager you have to override getTypeOfView() as well. Otherwise
     * the single ViewPager constructor with the explicit layoutId should be used. In this case you
     * don't need to return appropriate ViewHolders.
     *
     * @param  inflater   the inflater to use.
     * @param  container  the ViewPager container.
     * @param  position   layout type you set using getTypeOfView().
     * @return The holder should keep a reference to the view you have inflated and the
     * itemId BR.variable you'd like to use for binding your item. The reference is used to
     * retrieve instances of views you don't need any longer. The respective itemId is used for
     * binding.
     */
    protected ViewHolder inflateViewType(LayoutInflater inflater, ViewGroup container, int position) {
        // Only the default constructor leaves mLayoutId at -1. It then needs an override of this
        // method.
        if (mLayoutId == -1)
            throw new RuntimeException("You used the wrong Constructor of " +
                    getClass().getSimpleName() + " or you forgot to override method 'inflateViewType'" +
                    " to create typed layouts.");
        return new ViewHolder(mItemId, inflater.inflate(mLayoutId, container, false));
    }

    @Override
    public Object instantiateItem(final ViewGroup container, final int position) {
        final View view = inflateOrRecycleView(container, getTypeOfView(position));
        ViewDataBinding binding = DataBindingUtil.bind(view);
        // The cast unboxes the Integer tag set when the view was first inflated.
        binding.setVariable((int) view.getTag(R.id.viewpager_item_id_tag),
                mItems.get(position));
        // Subclasses can adjust the binding after the item is set and before pending bindings run.
        onBindView(binding);
        binding.executePendingBindings();
        // The returned view is the page key, as isViewFromObject compares by identity.
        container.addView(view);
        return view;
    }


    @Override
    public boolean isViewFromObject(final View view, final Object object) {
        return view == object;
    }

    /**
     * Override to work with the binding after the item has been set and before pending bindings
     * are executed.
     */
    public void onBindView(final ViewDataBinding binding) {

    }

    /**
     * Override to reset item-specific state when a view is recycled.
     */
    public void onRecycleView(View view, int position, int viewType) {

    }

    /**
     * Sets the underlying ObservableList for receiving data changes.
     *
     * @param items the ObservableList for receiving data changes.
     */
    public void setItems(final ObservableList<TItem> items) {
        if (items == null) {
            throw new IllegalArgumentException(getClass().getName() +
                    ": items must not be null.");
        }
        mItems = items;
        // PagerAdapter does not observe the list, so only this swap triggers a refresh. Later list
        // changes need notifyDataSetChanged.
        notifyDataSetChanged();
    }

    /**
     * Pairs an inflated view with the binding variable id its item is set to.
     */
    protected class ViewHolder {

        private int mItemId;
        private View mView;

        public ViewHolder(int itemId, View mView) {
            this.mItemId = itemId;
            this.mView = mView;
        }

    }
}
