/*
 * Feeds a RecyclerView of day cells laid out in Monday-first weeks, each showing a day's weather
 * condition, a festival or calendar date, and a relative-day or week-day label. addData pads the
 * front of mList with null entries so the first day lands under its week-day column, and each
 * mapping from cell position to day subtracts that padding count. Tapping a cell moves the linked
 * ViewPager2 to the matching page. Festival text is loaded asynchronously through CalendarHelper
 * and kept in the WeatherDataHelper cache keyed by the day's date value, so later binds read the
 * cache instead of loading again.
 */
package com.pridenor.weather.business.weatherdetail.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bytedance.applog.tracker.Tracker;
import com.comm.common_res.entity.D45WeatherX;
import com.component.statistic.helper.QjStatisticHelper;
import com.ideal.element.R;
import com.module.fortyfivedays.mvp.entity.QjFestivalBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import unnamed.CalendarHelper;
import unnamed.DateUtils2;
import unnamed.FestivalCallback;
import unnamed.StringDecoder;
import unnamed.WeatherDataHelper;

public class QjWeatherTopAdapter extends RecyclerView.Adapter<QjWeatherTopAdapter.DateViewHolder>{

    private final Context mContext;
    private final ViewPager2 viewPager;
    /**
     * When true, cells from the sixth real day onward show mockImage in place of the condition
     * text; changed through setAdMock.
     */
    private boolean mIsAdMock;
    /**
     * Padded day list: startEmptyViewCount leading nulls, then the caller's days in order; adapter
     * positions index straight into it.
     */
    private final List<D45WeatherX> mList = new ArrayList<>();

    /**
     * Number of leading null cells in mList, recomputed on each addData; subtracting it from a
     * position gives the day index, e.g. 3 padding cells make position 5 day 2.
     */
    private int startEmptyViewCount = 0;

    /**
     * Static formatter shared by every adapter instance, used by getDdByDate for days with no
     * relative label.
     */
    private static final SimpleDateFormat DD_FORMAT = new SimpleDateFormat(StringDecoder.decode(new byte[]{},new byte[]{}), Locale.getDefault());

    /**
     * Helper reached through its Holder; its cache maps a day's date value to the text already
     * shown in dateText.
     */
    private WeatherDataHelper dataHelper;

    /**
     * Builds the padded list at once, so the list passed in must be non-null; isAd sets the
     * initial mock state.
     */
    public QjWeatherTopAdapter(Context context, List<D45WeatherX> list, ViewPager2 viewPager, boolean isAd) {
        mContext = context;
        this.viewPager = viewPager;
        mIsAdMock = isAd;
        addData(list);
        dataHelper = WeatherDataHelper.Holder.getInstance();
    }

    /**
     * Clears and refills mList without notifying, so later changes go through replaceData.
     */
    private void addData(List<D45WeatherX> list) {
        mList.clear();
        // Padding is worked out from the first day before any day is added.
        startEmptyViewCount = getStartEmptyViewCount(list);
        for (int i = 0; i < startEmptyViewCount; i++) {
            mList.add(null);
        }
        mList.addAll(list);
    }

    /**
     * Picks the text for centerDateText: a fixed decoded string for today, tomorrow, yesterday and
     * the day after tomorrow, checked in that order through DateUtils2.isSameDay; otherwise the
     * week-day text when isFullData is true, else the DD_FORMAT text.
     */
    private String getDayInfo(Date date, boolean isFullData) {
        if(DateUtils2.isSameDay(date,DateUtils2.getToday())){
            return StringDecoder.decode(new byte[]{},new byte[]{});
        }else if(DateUtils2.isSameDay(date,DateUtils2.getTomorrow())){
            return StringDecoder.decode(new byte[]{},new byte[]{});
        } else if(DateUtils2.isSameDay(date,DateUtils2.getYesterday())){
            return StringDecoder.decode(new byte[]{},new byte[]{});
        }else if(DateUtils2.isSameDay(date,DateUtils2.getDayAfterTomorrow())){
            return StringDecoder.decode(new byte[]{},new byte[]{});
        }else if(isFullData){
            return DateUtils2.getWeekDayText(date);
        }
        return getDdByDate(date);
    }

    /**
     * Static, so it formats through the shared DD_FORMAT.
     */
    public static String getDdByDate(Date date) {
        return DD_FORMAT.format(date);
    }

    /**
     * Returns how many blank cells come before the first day in a Monday-first week, from 0 to 6;
     * an empty list or a null first entry gives 0.
     */
    private int getStartEmptyViewCount(List<D45WeatherX> list) {
        if(list == null || list.isEmpty()){
            return 0;
        }
        D45WeatherX firstData = list.get(0);
        if(firstData == null){
            return 0;
        }
        Date firstDate = firstData.getCurDate();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(firstDate);
        // Calendar.DAY_OF_WEEK runs from SUNDAY = 1 to SATURDAY = 7; shifting by 2 puts Monday at
        // 0, so Monday 2 gives 0, Wednesday 4 gives 2, and Sunday 1 gives (-1 + 7) % 7 = 6, the
        // added 7 keeping Sunday from going negative.
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
        // number of empty cells before the first day, weeks starting on Monday
        dayOfWeek = (dayOfWeek -2 + 7) % 7;
        if(dayOfWeek < 0){
            dayOfWeek = 0;
        }
        return dayOfWeek;
    }

