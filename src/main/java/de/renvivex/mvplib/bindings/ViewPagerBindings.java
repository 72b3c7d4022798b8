/*
 * Binds an ObservableList to a ViewPager through an adapter created by reflection from a class
 * name. While the pager is attached, any change to the list triggers notifyDataSetChanged.
 * Selection can be written by index or by item, and it is reported back for two-way binding
 * through a page-change listener that fires InverseBindingListeners. getItems reads the list back
 * from whichever of the two MVP adapter types is attached, and the selection getter and setter
 * depend on it.
 */
package de.renvivex.mvplib.bindings;

import android.util.Log;
import android.view.View;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableList;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import de.renvivex.mvplib.R;
import de.renvivex.mvplib.view.MVPFragmentAdapter;
import de.renvivex.mvplib.view.MVPViewPagerAdapter;

import java.lang.reflect.InvocationTargetException;

public class ViewPagerBindings {

  private static final String TAG = ViewPagerBindings.class.getSimpleName();

  @SuppressWarnings("unchecked")
  private static <T> ObservableList<T> getItems(PagerAdapter adapter) {
    // Returns null for a missing adapter or any other adapter type, because instanceof is false
    // for null.
    if (adapter instanceof MVPViewPagerAdapter) {
      return ((MVPViewPagerAdapter<T>) adapter).getItems();
    } else if (adapter instanceof MVPFragmentAdapter) {
      return ((MVPFragmentAdapter<T>) adapter).getItems();
    } else {
      return null;
    }
  }

