/*
 * Shows one red-packet slot in one of several states: received, claimable, waiting with a
 * countdown, VIP, or a locked preview. It also forwards taps to a ReceiveCallback. setData picks
 * the state from the bean, the end time and the paid and isCanReceive flags. It must run before
 * any tap, because both click listeners read mPacketBean. The countdown is a loop of handler
 * messages that redraws the time every delay ms until nextTime passes. setHasSkip, the click
 * listeners and the handler all share hasSkip and nextTime: once hasSkip is true, the wait ends
 * early and the animation plays.
 */
package com.module.redpacket.view;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bytedance.applog.tracker.Tracker;
import com.comm.common_res.entity.EndTimeBean;
import com.module.redpacket.databinding.QjViewPacketBinding;
import com.module.redpacket.entity.QjPacketBean;

import unnamed.RemoteConfig;
import unnamed.ClickGuard;
import unnamed.CountdownFormatter;
import unnamed.LottieHelper;
import unnamed.StringDecoder;

public class QjPacketView extends ConstraintLayout {
    public String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    private Context mContext;
    private QjViewPacketBinding binding;
    /**
     * Epoch milliseconds at which the wait ends. It is compared with System.currentTimeMillis() in
     * waitToReceive, in the countdown ticks and in the handler.
     */
    private long nextTime;
    /**
     * Changed only through setHasSkip. Once true, a tap during the wait reports receive(true) and
     * the next handler tick stops the countdown.
     */
    private boolean hasSkip = false;
    private QjPacketBean mPacketBean;
    private boolean mPaid = false;

    public QjPacketView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    private void init() {
        binding = QjViewPacketBinding.inflate(LayoutInflater.from(mContext), this, true);
        initListener();
    }

    private void initListener() {
        // If the packet is not yet claimable and we are still before nextTime, the tap reports
        // receive(true) when the wait was skipped and waitToReceive() when it was not. In any
        // other case it reports receive(false).
        binding.canReceive.setOnClickListener(v -> {
            Tracker.onClick(v);
            if (ClickGuard.isBlocked()) return;
            if (mCallback != null) {
                // A tap that lands before setData has run throws NullPointerException here,
                // because mPacketBean is still null.
                if (!mPacketBean.canReceive && waitToReceive()) {
                    if (hasSkip) {
                        mCallback.receive(true);
                    } else {
                        mCallback.waitToReceive();
                    }
                } else {
                    mCallback.receive(false);
                }

            }
        });
        // The VIP card reacts only for the next packet when the user has paid, and it then uses
        // the same decision as the claim button. Taps in any other state are ignored.
        binding.vip.setOnClickListener(v -> {
            Tracker.onClick(v);
            if (ClickGuard.isBlocked()) return;
            if (mPacketBean.isNext && mPaid) {
                if (mCallback != null) {
                    if (!mPacketBean.canReceive && waitToReceive()) {
                        if (hasSkip) {
                            mCallback.receive(true);
                        } else {
                            mCallback.waitToReceive();
                        }
                    } else {
                        mCallback.receive(false);
                    }

                }
            }
        });
    }

    public interface ReceiveCallback {
        void receive(boolean hasSkip);

        void waitToReceive();
    }

    private ReceiveCallback mCallback;

    /**
     * Repeat count 0 plays the animation once. 8 is the value of View.GONE.
     */
    private void showAnim() {
        LottieHelper helper = new LottieHelper(binding.lottie);
        helper.setRepeatCount(0);
        helper.setEndVisibility(8);
        helper.setAssetName(StringDecoder.decode(new byte[]{}, new byte[]{}));
        helper.startAnimation(mContext, null, StringDecoder.decode(new byte[]{}, new byte[]{}), true);
    }

    /**
     * The remaining seconds come from integer division, so a fractional second is dropped. For
     * example, 3,725,900 ms left gives 3725 seconds.
     */
    private void showTime() {
        EndTimeBean bean = CountdownFormatter.formatDuration((nextTime - System.currentTimeMillis()) / 1000);
        binding.hourText.setText(bean.hour);
        binding.minuteText.setText(bean.minutes);
        binding.secondText.setText(bean.second);
    }

