/*
 * Gives typed access to the reading-history content layout: it keeps references to the layout's
 * recycler view and to the binding of its included logged-out part, plus the view model that a
 * concrete subclass binds. Every inflate overload ends in ViewDataBinding.inflateInternal with the
 * same layout id, and every bind overload ends in ViewDataBinding.bind with it. The overloads
 * without a component argument supply DataBindingUtil's default component, so a caller needs only
 * an inflater or an already inflated view.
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
import net.synevio.components.screens.myfaz.readinghistory.ReadingHistoryContentViewModel;

/**
 * Binding for fragment_reading_history_content.
 */
public abstract class FragmentReadingHistoryContentBinding extends ViewDataBinding {
  /**
   * This holds the included logged-out layout's own binding object rather than a plain view, so
   * that part's views and variables are reached through it.
   */
  @NonNull
  public final PartMyFazLoggedOutBinding partLoggedOut;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Only the subclass writes this, in setViewModel. getViewModel returns it as is, so it is null
   * until a view model is set.
   */
  @Bindable
  protected ReadingHistoryContentViewModel mViewModel;

  protected FragmentReadingHistoryContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PartMyFazLoggedOutBinding partLoggedOut,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.partLoggedOut = partLoggedOut;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable ReadingHistoryContentViewModel viewModel);

  @Nullable
  public ReadingHistoryContentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentReadingHistoryContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReadingHistoryContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated root is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentReadingHistoryContentBinding>inflateInternal(inflater, R.layout.fragment_reading_history_content, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReadingHistoryContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReadingHistoryContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentReadingHistoryContentBinding>inflateInternal(inflater, R.layout.fragment_reading_history_content, null, false, component);
  }

  public static FragmentReadingHistoryContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReadingHistoryContentBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentReadingHistoryContentBinding)bind(component, view, R.layout.fragment_reading_history_content);
  }
}
