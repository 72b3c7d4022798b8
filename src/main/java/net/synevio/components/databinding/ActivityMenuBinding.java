/*
 * Abstract binding base for the activity_menu layout. It exposes the back arrow ImageView, the
 * menu RecyclerView and the Toolbar, and holds the MenuViewModel as a @Bindable property whose
 * setter a subclass must supply. The static inflate and bind overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and pass on to the overloads that hand
 * R.layout.activity_menu to ViewDataBinding.inflateInternal or bind, which return the concrete
 * instance.
 */
package net.synevio.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.synevio.components.R;
import net.synevio.components.screens.menu.MenuViewModel;

public abstract class ActivityMenuBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backArrowImageView;

  @NonNull
  public final RecyclerView menuRecyclerView;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected MenuViewModel mViewModel;

  /**
   * _localFieldCount is passed straight to the base; ActivityMenuBindingImpl passes 2 for its two
   * observed StateFlows.
   */
  protected ActivityMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backArrowImageView, RecyclerView menuRecyclerView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backArrowImageView = backArrowImageView;
    this.menuRecyclerView = menuRecyclerView;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable MenuViewModel viewModel);

  @Nullable
  public MenuViewModel getViewModel() {
    // Returns whatever the subclass setter last stored; it is null until a model is set.
    return mViewModel;
  }

  @NonNull
  public static ActivityMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater: root can supply layout params, and the
    // view is added to it only when attachToRoot is true.
    return ViewDataBinding.<ActivityMenuBinding>inflateInternal(inflater, R.layout.activity_menu, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<ActivityMenuBinding>inflateInternal(inflater, R.layout.activity_menu, null, false, component);
  }

  public static ActivityMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of an inflated activity_menu layout for the cast to
    // hold.
    return (ActivityMenuBinding)bind(component, view, R.layout.activity_menu);
  }
}
