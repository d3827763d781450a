/*
 * Maps layout resource ids to binding objects for this module's layouts, as a DataBinderMapper
 * subclass. A static SparseIntArray turns each R.layout id into a small local code from 1 to 27.
 * getDataBinder switches on that code to construct the matching binding class once the root view's
 * tag has been checked to be a String. getLayoutId goes the other way, turning a tag string into
 * an R.layout id through the nested LayoutIdLookup map, and convertBrIdToString reads the nested
 * BrIdLookup table. collectDependencies names two further mappers, and every lookup table is
 * filled in a static initializer and only read afterwards.
 */
package com.module.core.user;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ideal.element.R;
import com.module.core.user.databinding.QjActivity29PayFailBindingImpl;
import com.module.core.user.databinding.QjActivity29PaySuccessBindingImpl;
import com.module.core.user.databinding.QjActivityAccountLayoutBindingImpl;
import com.module.core.user.databinding.QjActivityBindWechatBindingImpl;
import com.module.core.user.databinding.QjActivityComplainLayoutBindingImpl;
import com.module.core.user.databinding.QjActivityCouponBindingImpl;
import com.module.core.user.databinding.QjActivityFeedbackLayoutBindingImpl;
import com.module.core.user.databinding.QjActivityLoginLayoutBindingImpl;
import com.module.core.user.databinding.QjActivityOrderBindingImpl;
import com.module.core.user.databinding.QjActivityPaidCardPayFailBindingImpl;
import com.module.core.user.databinding.QjActivityPayCenterLayoutBindingImpl;
import com.module.core.user.databinding.QjActivityPayLayoutBindingImpl;
import com.module.core.user.databinding.QjActivityPayNineteenLayoutBindingImpl;
import com.module.core.user.databinding.QjActivityPayNineteenLayoutOldBindingImpl;
import com.module.core.user.databinding.QjActivityPayPaidCardBindingImpl;
import com.module.core.user.databinding.QjActivityTestLayoutBindingImpl;
import com.module.core.user.databinding.QjItemPayCouponNoadLayoutBindingImpl;
import com.module.core.user.databinding.QjItemPayCouponNoadLayoutOldBindingImpl;
import com.module.core.user.databinding.QjItemPayCouponRightsLayoutBindingImpl;
import com.module.core.user.databinding.QjItemPayCouponRightsLayoutOldBindingImpl;
import com.module.core.user.databinding.QjItemPayCouponTopLayoutBindingImpl;
import com.module.core.user.databinding.QjItemPayCouponTopLayoutOldBindingImpl;
import com.module.core.user.databinding.QjLayoutPayViewBindingImpl;
import com.module.core.user.databinding.QjLayoutPhonePayPayBindingImpl;
import com.module.core.user.databinding.QjLayoutPhonePayTicketPay2BindingImpl;
import com.module.core.user.databinding.QjLayoutPhonePayTicketPayBindingImpl;
import com.module.core.user.databinding.QjLayoutSafetyVerificationFirstBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.StringDecoder;

