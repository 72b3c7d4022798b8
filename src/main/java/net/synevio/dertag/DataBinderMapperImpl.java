/*
 * Connects layout resources to their generated binding classes for the data binding runtime. A
 * layout resource id is first turned into a small local id through a lookup table, and the view's
 * tag then selects the binding class; only activity_main is known here. Bindings from other
 * modules come from the mappers returned by collectDependencies, and bindable ids can be turned
 * back into their names.
 */
package net.synevio.dertag;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.synevio.dertag.databinding.ActivityMainBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  /**
   * Maps layout resource ids to local ids; a missing key yields 0, which getDataBinder treats as a
   * layout this mapper does not handle.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new de.renvivex.mvplib.DataBinderMapperImpl());
    result.add(new net.synevio.components.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for an id with no entry, as SparseArray.get does.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          // The root's tag must equal this exact string; any other non-null tag throws instead of
          // returning null.
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Multi-root layouts are only checked for a tag here; no layout in the table yields a binding,
    // so the result is null.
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
    // A null or unknown tag gives 0, meaning no layout id.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  private static class InnerBrLookup {
    /**
     * Capacity 18 matches the 18 BR ids 0 through 17 put below.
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
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
    }
  }
}
