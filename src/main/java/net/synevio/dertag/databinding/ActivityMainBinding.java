/*
 * Holds typed references to the views of activity_main and the bound MainPresenter variable. The
 * constructor receives the views in a fixed order. The static inflate and bind methods route
 * through ViewDataBinding with the default binding component, and the overloads that take an
 * explicit component are deprecated. setPresenter is abstract, so a concrete subclass stores
 * mPresenter, and getPresenter returns that field.
 */
package net.synevio.dertag.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.synevio.dertag.R;
import net.synevio.dertag.MainPresenter;

/**
 * Binding for activity_main.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final View anchorForSnackbar;

  @NonNull
  public final FrameLayout audioplayer;

  @NonNull
  public final FrameLayout mainContentFragmentContainer;

  @NonNull
  public final FrameLayout mainLayout;

  @NonNull
  public final ImageView profileIcon;

  /**
   * Stays null until a presenter is set, which is why getPresenter is Nullable.
   */
  @Bindable
  protected MainPresenter mPresenter;

  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View anchorForSnackbar,
      FrameLayout audioplayer,
      FrameLayout mainContentFragmentContainer,
      FrameLayout mainLayout,
      ImageView profileIcon) {
    // The local field count goes to ViewDataBinding before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.anchorForSnackbar = anchorForSnackbar;
    this.audioplayer = audioplayer;
    this.mainContentFragmentContainer = mainContentFragmentContainer;
    this.mainLayout = mainLayout;
    this.profileIcon = profileIcon;
  }

  public abstract void setPresenter(@Nullable MainPresenter presenter);

  @Nullable
  public MainPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot on unchanged, so with attachToRoot true the inflated layout is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and unattached, so the caller must add the root view to a parent
    // itself.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  /**
   * For a view that has already been inflated from activity_main. It does not inflate anything.
   */
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the view against the activity_main layout id and casts the result to this type.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
