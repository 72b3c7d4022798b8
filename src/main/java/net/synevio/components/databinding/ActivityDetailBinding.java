/*
 * Exposes the views and the presenter variable of the activity_detail layout, and creates bindings
 * for it. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_detail. The bind overloads wrap a view that is already inflated. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(). A subclass implements
 * setPresenter, stores mPresenter and requests the rebind, while getPresenter only returns the
 * stored field.
 */
package net.synevio.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import net.synevio.components.R;
import net.synevio.components.screens.articledetail.DetailWrapperPresenter;

/**
 * Binding for activity_detail.
 */
public abstract class ActivityDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout audioplayer;

  @NonNull
  public final FloatingActionButton fabShare;

  /**
   * Bindable, so a setter can announce a change through notifyPropertyChanged. It is null until
   * the subclass setter stores a presenter.
   */
  @Bindable
  protected DetailWrapperPresenter mPresenter;

  protected ActivityDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout audioplayer,
      FloatingActionButton fabShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioplayer = audioplayer;
    this.fabShare = fabShare;
  }

  public abstract void setPresenter(@Nullable DetailWrapperPresenter presenter);

  @Nullable
  public DetailWrapperPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root; with false, root only lends
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDetailBinding>inflateInternal(inflater, R.layout.activity_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent and nothing is attached, so the caller must place the returned root view
    // in a hierarchy itself.
    return ViewDataBinding.<ActivityDetailBinding>inflateInternal(inflater, R.layout.activity_detail, null, false, component);
  }

  public static ActivityDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The untyped binding returned by ViewDataBinding.bind is cast to this type, so view should
    // have been inflated from activity_detail.
    return (ActivityDetailBinding)bind(component, view, R.layout.activity_detail);
  }
}
