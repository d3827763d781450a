/*
 * Home-page item that shows hour-by-hour weather in a horizontal list. bindData hides the view for
 * a null or empty list; otherwise it reports a show statistic, resets the root layout params and
 * hands the list to bindHourList. bindHourList records the index of the entry whose time equals a
 * decoded marker string, builds a fresh layout manager and HourAdapter, smooth-scrolls that entry
 * to the start, and installs a listener that reports a slide statistic when scrolling stops.
 * HourAdapter dims entries before that index and highlights the marked one. Call setVideoMode and
 * setHour24Callback before bindData, because the adapter reads videoMode only when it is
 * constructed and the show statistic fires during the bind.
 */
package com.pridenor.weather.main.view;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bytedance.applog.tracker.Tracker;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.comm.widget.recyclerview.RecyclerViewAtViewPager2;
import com.component.statistic.QjPageId;
import com.component.statistic.helper.QjStatisticHelper;
import com.ideal.element.R;
import com.pridenor.weather.app.QjMainApp;
import com.pridenor.weather.main.bean.QjHours72Bean;
import com.pridenor.weather.widget.QjFontTextView;

import java.util.List;

import unnamed.CollectionSearchKt;
import unnamed.DateUtils2;
import unnamed.Hour24Callback;
import unnamed.BigFontManager;
import unnamed.NumberUtils;
import unnamed.ScreenUtils;
import unnamed.StringDecoder;

/**
 * 首页24小时天气
 */
public class QjHour24ItemView extends QjBaseItemView {
    @BindView(R.id.item_home_hour24_recyclerview)
    public RecyclerViewAtViewPager2 mItemRecyclerView;

    @BindView(R.id.item_home_hour24_root)
    public LinearLayout rootView;

    @BindView(R.id.item_home_hour24_sunrise)
    public QjFontTextView sunriseTv;
    @BindView(R.id.item_home_hour24_sunset)
    public QjFontTextView sunsetTv;

    @BindView(R.id.fl_textline_ad)
    public FrameLayout flTextlineAd;


    /**
     * Read only when a HourAdapter is constructed, to choose between the video and home item
     * layouts; changing it takes effect on the next bindHourList.
     */
    public boolean videoMode;

    /**
     * Set by bindHourList to the index of the last entry whose time equals the marker string; it
     * is not reset when no entry matches. In convert, items at lower adapter positions are drawn
     * at halfAlpha.
     */
    public int currentHourIndex;

    /**
     * In convert, fullAlpha is applied to the current and later hours and halfAlpha to earlier
     * ones.
     */
    public final float fullAlpha = 1.0f;
    public final float dimAlpha = 0.7f;

    public final float halfAlpha = 0.5f;
    public final float lowAlpha = 0.5f;

    /**
     * May stay null; every use in this class checks for null first.
     */
    public Hour24Callback hour24Callback;

    public QjHour24ItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setVideoMode(boolean videoMode) {
        this.videoMode = videoMode;
    }

    public void setHour24Callback(Hour24Callback callback) {
        this.hour24Callback = callback;
    }

    @Override
    public int getLayoutId() {
        return R.layout.qj_item_home_24hour_view;
    }

    /**
     * Null until the first non-empty bind; getLastVisibleItemPosition returns 0 while it is null.
     */
    public LinearLayoutManager layoutManager = null;


    /**
     * Calls equals on the decoded constant, so a null hour.time yields false instead of throwing.
     */
    public static Boolean isCurrentHour(QjHours72Bean.HoursEntity hour) {
        return StringDecoder.decode(new byte[]{}, new byte[]{}).equals(hour.time);
    }

