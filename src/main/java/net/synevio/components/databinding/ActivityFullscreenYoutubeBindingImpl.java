/*
 * Binds the fullscreen video layout, whose root view is the player itself, to its view model by
 * passing the video id and start position to YoutubeViewBindings.setVideoId. No observable is
 * registered, so these values are read only on a rebind that follows setViewModel (bit 0x1) or
 * invalidateAll (bit 0x2).
 */
package net.synevio.components.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import net.synevio.components.BR;

public class ActivityFullscreenYoutubeBindingImpl extends ActivityFullscreenYoutubeBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // The layout has no id-only views, so mapBindings needs a single slot, which holds the root.
    sViewsWithIds = null;
  }

  public ActivityFullscreenYoutubeBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ActivityFullscreenYoutubeBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
    // Zero observable slots; bindings[0] is the root, cast to the player view.
    super(bindingComponent, root, 0
      , (YouTubePlayerView) bindings[0]
      );
    // initialize variables
    this.youtubePlayer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 alone satisfies the 0x3 mask, so the next pass re-applies the video.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((net.synevio.components.screens.video.FullscreenYoutubeViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable net.synevio.components.screens.video.FullscreenYoutubeViewModel ViewModel) {
    // The view model is not registered as an observable, so later changes inside it reach the
    // player only after another setViewModel or invalidateAll.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No listeners are registered, so no field callback ever leads to a rebind here.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are taken and cleared under the lock so that a setViewModel during this pass
      // schedules a fresh rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    float youtubePlayerKtxGetStartPosition = 0f;
    java.lang.String youtubePlayerKtxGetYoutubeId = null;
    net.synevio.components.screens.video.FullscreenYoutubeViewModel viewModel = mViewModel;

    if ((dirtyFlags & 0x3L) != 0) {



        // With a null view model the call below still runs, receiving a null id and a start
        // position of 0f.
        if (viewModel != null) {
            // read viewModel.getYoutubeId()
            youtubePlayerKtxGetYoutubeId = viewModel.getYoutubeId();
            // read viewModel.getStartPosition()
            youtubePlayerKtxGetStartPosition = viewModel.getStartPosition();
        }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {

            // api target 1

            net.synevio.components.util.databinding.YoutubeViewBindings.setVideoId(this.youtubePlayer, youtubePlayerKtxGetYoutubeId, youtubePlayerKtxGetStartPosition);
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
