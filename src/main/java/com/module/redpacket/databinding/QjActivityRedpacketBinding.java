/*
 * Declares the typed view handles for the qj_activity_redpacket layout and the static entry points
 * that inflate or bind it. Each inflate overload without a component fills in
 * DataBindingUtil.getDefaultComponent() and delegates to a deprecated overload that takes an
 * Object component. Those overloads call ViewDataBinding.inflateInternal with the layout id. bind
 * likewise routes an already inflated view through ViewDataBinding.bind, which reaches
 * getDataBinder in DataBinderMapperImpl. The class is abstract, so every instance these methods
 * return is the QjActivityRedpacketBindingImpl subclass, which fills the fields through the
 * constructor.
 */
package com.module.redpacket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.comm.common_res.view.FontSizeTextView;
import com.comm.widget.title.CommonTitleLayout;
import com.ideal.element.R;
import com.module.redpacket.view.QjPacketView;
import com.module.redpacket.widget.QjMyScrollView;

/**
 * Callers hold this abstract type. Only the subclass knows how the views are found in the inflated
 * hierarchy.
 */
public abstract class QjActivityRedpacketBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomMoney;

  @NonNull
  public final ConstraintLayout clPaid;

  @NonNull
  public final ConstraintLayout clShopping;

  @NonNull
  public final ConstraintLayout clShoppingFree;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final CommonTitleLayout commonTitleLayout;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final FontSizeTextView count;

  @NonNull
  public final TextView exchange;

  /**
   * gl1 to gl3 are ConstraintLayout guidelines. They position their siblings and draw nothing
   * themselves.
   */
  @NonNull
  public final Guideline gl1;

  @NonNull
  public final Guideline gl2;

  @NonNull
  public final Guideline gl3;

  @NonNull
  public final ImageView ivPaid;

  @NonNull
  public final ImageView kfc;

  @NonNull
  public final TextView minePacket;

  @NonNull
  public final TextView minePacketNotice;

  @NonNull
  public final ImageView mockVip;

  @NonNull
  public final ConstraintLayout noDataLayout;

  @NonNull
  public final ImageView noDataLoading;

  @NonNull
  public final ImageView noDataRefresh;

  @NonNull
  public final TextView noDataText;

  @NonNull
  public final TextView nonvipNotice;

  @NonNull
  public final LinearLayout noticeLayout;

  /**
   * The five QjPacketView fields are typed as the module's own view class, so callers can use its
   * methods without casting.
   */
  @NonNull
  public final QjPacketView packetFive;

  @NonNull
  public final QjPacketView packetFour;

  @NonNull
  public final LinearLayout packetLine1;

  @NonNull
  public final LinearLayout packetLine2;

  @NonNull
  public final QjPacketView packetOne;

  @NonNull
  public final QjPacketView packetThree;

  @NonNull
  public final QjPacketView packetTwo;

  @NonNull
  public final ImageView regulation;

  @NonNull
  public final FontSizeTextView remainCount;

  /**
   * Nothing in this class sets an adapter or layout manager on the two RecyclerViews.
   */
  @NonNull
  public final RecyclerView rvShopping;

  @NonNull
  public final RecyclerView rvShoppingFree;

  /**
   * The scroll container is typed as QjMyScrollView rather than a platform ScrollView, so callers
   * get that class's API directly.
   */
  @NonNull
  public final QjMyScrollView scrollView;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView todayReceive;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final ImageView wechat;

  @NonNull
  public final TextView yuan;

  /**
   * Parameters follow the alphabetical order of the fields, not their order in the layout. The
   * subclass passes each one from the bindings array by index, so reordering parameters here must
   * be matched there. _localFieldCount sizes the table of observed fields; the only subclass
   * passes 0.
   */
  public QjActivityRedpacketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomMoney, ConstraintLayout clPaid, ConstraintLayout clShopping,
      ConstraintLayout clShoppingFree, ConstraintLayout clTop,
      CommonTitleLayout commonTitleLayout, ConstraintLayout content, FontSizeTextView count,
      TextView exchange, Guideline gl1, Guideline gl2, Guideline gl3, ImageView ivPaid,
      ImageView kfc, TextView minePacket, TextView minePacketNotice, ImageView mockVip,
      ConstraintLayout noDataLayout, ImageView noDataLoading, ImageView noDataRefresh,
      TextView noDataText, TextView nonvipNotice, LinearLayout noticeLayout,
      QjPacketView packetFive, QjPacketView packetFour, LinearLayout packetLine1,
      LinearLayout packetLine2, QjPacketView packetOne, QjPacketView packetThree,
      QjPacketView packetTwo, ImageView regulation, FontSizeTextView remainCount,
      RecyclerView rvShopping, RecyclerView rvShoppingFree, QjMyScrollView scrollView, Space space,
      TextView todayReceive, TextView tvCountDown, ImageView wechat, TextView yuan) {
    // The superclass stores the component and root before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomMoney = bottomMoney;
    this.clPaid = clPaid;
    this.clShopping = clShopping;
    this.clShoppingFree = clShoppingFree;
    this.clTop = clTop;
    this.commonTitleLayout = commonTitleLayout;
    this.content = content;
    this.count = count;
    this.exchange = exchange;
    this.gl1 = gl1;
    this.gl2 = gl2;
    this.gl3 = gl3;
    this.ivPaid = ivPaid;
    this.kfc = kfc;
    this.minePacket = minePacket;
    this.minePacketNotice = minePacketNotice;
    this.mockVip = mockVip;
    this.noDataLayout = noDataLayout;
    this.noDataLoading = noDataLoading;
    this.noDataRefresh = noDataRefresh;
    this.noDataText = noDataText;
    this.nonvipNotice = nonvipNotice;
    this.noticeLayout = noticeLayout;
    this.packetFive = packetFive;
    this.packetFour = packetFour;
    this.packetLine1 = packetLine1;
    this.packetLine2 = packetLine2;
    this.packetOne = packetOne;
    this.packetThree = packetThree;
    this.packetTwo = packetTwo;
    this.regulation = regulation;
    this.remainCount = remainCount;
    this.rvShopping = rvShopping;
    this.rvShoppingFree = rvShoppingFree;
    this.scrollView = scrollView;
    this.space = space;
    this.todayReceive = todayReceive;
    this.tvCountDown = tvCountDown;
    this.wechat = wechat;
    this.yuan = yuan;
  }

  /**
   * Uses the default component and no parent, so the inflated root is not attached anywhere and
   * its own layout parameters are not applied to a parent.
   */
  @NonNull
  public static QjActivityRedpacketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjActivityRedpacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot set to true, the inflated view is added to root when root is not null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QjActivityRedpacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds the result through the mapper, which returns
    // the concrete subclass cast to this type.
    return ViewDataBinding.<QjActivityRedpacketBinding>inflateInternal(inflater, R.layout.qj_activity_redpacket, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static QjActivityRedpacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This is the same path with a null parent and attachToRoot set to false.
    return ViewDataBinding.<QjActivityRedpacketBinding>inflateInternal(inflater, R.layout.qj_activity_redpacket, null, false, component);
  }

  /**
   * Use this for a view that is already inflated, such as one set by setContentView. The view must
   * be the root of this layout.
   */
  public static QjActivityRedpacketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QjActivityRedpacketBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper throws a RuntimeException for an untagged view and an IllegalArgumentException
    // for a non-String tag. The cast holds because the mapper builds
    // QjActivityRedpacketBindingImpl for this layout id.
    return (QjActivityRedpacketBinding)bind(component, view, R.layout.qj_activity_redpacket);
  }
}
