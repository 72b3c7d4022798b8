/*
 * Gives typed access to the part_article_type layout, which exposes no view fields and holds one
 * bindable TeaserItemBase in mItem. The static factories inflate or bind through ViewDataBinding
 * with the part_article_type layout id, and the subclass implements setItem. The fullscreen teaser
 * binding includes this layout and passes its TeaserItemFullscreen in through setItem.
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

import net.synevio.components.R;
import net.synevio.components.screens.models.TeaserItemBase;

/**
 * Binding for part_article_type.
 */
public abstract class PartArticleTypeBinding extends ViewDataBinding {
  /**
   * Typed as TeaserItemBase, so any teaser subtype can be stored here; getItem returns null until
   * a value is set.
   */
  @Bindable
  protected TeaserItemBase mItem;

  protected PartArticleTypeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable TeaserItemBase item);

  @Nullable
  public TeaserItemBase getItem() {
    return mItem;
  }

  @NonNull
  public static PartArticleTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component; attachToRoot decides whether root becomes the
    // parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartArticleTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PartArticleTypeBinding>inflateInternal(inflater, R.layout.part_article_type, root, attachToRoot, component);
  }

  @NonNull
  public static PartArticleTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartArticleTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so the root view has no parent layout parameters yet.
    return ViewDataBinding.<PartArticleTypeBinding>inflateInternal(inflater, R.layout.part_article_type, null, false, component);
  }

  public static PartArticleTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PartArticleTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // Relies on the view being the root of a part_article_type layout.
    return (PartArticleTypeBinding)bind(component, view, R.layout.part_article_type);
  }
}
