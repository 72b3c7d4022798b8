/*
 * Abstract binding for the item_profile_section layout that exposes three views (a plain View, a
 * RecyclerView and a CustomTextView) and a bindable ProfileItemBase. Every inflate and bind
 * overload funnels into ViewDataBinding's inflateInternal or bind with this layout id. When no
 * component is given, it fills in DataBindingUtil's default component. Because mItem is declared
 * as ProfileItemBase, any subtype can be passed to setItem, which a concrete subclass implements.
 */
package net.synevio.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.synevio.components.R;
import net.synevio.components.screens.models.profile.ProfileItemBase;
import net.synevio.components.util.views.CustomTextView;

public abstract class ItemProfileSectionBinding extends ViewDataBinding {
  @NonNull
  public final View profileBarImageView;

  @NonNull
  public final RecyclerView profileSectionRecyclerView;

  @NonNull
  public final CustomTextView textViewProfile;

  /**
   * Stays null until setItem runs, and getItem returns the value last set.
   */
  @Bindable
  protected ProfileItemBase mItem;

  protected ItemProfileSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View profileBarImageView, RecyclerView profileSectionRecyclerView,
      CustomTextView textViewProfile) {
    // The three views are assigned after super returns, so they are still null while the base
    // constructor runs.
    super(_bindingComponent, _root, _localFieldCount);
    this.profileBarImageView = profileBarImageView;
    this.profileSectionRecyclerView = profileSectionRecyclerView;
    this.textViewProfile = textViewProfile;
  }

  public abstract void setItem(@Nullable ProfileItemBase item);

  @Nullable
  public ProfileItemBase getItem() {
    return mItem;
  }

  @NonNull
  public static ItemProfileSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. root may be null, and attachToRoot decides whether the
    // inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemProfileSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProfileSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProfileSectionBinding>inflateInternal(inflater, R.layout.item_profile_section, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemProfileSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and attachToRoot false, so the caller adds the
    // returned root view itself.
    return ViewDataBinding.<ItemProfileSectionBinding>inflateInternal(inflater, R.layout.item_profile_section, null, false, component);
  }

  public static ItemProfileSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProfileSectionBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the binding found or created for view, using this layout id, to this type.
    return (ItemProfileSectionBinding)bind(component, view, R.layout.item_profile_section);
  }
}
