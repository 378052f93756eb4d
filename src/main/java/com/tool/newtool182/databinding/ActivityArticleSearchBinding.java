/*
 * Abstract binding for the article search layout: it exposes the search text field and the result
 * RecyclerView, and declares a click-listener variable that the generated subclass applies to two
 * other views of the layout.
 */
package com.tool.newtool182.databinding;

import android.view.View;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityArticleSearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView rv;

  /**
   * Read by the subclass's executeBindings; change it through setOnClickListener so a rebind
   * follows.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivityArticleSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.rv = rv;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }
}
