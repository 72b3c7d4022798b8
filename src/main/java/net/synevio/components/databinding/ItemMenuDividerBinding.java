/*
 * Holds only the root view of the item_menu_divider layout, with no child views to look up.
 * inflate creates the view unattached, optionally adds it to the parent, and passes it to bind,
 * which wraps it.
 */
package net.synevio.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.synevio.components.R;

public final class ItemMenuDividerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ItemMenuDividerBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.item_menu_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuDividerBinding bind(@NonNull View rootView) {
    // The null test is the only check, so any non-null view is accepted as the divider root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemMenuDividerBinding(rootView);
  }
}