    /**
     * Parses the hour with NumberUtils.parseInt, adds one and wraps 24 to 0, then joins the input,
     * the next-hour number and decoded separators into a range label. For example, "23" gives 24,
     * which wraps to 0; if "23" lacks the decoded prefix, the label is the input plus a single
     * decoded suffix, with no number.
     */
    public String formatHourText(String time) {
        int number = NumberUtils.parseInt(time);
        number = number + 1;
        if (number >= 24) {
            number = 0;
        }
        if (time.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            if (number == 10) {
                return time + StringDecoder.decode(new byte[]{}, new byte[]{}) + number + StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            return time + StringDecoder.decode(new byte[]{}, new byte[]{}) + number + StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            if (number == 0) {
                return time + StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            return time + StringDecoder.decode(new byte[]{}, new byte[]{}) + number + StringDecoder.decode(new byte[]{}, new byte[]{});
        }

    }

    public final void bindHourList(List<QjHours72Bean.HoursEntity> hoursEntities) {
        // An empty or null list returns before the adapter is touched, so the previously bound
        // list stays on screen.
        if (hoursEntities == null || hoursEntities.isEmpty()) {
            return;
        }
        // Each match overwrites currentHourIndex, so when several entries carry the marker, the
        // last one wins.
        for (QjHours72Bean.HoursEntity hourEntity : hoursEntities) {
            if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(hourEntity.time)) {
                continue;
            }
            currentHourIndex = hoursEntities.indexOf(hourEntity);
        }
        // A new manager is created on every bind. The prefetch count of 5 tells RecyclerView how
        // many items to prepare ahead when this list is nested inside another scrolling list.
        layoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
        layoutManager.setInitialPrefetchItemCount(5);
        mItemRecyclerView.setLayoutManager(layoutManager);
        adapter = new HourAdapter(hoursEntities);
        mItemRecyclerView.setAdapter(adapter);

        // Unlike the loop above, this finds the first matching entry; the two differ only when
        // several entries match. A negative result skips the scroll.
        int targetCurrentIndex = CollectionSearchKt.indexOfFirst(hoursEntities, hour -> isCurrentHour(hour));
        if (targetCurrentIndex >= 0) {
            // SNAP_TO_START puts the target item at the left edge instead of scrolling the minimum
            // distance. For example, target 5 ends with item 5 first in view and items 6 onward
            // after it.
            RecyclerView.SmoothScroller mSmoothScroller = new LinearSmoothScroller(this.context) {
                @Override
                public int getHorizontalSnapPreference() {
                    return SNAP_TO_START;
                }
            };
            mSmoothScroller.setTargetPosition(targetCurrentIndex);
            layoutManager.startSmoothScroll(mSmoothScroller);
        }


        // Removing all scroll listeners before adding one keeps repeated binds from stacking
        // listeners and sending duplicate slide statistics. It also drops any listener that other
        // code attached to this list.
        mItemRecyclerView.clearOnScrollListeners();
        mItemRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Reporting only on the idle state gives one statistic per drag or fling, not one
                // per scroll frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (hour24Callback != null) {
                        hour24Callback.slidStatistic();
                    }
                }
            }
        });
    }

    /**
     * Before any bind this returns 0. Once bound, findLastVisibleItemPosition returns
     * RecyclerView.NO_POSITION (-1) when no item is visible.
     */
    public int getLastVisibleItemPosition() {
        if (layoutManager == null) {
            return 0;
        }
        return layoutManager.findLastVisibleItemPosition();
    }

    /**
     * Reads the time label that convert wrote into the last visible row. It returns "" if nothing
     * has been bound, if the position is not laid out (including -1), or if the row has no time
     * view.
     */
    public String getTimeDesc() {
        if (adapter == null) {
            return "";
        }
        int position = getLastVisibleItemPosition();
        BaseViewHolder viewHolder = (BaseViewHolder) mItemRecyclerView.findViewHolderForAdapterPosition(position);
        if (viewHolder == null) {
            return "";
        }
        TextView timeView = (TextView) viewHolder.getView(R.id.item_hours_time);
        if (timeView != null) {
            return timeView.getText().toString();
        }
        return "";
    }

    /**
     * Returns new RelativeLayout params on each call: full parent width and content height.
     */
    public ViewGroup.LayoutParams createRootLayoutParams(ViewGroup viewGroup) {
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
        layoutParams.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
        context.getResources().getDimension(R.dimen.zx_common_margin_8dp);
        return layoutParams;
    }

    /**
     * The unchecked cast means data other than a list of HoursEntity fails with a
     * ClassCastException, either here or when elements are read. The show statistic fires on each
     * non-empty bind, before the list is built.
     */
    public <T> void bindData(T data) {
        List<QjHours72Bean.HoursEntity> hourEntities = (List<QjHours72Bean.HoursEntity>) data;
        if (hourEntities == null || hourEntities.isEmpty()) {
            setVisibility(GONE);
            return;
        } else {
            setVisibility(VISIBLE);
            if (null != hour24Callback) {
                hour24Callback.showStatistic();
            }

            rootView.setLayoutParams(createRootLayoutParams(rootView));
            bindHourList(hourEntities);
        }
    }


    /**
     * Replaced on every non-empty bind; getTimeDesc treats null as nothing bound.
     */
    public HourAdapter adapter = null;

    /**
     * Inner class, so it reads the outer videoMode, currentHourIndex and alpha values directly.
     * Changes to currentHourIndex show only on items bound afterwards.
     */
    public class HourAdapter extends BaseQuickAdapter<QjHours72Bean.HoursEntity, BaseViewHolder> {
        /**
         * Read once per adapter instance; toggling big-font mode needs a rebind to take effect.
         */
        public final boolean bigFontMode = BigFontManager.Companion.getInstance().isBigFontEnabled();
        public int itemWidth = 0;

        public HourAdapter(@Nullable List<QjHours72Bean.HoursEntity> data) {
            super(QjHour24ItemView.this.videoMode ? R.layout.qjqj_video_hour24_view : R.layout.qj_item_home_hour24_view, data);
            int margin1 = (int) (QjHour24ItemView.this.getContext().getResources().getDimension(R.dimen.dimen_10dp));
            int margin2 = (int) (QjHour24ItemView.this.getContext().getResources().getDimension(R.dimen.dimen_10dp));
            // Screen width minus two 10dp margins, divided by 4.5, so four and a half items fit
            // and the cut-off item hints that the list scrolls. For example, 1080px wide at 3x
            // density gives (1080 - 30 - 30) / 4.5 = 226.67, truncated to 226px.
            itemWidth = (int) ((ScreenUtils.getScreenWidth(QjMainApp.getContext()) - margin1 - margin2) / 4.5F);
        }

        /**
         * Sizes use COMPLEX_UNIT_DIP, so they ignore the system font scale. Outside big-font mode
         * the method returns without touching sizes, leaving those from the item layout.
         */
        public final void initBigFont(BaseViewHolder ibViewHolder) {
            if (!bigFontMode) {
                return;
            }
            ((TextView) ibViewHolder.getView(R.id.item_hours_time)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f);
            ((TextView) ibViewHolder.getView(R.id.item_hours_desc)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20f);
            ((TextView) ibViewHolder.getView(R.id.item_hours_tempe)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 22f);
            ((TextView) ibViewHolder.getView(R.id.item_hours_wind_direction)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f);
            ((TextView) ibViewHolder.getView(R.id.item_hours_wind_level)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f);
        }

        @Override
        public void convert(BaseViewHolder baseViewHolder, QjHours72Bean.HoursEntity hoursEntity) {
            // Reset on every bind, because recycled holders keep whatever width their layout
            // params held before.
            baseViewHolder.itemView.getLayoutParams().width = itemWidth;
            // Alpha is set in both branches because a recycled holder keeps the alpha from its
            // previous position.
            if (baseViewHolder.getAdapterPosition() < currentHourIndex) {
                //褪色
                baseViewHolder.itemView.findViewById(R.id.item_content).setAlpha(halfAlpha);
            } else {
                baseViewHolder.itemView.findViewById(R.id.item_content).setAlpha(fullAlpha);
            }

            baseViewHolder.setText(R.id.item_hours_wind_direction, hoursEntity.getWindSpeedDirect());
            baseViewHolder.setText(R.id.item_hours_wind_level, hoursEntity.getWindSpeed());
            initBigFont(baseViewHolder);

            // Time label: an empty or one-character time gets a decoded fallback; the marker entry
            // takes its hour from the first two characters of its formatted date; any other entry
            // uses the first two characters of its time. timeText keeps the same label for the
            // click statistic.
            String timeText = "";
            if (TextUtils.isEmpty(hoursEntity.time) || hoursEntity.time.length() < 2) {
                timeText = StringDecoder.decode(new byte[]{}, new byte[]{});
                baseViewHolder.setText(R.id.item_hours_time, StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(hoursEntity.time)) {
                String format = DateUtils2.formatDate(DateUtils2.parseDate(hoursEntity.date));
                timeText = formatHourText(format.substring(0, 2));
                baseViewHolder.setText(R.id.item_hours_time, formatHourText(format.substring(0, 2)));
            } else {
                timeText = formatHourText(hoursEntity.time.substring(0, 2));
                baseViewHolder.setText(R.id.item_hours_time, formatHourText(hoursEntity.time.substring(0, 2)));
            }
            // Both branches set a background so that recycled holders lose a highlight left from a
            // marker entry.
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(hoursEntity.time)) {
                baseViewHolder.setBackgroundRes(R.id.item_hours_rootview, R.drawable.bg_weather_index_selected);
            } else {
                baseViewHolder.setBackgroundRes(R.id.item_hours_rootview, R.drawable.ts_transparent_color);
            }

            // Skips the load when the activity is finishing or destroyed, because Glide rejects
            // loads for a destroyed activity. Non-activity contexts load directly.
            if (mContext instanceof Activity) {
                Activity activity = (Activity) mContext;
                if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                    Glide.with(mContext)
                            .load(hoursEntity.getSkyconDrawable())
                            .into((ImageView) baseViewHolder.getView(R.id.item_hours_icon));
                }
            } else {
                Glide.with(mContext)
                        .load(hoursEntity.getSkyconDrawable())
                        .into((ImageView) baseViewHolder.getView(R.id.item_hours_icon));
            }

            baseViewHolder.setText(R.id.item_hours_desc, hoursEntity.getSkyConDesc());
            // Temperature value followed by a decoded suffix.
            baseViewHolder.setText(R.id.item_hours_tempe, hoursEntity.getTemperValue() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Copied to a final local because the anonymous listener cannot capture timeText,
            // which is reassigned above.
            String finalTimeText = timeText;
            baseViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Records the click with the applog tracker, then sends the hour-24 click
                    // statistic with the current page id, the row's time label and a decoded
                    // string.
                    Tracker.onClick(v);
                    QjStatisticHelper.hour24Click(QjPageId.Companion.getInstance().getPageId(), finalTimeText, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (baseViewHolder != null) {
                        int position = baseViewHolder.getAdapterPosition();
                    }
                }
            });

            String pageId = QjPageId.getInstance().getPageId();
            try {
                TextView timeView = (TextView) baseViewHolder.getView(R.id.item_hours_time);
                if (timeView != null) {
                    String home24hTime = timeView.getText().toString();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


}