  private static <T> void observeWhileAttached(ViewPager viewPager, final ObservableList<T> items,
      final ObservableList.OnListChangedCallback<ObservableList<T>> callback,
      final PagerAdapter adapter) {
    // Registered at once, so changes are observed even before the pager is first attached.
    items.addOnListChangedCallback(callback);
    viewPager.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
      @Override
      public void onViewAttachedToWindow(View v) {
        // Removing before adding keeps a single registration: the first attach follows the initial
        // add, and remove plus add still leaves exactly one callback.
        items.removeOnListChangedCallback(callback);
        items.addOnListChangedCallback(callback);
        // Changes made while the pager was detached were not observed, so the whole adapter is
        // refreshed on re-attach.
        adapter.notifyDataSetChanged();
      }

      @Override
      public void onViewDetachedFromWindow(View v) {
        // While detached, the list holds no reference to the callback or to the adapter.
        items.removeOnListChangedCallback(callback);
      }
    });
  }

  public static <T> T getSelectedItem(ViewPager viewPager) {
    ObservableList<T> items = getItems(viewPager.getAdapter());
    //noinspection ConstantConditions
    return items != null ? items.get(viewPager.getCurrentItem()) : null;
  }

  @SuppressWarnings("unchecked")
  public static <T> void setItems(final ViewPager viewPager, final ObservableList<T> items,
      final String adapterClass, FragmentManager fragmentManager) {
    try {
      // An attached adapter of another type throws ClassCastException, which is caught and logged
      // below.
      final MVPFragmentAdapter<T> adapter = (MVPFragmentAdapter<T>) viewPager.getAdapter();
      // Only the first call does any work; once an adapter is attached, later calls return without
      // applying the passed list.
      if (adapter == null) {
        // The named class must have a public constructor that takes a FragmentManager.
        final MVPFragmentAdapter<T> mvpFragmentAdapter =
            (MVPFragmentAdapter<T>) Class.forName(adapterClass)
                .getConstructor(FragmentManager.class)
                .newInstance(fragmentManager);
        mvpFragmentAdapter.setItems(items);
        viewPager.setAdapter(mvpFragmentAdapter);

        // PagerAdapter offers only a full refresh, so every kind of list change maps to
        // notifyDataSetChanged.
        ObservableList.OnListChangedCallback<ObservableList<T>> callback =
            new ObservableList.OnListChangedCallback<ObservableList<T>>() {
          @Override
          public void onChanged(ObservableList<T> ts) {
            mvpFragmentAdapter.notifyDataSetChanged();
          }

          @Override
          public void onItemRangeChanged(ObservableList<T> ts, int i, int i1) {
            mvpFragmentAdapter.notifyDataSetChanged();
          }

          @Override
          public void onItemRangeInserted(ObservableList<T> ts, int i, int i1) {
            mvpFragmentAdapter.notifyDataSetChanged();
          }

          @Override
          public void onItemRangeMoved(ObservableList<T> ts, int i, int i1, int i2) {
            mvpFragmentAdapter.notifyDataSetChanged();
          }

          @Override
          public void onItemRangeRemoved(ObservableList<T> ts, int i, int i1) {
            mvpFragmentAdapter.notifyDataSetChanged();
          }
        };
        observeWhileAttached(viewPager, items, callback, mvpFragmentAdapter);
      }
    } catch (ClassCastException ex) {
      Log.e(TAG, ex.getMessage(), ex);
    } catch (InstantiationException ex) {
      Log.e(TAG, ex.getMessage(), ex);
    } catch (InvocationTargetException ex) {
      Log.e(TAG, ex.getMessage(), ex);
    } catch (NoSuchMethodException ex) {
      Log.e(TAG, ex.getMessage(), ex);
    } catch (IllegalAccessException ex) {
      Log.e(TAG, ex.getMessage(), ex);
    } catch (ClassNotFoundException ex) {
      Log.e(TAG, ex.getMessage(), ex);
    }
  }

  @SuppressWarnings("unchecked")
  public static <T> void setItems(ViewPager viewPager, ObservableList<T> items,
      String adapterClass) {
    try {
      MVPViewPagerAdapter<T> adapter = (MVPViewPagerAdapter<T>) viewPager.getAdapter();
      if (adapter == null) {
        // The named class must have an accessible no-argument constructor and must be an
        // MVPViewPagerAdapter.
        MVPViewPagerAdapter<T> mvpViewPagerAdapter =
            (MVPViewPagerAdapter<T>) Class.forName(adapterClass).newInstance();
        mvpViewPagerAdapter.setItems(items);
        viewPager.setAdapter(mvpViewPagerAdapter);

        ObservableList.OnListChangedCallback<ObservableList<T>> callback =
            new ObservableList.OnListChangedCallback<ObservableList<T>>() {
          @Override
          public void onChanged(ObservableList<T> ts) {
            mvpViewPagerAdapter.notifyDataSetChanged();
          }

          @Override
          public void onItemRangeChanged(ObservableList<T> ts, int i, int i1) {
            mvpViewPagerAdapter.notifyDataSetChanged();
          }

          @Override
          public void onItemRangeInserted(ObservableList<T> ts, int i, int i1) {
            mvpViewPagerAdapter.notifyDataSetChanged();
          }

          @Override
          public void onItemRangeMoved(ObservableList<T> ts, int i, int i1, int i2) {
            mvpViewPagerAdapter.notifyDataSetChanged();
          }

          @Override
          public void onItemRangeRemoved(ObservableList<T> ts, int i, int i1) {
            mvpViewPagerAdapter.notifyDataSetChanged();
          }
        };
        observeWhileAttached(viewPager, items, callback, mvpViewPagerAdapter);
      }
    } catch (ClassNotFoundException e) {
      Log.e(TAG, e.getMessage(), e);
    } catch (InstantiationException e) {
      Log.e(TAG, e.getMessage(), e);
    } catch (IllegalAccessException e) {
      Log.e(TAG, e.getMessage(), e);
    }
  }

  public static void setSelecteIndex(ViewPager viewPager, int selectedIndex) {
    viewPager.setCurrentItem(selectedIndex);
  }

  public static <T> void setSelectedItem(ViewPager viewPager, T selectedItem) {
    ObservableList<T> items = getItems(viewPager.getAdapter());
    //noinspection ConstantConditions
    if (items != null) {
      // A linear search from index 0: with duplicates, the lowest index wins, and when nothing
      // matches the current page is left unchanged.
      for (int i = 0; i < items.size(); i++) {
        if (items.get(i).equals(selectedItem)) {
          viewPager.setCurrentItem(i);
          return;
        }
      }
    }
  }

  public static void setAttrChangeListener(final ViewPager viewPager,
      final InverseBindingListener selectedItemAttrChange,
      final InverseBindingListener selectedIndexAttrChange) {
    //noinspection ConstantConditions
    if (viewPager.getTag(R.id.viewpager_pagelistener_tag) == null) {
      ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override public void onPageScrolled(int i, float v, int i1) {
        /* do nothing */
        }

        @Override public void onPageScrollStateChanged(int state) {
        /* do nothing */
        }

        // Each page selection notifies both bindings, skipping either one if it is null.
        @Override public void onPageSelected(int i) {
          if (selectedItemAttrChange != null) {
            selectedItemAttrChange.onChange();
          }
          if (selectedIndexAttrChange != null) {
            selectedIndexAttrChange.onChange();
          }
        }
      };
      viewPager.addOnPageChangeListener(pageChangeListener);
      viewPager.setTag(R.id.viewpager_pagelistener_tag, pageChangeListener);
    }
  }
}
