/*
 * Assigns the 45-day video holder's view fields from views found by id in its item layout, and
 * releases them again in unbind. The constructor assigns 24 fields and unbind nulls the same 24 in
 * the same order, so a field added to one method must also be added to the other. Most fields get
 * a specific view class; a few are looked up as plain Views.
 */
package com.pridenor.weather.main.holder.item;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.ideal.element.R;
import com.pridenor.weather.main.view.QjVideo45DayVoiceView;

import unnamed.StringDecoder;
import unnamed.ViewFinder;

public class QjVideo45DayItemHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled; unbind sets it to null, and that is how a repeated unbind
   * is detected.
   */
  public QjVideo45DayItemHolder target;

  @UiThread
  public QjVideo45DayItemHolder_ViewBinding(QjVideo45DayItemHolder target, View source) {
    this.target = target;

    // Typed lookups pass the expected class, so each field is assigned with that type and needs no
    // cast at the call site.
    target.rootView = ViewFinder.findRequiredViewAsType(source, R.id.root_view, StringDecoder.decode(new byte[]{}, new byte[]{}), ViewGroup.class);
    target.playIcon = ViewFinder.findRequiredViewAsType(source, R.id.top_voice_icon, StringDecoder.decode(new byte[]{}, new byte[]{}), ImageView.class);
    // Lookups without a class argument yield a plain View; the same applies to rainOneDivide,
    // rainTwoLlyt, rainTwoDivide, rainThreeLlyt and moreRlyt.
    target.rainLlyt = ViewFinder.findRequiredView(source, R.id.video_45day_rain, StringDecoder.decode(new byte[]{}, new byte[]{}));
    // Three fields share the QjVideo45DayVoiceView type, one each for the rise, down and range
    // ids.
    target.tempRiseLlyt = ViewFinder.findRequiredViewAsType(source, R.id.video_45day_temp_rise, StringDecoder.decode(new byte[]{}, new byte[]{}), QjVideo45DayVoiceView.class);
    target.tempDownLlyt = ViewFinder.findRequiredViewAsType(source, R.id.video_45day_temp_down, StringDecoder.decode(new byte[]{}, new byte[]{}), QjVideo45DayVoiceView.class);
    target.tempRangeLlyt = ViewFinder.findRequiredViewAsType(source, R.id.video_45day_temp_range, StringDecoder.decode(new byte[]{}, new byte[]{}), QjVideo45DayVoiceView.class);
    target.rainDays = ViewFinder.findRequiredViewAsType(source, R.id.video_45day_rain_tianshu, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    // Rows one and two each have a time, an icon, a description and a divider view. Row three has
    // no divider, and only rows two and three also get a container view.
    target.rainOneTime = ViewFinder.findRequiredViewAsType(source, R.id.video_45day_rain_one_time, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.rainOneIcon = ViewFinder.findRequiredViewAsType(source, R.id.video_45day_rain_one_icon, StringDecoder.decode(new byte[]{}, new byte[]{}), ImageView.class);
    target.rainOneDesc = ViewFinder.findRequiredViewAsType(source, R.id.video_45day_rain_one_desc, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.rainOneDivide = ViewFinder.findRequiredView(source, R.id.video_45day_rain_one_divide, StringDecoder.decode(new byte[]{}, new byte[]{}));
    target.rainTwoLlyt = ViewFinder.findRequiredView(source, R.id.video_45day_rain_two_llyt, StringDecoder.decode(new byte[]{}, new byte[]{}));
    target.rainTwoTime = ViewFinder.findRequiredViewAsType(source, R.id.video_45day_rain_two_time, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.rainTwoIcon = ViewFinder.findRequiredViewAsType(source, R.id.video_45day_rain_two_icon, StringDecoder.decode(new byte[]{}, new byte[]{}), ImageView.class);
    target.rainTwoDesc = ViewFinder.findRequiredViewAsType(source, R.id.video_45day_rain_two_desc, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.rainTwoDivide = ViewFinder.findRequiredView(source, R.id.video_45day_rain_two_divide, StringDecoder.decode(new byte[]{}, new byte[]{}));
    target.rainThreeLlyt = ViewFinder.findRequiredView(source, R.id.video_45day_rain_three_llyt, StringDecoder.decode(new byte[]{}, new byte[]{}));
    target.rainThreeTime = ViewFinder.findRequiredViewAsType(source, R.id.video_45day_rain_three_time, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.rainThreeIcon = ViewFinder.findRequiredViewAsType(source, R.id.video_45day_rain_three_icon, StringDecoder.decode(new byte[]{}, new byte[]{}), ImageView.class);
    target.rainThreeDesc = ViewFinder.findRequiredViewAsType(source, R.id.video_45day_rain_three_desc, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    // The remaining lookups bind the list, the more image with its container view, and the
    // FrameLayout zanContainer.
    target.recyclerView = ViewFinder.findRequiredViewAsType(source, R.id.recycler_view, StringDecoder.decode(new byte[]{}, new byte[]{}), RecyclerView.class);
    target.more = ViewFinder.findRequiredViewAsType(source, R.id.more, StringDecoder.decode(new byte[]{}, new byte[]{}), ImageView.class);
    target.moreRlyt = ViewFinder.findRequiredView(source, R.id.more_rlyt, StringDecoder.decode(new byte[]{}, new byte[]{}));
    target.zanContainer = ViewFinder.findRequiredViewAsType(source, R.id.zanContainer, StringDecoder.decode(new byte[]{}, new byte[]{}), FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QjVideo45DayItemHolder target = this.target;
    // A second unbind sees target already null and throws IllegalStateException with a decoded
    // message.
    if (target == null) {
      throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    // The reference is cleared before the fields, so the binding drops the holder whatever happens
    // during the nulling that follows.
    this.target = null;

    // Nulling every view field leaves the holder with no references to the layout's views; holder
    // code that runs after this must cope with null fields.
    target.rootView = null;
    target.playIcon = null;
    target.rainLlyt = null;
    target.tempRiseLlyt = null;
    target.tempDownLlyt = null;
    target.tempRangeLlyt = null;
    target.rainDays = null;
    target.rainOneTime = null;
    target.rainOneIcon = null;
    target.rainOneDesc = null;
    target.rainOneDivide = null;
    target.rainTwoLlyt = null;
    target.rainTwoTime = null;
    target.rainTwoIcon = null;
    target.rainTwoDesc = null;
    target.rainTwoDivide = null;
    target.rainThreeLlyt = null;
    target.rainThreeTime = null;
    target.rainThreeIcon = null;
    target.rainThreeDesc = null;
    target.recyclerView = null;
    target.more = null;
    target.moreRlyt = null;
    target.zanContainer = null;
  }
}
