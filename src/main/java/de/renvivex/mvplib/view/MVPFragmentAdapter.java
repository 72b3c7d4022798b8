package de.renvivex.mvplib.view;

import androidx.annotation.NonNull;
import androidx.collection.SparseArrayCompat;
import androidx.databinding.ObservableList;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

/**
 * State pager adapter whose pages are fragments built from the items of an ObservableList.
 */
public abstract class MVPFragmentAdapter<TItem> extends FragmentStatePagerAdapter {

    /**
     * Fragments cached by position. Entries are cleared when the items are set or changed.
     */
    private SparseArrayCompat<Fragment> mFragments = new SparseArrayCompat<>();

    protected ObservableList<TItem> mItems;

    /**
     * Standard constructor.
     *
     * @param fm the FragmentManager to use for fragment transactions.
     */
    public MVPFragmentAdapter(@NonNull final FragmentManager fm) {
        super(fm);
    }


    @Override
    public int getCount() {
        // mItems is null until setItems is called.
        return mItems.size();
    }

    @Override
    public Fragment getItem(int position) {
        // Each position's fragment is created once and returned again on later calls, until
        // the items are set again or notifyDataSetChanged is called.
        Fragment frag = mFragments.get(position);
        if (frag == null) {
            frag = getItem(mItems.get(position), position);
            mFragments.put(position, frag);
        }
        return frag;
    }

    /**
     * Creates the fragment for the given item.
     *
     * @param item the item for the fragment.
     * @param position the index of the fragment.
     * @return the fragment for the item.
     */
    public abstract Fragment getItem(TItem item, int position);

    @Override
    public void notifyDataSetChanged() {
        mFragments.clear();
        super.notifyDataSetChanged();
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
     * Sets the underlying ObservableList for receiving data changes.
     *
     * @param items the ObservableList for receiving data changes.
     */
    public void setItems(final ObservableList<TItem> items) {
        if (items == null) {
            throw new IllegalArgumentException(getClass().getName() +
                    ": items must not be null.");
        }
        // The list is not observed and no refresh is triggered, so callers must call
        // notifyDataSetChanged themselves.
        mItems = items;
        mFragments.clear();
    }
}
