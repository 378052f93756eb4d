/*
 * Holds the video play screen's player VideoView, a RecyclerView and three TextViews, along with a
 * bindable click listener. The subclass supplies every view once, through the constructor, and the
 * fields stay fixed afterwards. getOnClickListener returns whatever the subclass's
 * setOnClickListener last stored, which is null before the first call.
 */
package com.tool.newtool182.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import xyz.doikki.videoplayer.player.VideoView;

public abstract class ActivityVideoPlayBinding extends ViewDataBinding {
  @NonNull
  public final VideoView player;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWatchCount;

  /**
   * Only the subclass setter writes this. It is annotated bindable so that property changes can be
   * reported to observers.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivityVideoPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VideoView player, RecyclerView rv, TextView tvCollect, TextView tvTitle,
      TextView tvWatchCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.player = player;
    this.rv = rv;
    this.tvCollect = tvCollect;
    this.tvTitle = tvTitle;
    this.tvWatchCount = tvWatchCount;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }
}
