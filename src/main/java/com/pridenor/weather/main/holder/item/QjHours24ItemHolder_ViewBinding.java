/*
 * Binds the seven views of QjHours24ItemHolder by id through ViewFinder into the holder's public
 * fields and clears them on unbind. The holder's click handlers and setViewVisible rely on these
 * fields being set.
 */
package com.pridenor.weather.main.holder.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.ideal.element.R;

import unnamed.StringDecoder;
import unnamed.ViewFinder;

public class QjHours24ItemHolder_ViewBinding implements Unbinder {
  public QjHours24ItemHolder target;

  /**
   * rootView is looked up as RelativeLayout and recyclerView as RecyclerView. The two click areas,
   * voiceRlyt and moreRlyt, are fetched as plain View through findRequiredView.
   */
  @UiThread
  public QjHours24ItemHolder_ViewBinding(QjHours24ItemHolder target, View source) {
    this.target = target;

    target.rootView = ViewFinder.findRequiredViewAsType(source, R.id.root_24hour, StringDecoder.decode(new byte[]{}, new byte[]{}), RelativeLayout.class);
    target.voiceRlyt = ViewFinder.findRequiredView(source, R.id.tv_24hour_voice_rlyt, StringDecoder.decode(new byte[]{}, new byte[]{}));
    target.voiceView = ViewFinder.findRequiredViewAsType(source, R.id.tv_24hour_voice, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.recyclerView = ViewFinder.findRequiredViewAsType(source, R.id.tv_24hours_recyclerview, StringDecoder.decode(new byte[]{}, new byte[]{}), RecyclerView.class);
    target.moreRlyt = ViewFinder.findRequiredView(source, R.id.tv_24hour_more_rlyt, StringDecoder.decode(new byte[]{}, new byte[]{}));
    target.more = ViewFinder.findRequiredViewAsType(source, R.id.tv_24hours_more, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.moreTips = ViewFinder.findRequiredViewAsType(source, R.id.tv_24hours_more_tips, StringDecoder.decode(new byte[]{}, new byte[]{}), ImageView.class);
  }

  /**
   * Can succeed only once. target is nulled first, so a repeated call throws IllegalStateException
   * instead of clearing an already released holder.
   */
  @Override
  @CallSuper
  public void unbind() {
    QjHours24ItemHolder target = this.target;
    if (target == null) throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    this.target = null;

    target.rootView = null;
    target.voiceRlyt = null;
    target.voiceView = null;
    target.recyclerView = null;
    target.moreRlyt = null;
    target.more = null;
    target.moreTips = null;
  }
}
