/*
 * Declares the binding for the item_audio_player_speed layout, which has no named child views and
 * holds a Float playback speed in mItem. The inflate and bind methods produce instances tied to
 * R.layout.item_audio_player_speed. The abstract setItem is implemented in
 * ItemAudioPlayerSpeedBindingImpl, which formats the value into the layout's root text view.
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

public abstract class ItemAudioPlayerSpeedBinding extends ViewDataBinding {
  /**
   * Boxed so that null is possible. The field is set through setItem and returned as is by
   * getItem.
   */
  @Bindable
  protected Float mItem;

  protected ItemAudioPlayerSpeedBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable Float item);

  @Nullable
  public Float getItem() {
    return mItem;
  }

  @NonNull
  public static ItemAudioPlayerSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and then inflates without a parent, as the deprecated
    // overload below does.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAudioPlayerSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAudioPlayerSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout params. The caller or the list
    // adapter adds the view.
    return ViewDataBinding.<ItemAudioPlayerSpeedBinding>inflateInternal(inflater, R.layout.item_audio_player_speed, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemAudioPlayerSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAudioPlayerSpeedBinding>inflateInternal(inflater, R.layout.item_audio_player_speed, null, false, component);
  }

  public static ItemAudioPlayerSpeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAudioPlayerSpeedBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result, so the view must come from item_audio_player_speed.
    return (ItemAudioPlayerSpeedBinding)bind(component, view, R.layout.item_audio_player_speed);
  }
}
