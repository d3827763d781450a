/*
 * Custom panel that shows a horizontal strip of surrounding-area entries. The constructor stores
 * the context and entity list and inflates QjSurroundingViewBinding into itself. When the context
 * is a FragmentActivity, it also builds the adapter, layout manager and scroll listener and fills
 * the list. refreshData converts entities into QjSurroundingItemBean rows for the adapter, and
 * each settled scroll reports statistics.
 */
package com.module.surrounding.widget;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.comm.common_res.entity.CommItemBean;
import com.component.statistic.QjPageId;
import com.component.statistic.helper.QjPeripheryStatisticHelper;
import com.module.surrounding.adapter.QjSurroundingAdapter;
import com.module.surrounding.bean.QjSurroundingItemBean;
import com.module.surrounding.databinding.QjSurroundingViewBinding;
import com.service.surrounding.bean.QjSurroundingEntity;

import java.util.ArrayList;
import java.util.List;

import unnamed.StringDecoder;
import unnamed.CountLimiter;

public class QjSurroundingView extends ConstraintLayout {
    private Context mContext;
    /**
     * Entity list passed at construction and used for the first fill; refreshData works on its own
     * argument and does not update this field.
     */
    public List<QjSurroundingEntity> data;
    private QjSurroundingViewBinding binding;
    private QjSurroundingAdapter adapter;



    public QjSurroundingView(@NonNull Context context, List<QjSurroundingEntity> data) {
        super(context);
        this.mContext = context;
        this.data = data;
        initData();
    }

    private void initData() {
        // attachToParent true adds the inflated layout as a child of this view.
        binding = QjSurroundingViewBinding.inflate(LayoutInflater.from(mContext), this, true);
        if(mContext instanceof FragmentActivity){
            // The adapter takes the activity's Lifecycle, so the list is set up only when the
            // context is a FragmentActivity; for any other context, adapter stays null.
            adapter = new QjSurroundingAdapter(((FragmentActivity) mContext).getLifecycle());
            binding.recyclerview.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            binding.recyclerview.setAdapter(adapter);
            binding.recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // Acts only when scrolling settles, so each drag or fling yields one click
                    // report and one count record.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        //页面点击统计
                        QjPeripheryStatisticHelper.peripheryClick(StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                        //模块滑动
                        CountLimiter.recordAndNotify(QjPageId.getInstance().getPageId(), StringDecoder.decode(new byte[]{},
                                new byte[]{}),new CountLimiter.CountCallback(){
                        @Override
                        public void onCountReached(String tag, String count) {
                            // Receives the count from CountLimiter and reports it as the slide
                            // statistic; count+"" turns a null count into the text null.
                            QjPeripheryStatisticHelper.peripherySlide(count+"");
                        }
                    });
                    }
                }

            });
            refreshData(data);
        }
    }

    /**
     * Requires that initData created the adapter and that data is non-null. Builds a fresh list
     * with one row per entity, in order, and passes it to adapter.replace.
     */
    public void refreshData(List<QjSurroundingEntity> data) {
        List<CommItemBean> list = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            list.add(new QjSurroundingItemBean(data.get(i)));
        }
        adapter.replace(list);
    }
}
