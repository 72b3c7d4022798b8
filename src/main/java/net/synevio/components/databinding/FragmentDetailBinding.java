/*
 * Typed handle for the fragment_detail layout, holding its content RecyclerView and a bindable
 * presenter slot. The inflate overloads create the tree through ViewDataBinding.inflateInternal,
 * and bind wraps a view that already exists. Both produce a subclass instance that implements
 * setPresenter.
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
import net.synevio.components.screens.articledetail.DetailPresenter;

/**
 * Binding for fragment_detail.
 */
public abstract class FragmentDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView detailContentRecyclerView;

  /**
   * Written only by a subclass's setPresenter; getPresenter returns null until that happens.
   */
  @Bindable
  protected DetailPresenter mPresenter;

  /**
   * The RecyclerView reference is final, so it always points to the view found when the binding
   * was built.
   */
  protected FragmentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView detailContentRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailContentRecyclerView = detailContentRecyclerView;
  }

  public abstract void setPresenter(@Nullable DetailPresenter presenter);

  @Nullable
  public DetailPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static FragmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot chooses between adding the tree to root and only taking root's layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDetailBinding>inflateInternal(inflater, R.layout.fragment_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller must attach getRoot() itself.
    return ViewDataBinding.<FragmentDetailBinding>inflateInternal(inflater, R.layout.fragment_detail, null, false, component);
  }

  public static FragmentDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to belong to fragment_detail, or the cast to this type will not hold.
    return (FragmentDetailBinding)bind(component, view, R.layout.fragment_detail);
  }
}
