/*
 * Connects the four views of a scene result row (name, location, row root and tag container) to
 * the public fields of its holder, and later releases them. The constructor stores the holder and
 * fills each field from ViewFinder using the row view, the view id and the expected class. unbind
 * works once per binding: it takes the stored holder, nulls the reference, then nulls each field,
 * so a second call finds no holder and throws IllegalStateException.
 */
package com.component.modifycity.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.comm.common_res.view.FontSizeTextView;
import com.ideal.element.R;

import unnamed.StringDecoder;
import unnamed.ViewFinder;

public class QjCitySearchResultAdapter$SceneViewHolder_ViewBinding implements Unbinder {
  private QjCitySearchResultAdapter.SceneViewHolder target;

  @UiThread
  public QjCitySearchResultAdapter$SceneViewHolder_ViewBinding(
      QjCitySearchResultAdapter.SceneViewHolder target, View source) {
    this.target = target;

    target.sceneName = ViewFinder.findRequiredViewAsType(source,
        R.id.tv_scene_name, StringDecoder.decode(new byte[]{}, new byte[]{}), FontSizeTextView.class);
    target.scenicLocation = ViewFinder.findRequiredViewAsType(source,
        R.id.tv_scenic_location, StringDecoder.decode(new byte[]{}, new byte[]{}), FontSizeTextView.class);
    target.searchResultSceneRoot = ViewFinder.findRequiredViewAsType(source,
        R.id.ll_search_result_scene_root, StringDecoder.decode(new byte[]{}, new byte[]{}), RelativeLayout.class);
    target.scenicTagsLayout = ViewFinder.findRequiredViewAsType(source,
        R.id.ll_scenic_tags_layout, StringDecoder.decode(new byte[]{}, new byte[]{}), LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QjCitySearchResultAdapter.SceneViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    // Cleared before the fields, so a later unbind call fails at the null check instead of
    // touching the holder again.
    this.target = null;

    target.sceneName = null;
    target.scenicLocation = null;
    target.searchResultSceneRoot = null;
    target.scenicTagsLayout = null;
  }
}