/**
 * Holds no instance state: every method reads only the static tables below, so any instance gives
 * the same answers as any other.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local codes for each layout, numbered 1 through 27 in the same order as the table fill below.
   * They must stay above zero because SparseIntArray.get returns 0 for an id it does not hold, and
   * getDataBinder reads 0 as "not one of these layouts".
   */
  private static final int LAYOUT_QJACTIVITY29PAYFAIL = 1;

  private static final int LAYOUT_QJACTIVITY29PAYSUCCESS = 2;

  private static final int LAYOUT_QJACTIVITYACCOUNTLAYOUT = 3;

  private static final int LAYOUT_QJACTIVITYBINDWECHAT = 4;

  private static final int LAYOUT_QJACTIVITYCOMPLAINLAYOUT = 5;

  private static final int LAYOUT_QJACTIVITYCOUPON = 6;

  private static final int LAYOUT_QJACTIVITYFEEDBACKLAYOUT = 7;

  private static final int LAYOUT_QJACTIVITYLOGINLAYOUT = 8;

  private static final int LAYOUT_QJACTIVITYORDER = 9;

  private static final int LAYOUT_QJACTIVITYPAIDCARDPAYFAIL = 10;

  private static final int LAYOUT_QJACTIVITYPAYCENTERLAYOUT = 11;

  private static final int LAYOUT_QJACTIVITYPAYLAYOUT = 12;

  private static final int LAYOUT_QJACTIVITYPAYNINETEENLAYOUT = 13;

  private static final int LAYOUT_QJACTIVITYPAYNINETEENLAYOUTOLD = 14;

  private static final int LAYOUT_QJACTIVITYPAYPAIDCARD = 15;

  private static final int LAYOUT_QJACTIVITYTESTLAYOUT = 16;

  private static final int LAYOUT_QJITEMPAYCOUPONNOADLAYOUT = 17;

  private static final int LAYOUT_QJITEMPAYCOUPONNOADLAYOUTOLD = 18;

  private static final int LAYOUT_QJITEMPAYCOUPONRIGHTSLAYOUT = 19;

  private static final int LAYOUT_QJITEMPAYCOUPONRIGHTSLAYOUTOLD = 20;

  private static final int LAYOUT_QJITEMPAYCOUPONTOPLAYOUT = 21;

  private static final int LAYOUT_QJITEMPAYCOUPONTOPLAYOUTOLD = 22;

  private static final int LAYOUT_QJLAYOUTPAYVIEW = 23;

  private static final int LAYOUT_QJLAYOUTPHONEPAYPAY = 24;

  private static final int LAYOUT_QJLAYOUTPHONEPAYTICKETPAY = 25;

  private static final int LAYOUT_QJLAYOUTPHONEPAYTICKETPAY2 = 26;

  private static final int LAYOUT_QJLAYOUTSAFETYVERIFICATIONFIRST = 27;

  /**
   * Keys are R.layout resource ids and values are the local codes above. The initial capacity of
   * 27 matches the number of entries put in the static block, so the array need not grow while the
   * class loads.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(27);

  static {
    // Each put pairs one layout resource with its code. Adding a layout needs a new constant, a
    // put here, a case in the single-view getDataBinder and an entry in LayoutIdLookup; without
    // the put, that layout falls through to a null binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qj_activity_29_pay_fail, LAYOUT_QJACTIVITY29PAYFAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qj_activity_29_pay_success, LAYOUT_QJACTIVITY29PAYSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qj_activity_account_layout, LAYOUT_QJACTIVITYACCOUNTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qj_activity_bind_wechat, LAYOUT_QJACTIVITYBINDWECHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qj_activity_complain_layout, LAYOUT_QJACTIVITYCOMPLAINLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qj_activity_coupon, LAYOUT_QJACTIVITYCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qj_activity_feedback_layout, LAYOUT_QJACTIVITYFEEDBACKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qj_activity_login_layout, LAYOUT_QJACTIVITYLOGINLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qj_activity_order, LAYOUT_QJACTIVITYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qj_activity_paid_card_pay_fail, LAYOUT_QJACTIVITYPAIDCARDPAYFAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qj_activity_pay_center_layout, LAYOUT_QJACTIVITYPAYCENTERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qj_activity_pay_layout, LAYOUT_QJACTIVITYPAYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qj_activity_pay_nineteen_layout, LAYOUT_QJACTIVITYPAYNINETEENLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qj_activity_pay_nineteen_layout_old, LAYOUT_QJACTIVITYPAYNINETEENLAYOUTOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qj_activity_pay_paid_card, LAYOUT_QJACTIVITYPAYPAIDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qj_activity_test_layout, LAYOUT_QJACTIVITYTESTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qj_item_pay_coupon_noad_layout, LAYOUT_QJITEMPAYCOUPONNOADLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qj_item_pay_coupon_noad_layout_old, LAYOUT_QJITEMPAYCOUPONNOADLAYOUTOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qj_item_pay_coupon_rights_layout, LAYOUT_QJITEMPAYCOUPONRIGHTSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qj_item_pay_coupon_rights_layout_old, LAYOUT_QJITEMPAYCOUPONRIGHTSLAYOUTOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qj_item_pay_coupon_top_layout, LAYOUT_QJITEMPAYCOUPONTOPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qj_item_pay_coupon_top_layout_old, LAYOUT_QJITEMPAYCOUPONTOPLAYOUTOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qj_layout_pay_view, LAYOUT_QJLAYOUTPAYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qj_layout_phone_pay_pay, LAYOUT_QJLAYOUTPHONEPAYPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qj_layout_phone_pay_ticket_pay, LAYOUT_QJLAYOUTPHONEPAYTICKETPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qj_layout_phone_pay_ticket_pay2, LAYOUT_QJLAYOUTPHONEPAYTICKETPAY2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qj_layout_safety_verification_first, LAYOUT_QJLAYOUTSAFETYVERIFICATIONFIRST);
  }

  /**
   * Returns the two other mappers this one lists: the base adapters mapper from the androidx data
   * binding library and the one in com.comm.common_sdk. A new list is built on each call, sized
   * for exactly these two entries.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.comm.common_sdk.DataBinderMapperImpl());
    return result;
  }

  /**
   * Resolves a binding-variable id to its name through BrIdLookup. Only id 0 has an entry, so
   * SparseArray.get yields null for any other id.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return BrIdLookup.brNames.get(localId);
  }

  /**
   * Builds the binding for a single root view. The layout id is turned into a local code, an
   * absent tag is rejected, and then the code picks the binding class while a String tag is
   * required before it is constructed. Layouts not in the table return null rather than throwing.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For an id not in the table, SparseIntArray.get gives 0. For example,
    // R.layout.qj_activity_coupon gives 6, while any layout outside this module gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive codes belong to this module. For any other layout the guard skips the tag
    // checks entirely, so an untagged view of such a layout still gets null rather than an
    // exception.
    if(localizedLayoutId > 0) {
      // The root view's tag is read once here and shared by every case below.
      final Object tag = view.getTag();
      // A missing tag on a known layout counts as an error: a RuntimeException with a decoded
      // message is thrown before any binding is built.
      if(tag == null) {
        throw new RuntimeException(unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      // Every case has the same shape. A code with no matching case, which the table cannot
      // produce, would leave the switch and reach the final return null.
      switch(localizedLayoutId) {
        // Trace for qj_activity_29_pay_fail: the table gives code 1 and this case runs. A String
        // tag then yields a new QjActivity29PayFailBindingImpl built from the component and the
        // same root view.
        case  LAYOUT_QJACTIVITY29PAYFAIL: {
          if(tag instanceof String) {
            return new QjActivity29PayFailBindingImpl(component, view);
          }
          // A non-String tag, such as an Integer, is reported with the tag's own string form
          // appended to the decoded message, so the exception names the offending value.
          throw new IllegalArgumentException(unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_QJACTIVITY29PAYSUCCESS: {
          if(tag instanceof String) {
            return new QjActivity29PaySuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException(unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_QJACTIVITYACCOUNTLAYOUT: {
          if(tag instanceof String) {
            return new QjActivityAccountLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException(unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_QJACTIVITYBINDWECHAT: {
          if(tag instanceof String) {
            return new QjActivityBindWechatBindingImpl(component, view);
          }
          throw new IllegalArgumentException(unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_QJACTIVITYCOMPLAINLAYOUT: {
          if(tag instanceof String) {
            return new QjActivityComplainLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException(unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_QJACTIVITYCOUPON: {
          if(tag instanceof String) {
            return new QjActivityCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException(unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_QJACTIVITYFEEDBACKLAYOUT: {
          if(tag instanceof String) {
            return new QjActivityFeedbackLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException(unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_QJACTIVITYLOGINLAYOUT: {
          if(tag instanceof String) {
            return new QjActivityLoginLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException(unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_QJACTIVITYORDER: {
          if(tag instanceof String) {
            return new QjActivityOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException(unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_QJACTIVITYPAIDCARDPAYFAIL: {
          if(tag instanceof String) {
            return new QjActivityPaidCardPayFailBindingImpl(component, view);
          }
          throw new IllegalArgumentException(unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_QJACTIVITYPAYCENTERLAYOUT: {
          if(tag instanceof String) {
            return new QjActivityPayCenterLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException(unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_QJACTIVITYPAYLAYOUT: {
          if(tag instanceof String) {
            return new QjActivityPayLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException(unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_QJACTIVITYPAYNINETEENLAYOUT: {
          if(tag instanceof String) {
            return new QjActivityPayNineteenLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException(unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        // The plain and old variants of a layout have separate codes and separate binding classes,
        // so each resource id selects its own class.
        case  LAYOUT_QJACTIVITYPAYNINETEENLAYOUTOLD: {
          if(tag instanceof String) {
            return new QjActivityPayNineteenLayoutOldBindingImpl(component, view);
          }
          throw new IllegalArgumentException(unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_QJACTIVITYPAYPAIDCARD: {
          if(tag instanceof String) {
            return new QjActivityPayPaidCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException(unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_QJACTIVITYTESTLAYOUT: {
          if(tag instanceof String) {
            return new QjActivityTestLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException(unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_QJITEMPAYCOUPONNOADLAYOUT: {
          if(tag instanceof String) {
            return new QjItemPayCouponNoadLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException(unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_QJITEMPAYCOUPONNOADLAYOUTOLD: {
          if(tag instanceof String) {
            return new QjItemPayCouponNoadLayoutOldBindingImpl(component, view);
          }
          throw new IllegalArgumentException(unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_QJITEMPAYCOUPONRIGHTSLAYOUT: {
          if(tag instanceof String) {
            return new QjItemPayCouponRightsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException(unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_QJITEMPAYCOUPONRIGHTSLAYOUTOLD: {
          if(tag instanceof String) {
            return new QjItemPayCouponRightsLayoutOldBindingImpl(component, view);
          }
          throw new IllegalArgumentException(unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_QJITEMPAYCOUPONTOPLAYOUT: {
          if(tag instanceof String) {
            return new QjItemPayCouponTopLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException(unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_QJITEMPAYCOUPONTOPLAYOUTOLD: {
          if(tag instanceof String) {
            return new QjItemPayCouponTopLayoutOldBindingImpl(component, view);
          }
          throw new IllegalArgumentException(unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_QJLAYOUTPAYVIEW: {
          if(tag instanceof String) {
            return new QjLayoutPayViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException(unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_QJLAYOUTPHONEPAYPAY: {
          if(tag instanceof String) {
            return new QjLayoutPhonePayPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException(unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_QJLAYOUTPHONEPAYTICKETPAY: {
          if(tag instanceof String) {
            return new QjLayoutPhonePayTicketPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException(unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_QJLAYOUTPHONEPAYTICKETPAY2: {
          if(tag instanceof String) {
            return new QjLayoutPhonePayTicketPay2BindingImpl(component, view);
          }
          throw new IllegalArgumentException(unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        // Code 27 is the highest. A new layout needs a code beyond it and its own case here.
        case  LAYOUT_QJLAYOUTSAFETYVERIFICATIONFIRST: {
          if(tag instanceof String) {
            return new QjLayoutSafetyVerificationFirstBindingImpl(component, view);
          }
          throw new IllegalArgumentException(unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
      }
    }
    // Reached for any layout id outside the table, so callers get null, not an exception.
    return null;
  }

  /**
   * Maps a tag string to an R.layout id. It returns 0 when the tag is null or unknown, since 0 is
   * never a valid Android resource id.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checked first so that a null tag never reaches the map lookup and always gives 0.
    if (tag == null) {
      return 0;
    }
    // The boxed result is null for a missing key. The next line turns that into 0 before unboxing,
    // so no NullPointerException arises.
    Integer tmpVal = LayoutIdLookup.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Variant that takes an array of root views. After validating the array and, for known layouts,
   * the first view's tag, it returns null for every input; no branch here builds a binding from
   * several roots.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null at once, before views[0] is read, which would otherwise
    // throw.
    if (views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view method: an unknown layout gives 0 and skips the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected; the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // A known layout whose first view has no tag throws the same kind of RuntimeException as
        // the single-view method.
        throw new RuntimeException(unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
    }
    // Reached both for layouts outside the table and for known layouts whose first view carries a
    // tag.
    return null;
  }

  /**
   * Table from binding-variable ids to their names, read by convertBrIdToString. It is public and
   * static, so other code can read it without a mapper instance.
   */
  public static class BrIdLookup {
    /**
     * Capacity 1 matches the single entry put below.
     */
    public static final SparseArray<String> brNames = new SparseArray<String>(1);

    static {
      // Id 0 is the only key, and its name is a decoded string.
      brNames.put(0, unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  /**
   * Reverse table from tag strings to R.layout ids, read by getLayoutId.
   */
  public static class LayoutIdLookup {
    /**
     * Sized for 27 entries, one per layout in INTERNAL_LAYOUT_ID_LOOKUP. The keys are decoded when
     * the class loads, and HashMap keeps only the last value put for a repeated key.
     */
    public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(27);

    static {
      // Each entry pairs a decoded tag with a layout id from com.ideal.element.R, the same R class
      // whose ids key INTERNAL_LAYOUT_ID_LOOKUP. A layout id found here can therefore be passed to
      // getDataBinder and land on the matching case.
      layoutIds.put(unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}), com.ideal.element.R.layout.qj_activity_29_pay_fail);
      layoutIds.put(unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}), com.ideal.element.R.layout.qj_activity_29_pay_success);
      layoutIds.put(unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}), com.ideal.element.R.layout.qj_activity_account_layout);
      layoutIds.put(unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}), com.ideal.element.R.layout.qj_activity_bind_wechat);
      layoutIds.put(unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}), com.ideal.element.R.layout.qj_activity_complain_layout);
      layoutIds.put(unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}), com.ideal.element.R.layout.qj_activity_coupon);
      layoutIds.put(unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}), com.ideal.element.R.layout.qj_activity_feedback_layout);
      layoutIds.put(unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}), com.ideal.element.R.layout.qj_activity_login_layout);
      layoutIds.put(unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}), com.ideal.element.R.layout.qj_activity_order);
      layoutIds.put(unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}), com.ideal.element.R.layout.qj_activity_paid_card_pay_fail);
      layoutIds.put(unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}), com.ideal.element.R.layout.qj_activity_pay_center_layout);
      layoutIds.put(unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}), com.ideal.element.R.layout.qj_activity_pay_layout);
      layoutIds.put(unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}), com.ideal.element.R.layout.qj_activity_pay_nineteen_layout);
      layoutIds.put(unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}), com.ideal.element.R.layout.qj_activity_pay_nineteen_layout_old);
      layoutIds.put(unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}), com.ideal.element.R.layout.qj_activity_pay_paid_card);
      layoutIds.put(unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}), com.ideal.element.R.layout.qj_activity_test_layout);
      layoutIds.put(unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}), com.ideal.element.R.layout.qj_item_pay_coupon_noad_layout);
      layoutIds.put(unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}), com.ideal.element.R.layout.qj_item_pay_coupon_noad_layout_old);
      layoutIds.put(unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}), com.ideal.element.R.layout.qj_item_pay_coupon_rights_layout);
      layoutIds.put(unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}), com.ideal.element.R.layout.qj_item_pay_coupon_rights_layout_old);
      layoutIds.put(unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}), com.ideal.element.R.layout.qj_item_pay_coupon_top_layout);
      layoutIds.put(unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}), com.ideal.element.R.layout.qj_item_pay_coupon_top_layout_old);
      layoutIds.put(unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}), com.ideal.element.R.layout.qj_layout_pay_view);
      layoutIds.put(unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}), com.ideal.element.R.layout.qj_layout_phone_pay_pay);
      layoutIds.put(unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}), com.ideal.element.R.layout.qj_layout_phone_pay_ticket_pay);
      layoutIds.put(unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}), com.ideal.element.R.layout.qj_layout_phone_pay_ticket_pay2);
      // Matches code 27 in the outer table. This map and the outer table need to cover the same
      // layouts for getLayoutId and getDataBinder to agree.
      layoutIds.put(unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}), com.ideal.element.R.layout.qj_layout_safety_verification_first);
    }
  }
}
