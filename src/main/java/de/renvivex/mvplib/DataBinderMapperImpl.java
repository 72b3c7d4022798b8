/*
 * Answers the data binding runtime's lookups for this module. Both getDataBinder overloads consult
 * an empty layout table and so return null. getLayoutId resolves a tag through an empty map and
 * yields 0, while convertBrIdToString reads the fixed table of BR names. collectDependencies
 * returns the base-adapters mapper so the runtime can consult it as well.
 */
package de.renvivex.mvplib;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The mapper of the de.renvivex.mvplib module. The library has no layouts of its own, so it binds
 * none and only names its BR ids; the app's mapper lists it in collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Created with capacity 0 and never filled, so get returns the default 0 for every id and the
   * tag checks below are never reached.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // A tag is never found in the empty map, so this gives null, which the next line turns into 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside 0 to 17, e.g. 18, have no entry and give null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 fits the single dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keys must match the constants of de.renvivex.mvplib.BR.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 18 fits exactly the entries 0 through 17.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(18);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "audioItem");
      sKeys.put(2, "bookmarkOnly");
      sKeys.put(3, "forceWhite");
      sKeys.put(4, "forceWhiteText");
      sKeys.put(5, "hideAuthor");
      sKeys.put(6, "hideBookmarking");
      sKeys.put(7, "icon");
      sKeys.put(8, "iconRes");
      sKeys.put(9, "isHidden");
      sKeys.put(10, "item");
      sKeys.put(11, "message");
      sKeys.put(12, "myTopicsViewModel");
      sKeys.put(13, "onClick");
      sKeys.put(14, "presenter");
      sKeys.put(15, "text");
      sKeys.put(16, "title");
      sKeys.put(17, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