    /**
     * Asks CalendarHelper for the festival of the given day and writes the result into
     * calendarView from the callback; getChuantong wins over getSolarTerm24, and when both are
     * empty defaultDate is shown. Whatever is shown is also cached under time, so onBindViewHolder
     * loads each day value only once. An exception thrown while starting the load is printed and
     * the view keeps its previous text.
     */
    private void setCalendarText(long time, final TextView calendarView, final String defaultDate) {
        try {
            CalendarHelper.INSTANCE.loadFestival(mContext, new Date(time), new FestivalCallback<QjFestivalBean>() {
                @Override
                public void onSuccess(@Nullable QjFestivalBean bean) {
                    String festivity = null;
                    if (bean != null) {
                        if (!TextUtils.isEmpty(bean.getChuantong())) {
                            festivity = bean.getChuantong();
                        } else if (!TextUtils.isEmpty(bean.getSolarTerm24())) {
                            festivity = bean.getSolarTerm24();
                        }
                    }
                    if (!TextUtils.isEmpty(festivity)) {
                        calendarView.setText(festivity);
                        dataHelper.getCache().put(time, festivity);
                    } else {
                        calendarView.setText(defaultDate);
                        dataHelper.getCache().put(time, defaultDate);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return mList != null && mList.size() > 0 ? mList.size() : 0;
    }

    /**
     * Rebuilds padding and mList, then redraws every cell, since positions shift when the first
     * day's week-day changes.
     */
    public void replaceData(List<D45WeatherX> list) {
        addData(list);
        notifyDataSetChanged();
    }

    /**
     * Redraws all cells because the mock switch depends on each cell's position.
     */
    public void setAdMock(boolean isAd) {
        mIsAdMock = isAd;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public DateViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View contentView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.qj_everyday_detail_tab, parent, false);
        return new DateViewHolder(contentView);
    }

    /**
     * Left empty: RecyclerView binds through the payloads overload below, whose super call ends up
     * here, so all binding lives there.
     */
    @Override
    public void onBindViewHolder(@NonNull DateViewHolder holder, int position) {
    }

    @Override
    public void onBindViewHolder(@NonNull DateViewHolder holder, final int position, @NonNull List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);

        if (mList.isEmpty()) {
            return;
        }
        // A null entry is a padding cell and is bound as a blank, non-clickable cell in the else
        // branch.
        D45WeatherX dayData = mList.get(position);
        if (dayData != null) {
            // The same selected flag goes on the root and all three texts so they change state
            // together.
            holder.rootLayout.setSelected(dayData.getSelected());
            holder.conditionText.setSelected(dayData.getSelected());
            holder.dateText.setSelected(dayData.getSelected());
            holder.centerDateText.setSelected(dayData.getSelected());

            Date date = dayData.getCurDate();
            try {
                holder.conditionText.setText(dayData.getWeatherAllStatus());

                // A cached entry means the festival or date text was worked out before; otherwise
                // the async load fills dateText and the cache, with the calendar-format date
                // description as its fallback.
                if (dataHelper.getCache().containsKey(dayData.getDate())) {
                    holder.dateText.setText((CharSequence) dataHelper.getCache().get(dayData.getDate()));
                } else {
                    setCalendarText(dayData.getDate(), holder.dateText, dayData.getDateDesc(D45WeatherX.Companion.getTYPE_DATE_FORMAT_CALENDAR()));
                }
                // Passing true gives the week-day text for days beyond the four relative ones.
                holder.centerDateText.setText(getDayInfo(date, true));
            } catch (Exception e) {
                e.printStackTrace();
            }
            holder.itemView.setClickable(true);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Tracker.onClick(v);
                    // Converts the cell position back to a pager page and ignores taps outside the
                    // pager's range.
                    int index = position - startEmptyViewCount;
                    if(index < 0 ||  index >= viewPager.getAdapter().getItemCount()){
                        return;
                    }
                    viewPager.setCurrentItem(index, false);
                    Date date = mList.get(position).getCurDate();
                    // The statistic gets the raw cell position, padding included, and the day
                    // formatted by DateUtils2.
                    QjStatisticHelper.dateClick(position + "", DateUtils2.formatStatDate(date));
                }
            });
            // With the mock on, day index 5 and up swaps the condition text for mockImage; with 2
            // padding cells that starts at position 7. Both branches set both views because
            // holders are recycled.
            if (mIsAdMock && position - startEmptyViewCount > 4) {
                holder.conditionText.setVisibility(View.GONE);
                holder.mockImage.setVisibility(View.VISIBLE);
            } else {
                holder.conditionText.setVisibility(View.VISIBLE);
                holder.mockImage.setVisibility(View.GONE);
            }
        } else {
            // Padding cell: clear every text and selected state a recycled holder might still
            // carry, and turn off clicks.
            holder.conditionText.setText("");
            holder.dateText.setText("");
            holder.centerDateText.setText("");
            holder.rootLayout.setSelected(false);
            holder.conditionText.setSelected(false);
            holder.dateText.setSelected(false);
            holder.centerDateText.setSelected(false);
            holder.itemView.setClickable(false);
            holder.mockImage.setVisibility(View.GONE);
        }
    }

    /**
     * Looks up the cell's views once per holder by id so binds reuse them; rootView is the same
     * object as itemView.
     */
    public class DateViewHolder extends RecyclerView.ViewHolder {
        public TextView dateText;
        public TextView centerDateText;
        public TextView conditionText;
        public View rootView;
        public ImageView mockImage;
        public LinearLayout rootLayout;

        public DateViewHolder(@NonNull View itemView) {
            super(itemView);
            this.rootView = itemView;
            dateText = (TextView) itemView.findViewById(R.id.tv_date);
            centerDateText = (TextView) itemView.findViewById(R.id.tv_center_date);
            conditionText = (TextView) itemView.findViewById(R.id.tv_weather_condition);
            mockImage = (ImageView) itemView.findViewById(R.id.img_mock);
            rootLayout = (LinearLayout) itemView.findViewById(R.id.ll_everyday_detail_tab_root);
        }
    }

}