    /**
     * Every state view is hidden first, so a view that is bound again shows only the branch chosen
     * below. The callback, bean, paid flag and end time are kept for the click listeners and the
     * countdown.
     */
    public void setData(QjPacketBean bean, long endTime, ReceiveCallback callback, int redCount, boolean isCanReceive, boolean paid) {
        mCallback = callback;
        mPacketBean = bean;
        mPaid = paid;
        nextTime = endTime;
        binding.mock.setVisibility(View.GONE);
        binding.received.setVisibility(View.GONE);
        binding.canReceive.setVisibility(View.GONE);
        binding.waitReceive.setVisibility(View.GONE);
        binding.vip.setVisibility(View.GONE);
        binding.lottie.setVisibility(View.GONE);
        binding.doubleView.setVisibility(VISIBLE);
        // A paid user sees the multiplier badge only when multi is above 1. An unpaid user sees
        // redCount instead.
        if (paid) {
            if (bean.multi > 1) {
                binding.doubleView.setVisibility(VISIBLE);
                binding.doubleContent.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
                binding.doubleCount.setText(bean.multi + "");
            } else {
                binding.doubleView.setVisibility(View.GONE);
            }
        } else {
            binding.doubleContent.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            binding.doubleCount.setText(redCount + "");
        }
        // The VIP layout always hides the double badge. The selected state of vip follows paid.
        if (isCanReceive) {
            binding.vip.setVisibility(View.VISIBLE);
            binding.vip.setSelected(paid);
            binding.vipPacketMoney.setText(bean.money + "");
            binding.doubleView.setVisibility(View.GONE);
            // For the next packet with a paid user, the countdown shows while the packet is not
            // claimable and the wait was not skipped. In every other case the animation plays
            // instead.
            if (bean.isNext && paid) {
                if (!bean.canReceive && !hasSkip) {
                    binding.waitReceive.setVisibility(View.VISIBLE);
                    showTime();
                    // Starts the tick loop. The handler redraws the time every delay ms until
                    // nextTime.
                    handler.sendEmptyMessageDelayed(SHOW_TIME, delay);
                } else {
                    binding.lottie.setVisibility(View.VISIBLE);
                    showAnim();
                }
            } else {
                // A packet that was already received replaces the VIP card with the received
                // state. Otherwise the VIP card stays visible.
                if (bean.hasReceived()) {
                    binding.vip.setVisibility(View.GONE);
                    binding.received.setVisibility(View.VISIBLE);
                    binding.packetMoney.setText(bean.money + "");
                }
            }
        } else {
            // Without VIP, the view shows one of three states: a received packet, the next packet
            // with a claim button, or the locked preview for any later packet.
            if (bean.hasReceived()) {
                binding.received.setVisibility(View.VISIBLE);
                binding.packetMoney.setText(bean.money + "");
            } else {
                if (bean.isNext) {
                    binding.canReceive.setVisibility(VISIBLE);
                    if (!bean.canReceive && !hasSkip) {
                        binding.waitReceive.setVisibility(View.VISIBLE);
                        showTime();
                        handler.sendEmptyMessageDelayed(SHOW_TIME, delay);
                    } else {
                        binding.lottie.setVisibility(View.VISIBLE);
                        showAnim();
                    }
                    // The amount shows only while the remote flag is on.
                    if (RemoteConfig.isAohsOn()) {
                        binding.canPacketMoney.setText(bean.money + "");
                        binding.canPacketMoney.setVisibility(View.VISIBLE);
                    } else {
                        binding.canPacketMoney.setVisibility(View.GONE);
                    }
                } else {
                    binding.mock.setVisibility(View.VISIBLE);
                    if (RemoteConfig.isAohsOn()) {
                        binding.mockPacketMoney.setText(bean.money + "");
                        binding.mockPacketMoney.setVisibility(View.VISIBLE);
                    } else {
                        binding.mockPacketMoney.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    /**
     * True only for the next packet while the current time is still before nextTime.
     */
    private boolean waitToReceive() {
        return mPacketBean.isNext && System.currentTimeMillis() < nextTime;
    }

    /**
     * Passing false only stores the flag. It does not bring back the countdown.
     */
    public void setHasSkip(boolean hasSkip) {
        this.hasSkip = hasSkip;
        if (hasSkip) {
            binding.waitReceive.setVisibility(View.GONE);
            binding.lottie.setVisibility(View.VISIBLE);
            showAnim();
        }
    }

    public QjPacketView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    /**
     * SHOW_TIME is the message code for a countdown tick. delay is the tick interval in
     * milliseconds.
     */
    public int SHOW_TIME = 9999;
    public int delay = 500;
    // Refreshes the countdown every delay ms until nextTime has passed or the wait was skipped.
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == SHOW_TIME) {
                if (hasSkip) {
                    removeMessages(SHOW_TIME);
                } else if (System.currentTimeMillis() < nextTime) {
                    showTime();
                    // Removing any pending tick before posting a new one keeps at most one tick
                    // queued, even when setData has also posted one.
                    removeMessages(SHOW_TIME);
                    sendEmptyMessageDelayed(SHOW_TIME, delay);
                } else {
                    // When the time is up, the countdown is hidden and no further tick is posted.
                    removeMessages(SHOW_TIME);
                    binding.waitReceive.setVisibility(View.GONE);
                }
            }
        }
    };
}
