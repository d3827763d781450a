/*
 * Grid adapter for picking an area: each cell shows an area name, styled as either already
 * followed or not, and forwards taps to the listener given to setAreaOnClickListener. setData
 * clears the shown items, refills them from the given list and redraws. The holder's areaName view
 * is the field filled by QjStepFindCityAdapter$ViewHolder_ViewBinding. Each bind installs a fresh
 * click handler on that view.
 */
package com.component.modifycity.adapters;

import android.app.Activity;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.bytedance.applog.tracker.Tracker;
import com.component.modifycity.entitys.QjAreaInfoResponseEntity;
import com.component.modifycity.liseners.QjAreaOnClickListener;
import com.ideal.element.R;
import com.jess.arms.base.BaseAdapter;
import com.jess.arms.base.BaseHolder;

import java.util.List;

import unnamed.StringDecoder;

public class QjStepFindCityAdapter extends BaseAdapter<QjAreaInfoResponseEntity> {
    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Used only to look up text colours when cells are bound or tapped.
     */
    private final Activity mActivity;

    public QjStepFindCityAdapter(List<QjAreaInfoResponseEntity> infos, Activity mActivity) {
        super(infos);
        this.mActivity = mActivity;
    }


    @Override
    public int getLayoutId(int viewType) {
        return R.layout.qj_grid_area_item;
    }

    @NonNull
    @Override
    public BaseHolder<QjAreaInfoResponseEntity> getHolder(@NonNull View v, int viewType) {
        return new ViewHolder(v);
    }

    /**
     * royaltyItems must be non-null, because addAll is given it directly. Existing items are
     * cleared first, so the result holds exactly its contents.
     */
    public void setData(List<QjAreaInfoResponseEntity> royaltyItems) {
        mInfos.clear();
        mInfos.addAll(royaltyItems);
        notifyDataSetChanged();
    }


    public class ViewHolder extends BaseHolder<QjAreaInfoResponseEntity> {

        @BindView(R.id.tv_area_name)
        public TextView areaName;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setData(@NonNull QjAreaInfoResponseEntity areaInfoResponseEntity, int position) {
            if (areaInfoResponseEntity == null) {
                return;
            }
            try {
                // Names longer than 7 characters use 13dp text instead of 14dp; for example, an
                // 8-character name drops to 13dp. A null name throws here, is caught below, and
                // leaves the cell without new text or style.
                if (areaInfoResponseEntity.getAreaName().length() > 7) {
                    areaName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
                } else {

                    areaName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                }
                areaName.setText(areaInfoResponseEntity.getAreaName());
                // Followed areas get blue text on the tinted rounded background. Others get
                // app_theme_text_color_70 text on the unfollowed background.
                if (areaInfoResponseEntity.isHasAttentioned()) {
                    areaName.setBackgroundResource(R.drawable.qj_rect_solid_0f1e9dff_border_corner_4);
                    areaName.setTextColor(mActivity.getResources().getColor(R.color.app_theme_blue_color));
                } else {
                    areaName.setTextColor(mActivity.getResources().getColor(R.color.app_theme_text_color_70));
                    areaName.setBackgroundResource(R.drawable.qj_add_city_bg_unattention);
                }

                // A tap repaints the cell in the followed style before the listener runs, so the
                // cell looks selected whatever the listener does. The listener must be set before
                // the first tap.
                areaName.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Tracker.onClick(v);

                        areaName.setTextColor(mActivity.getResources().getColor(R.color.app_theme_blue_color));
                        areaName.setBackgroundResource(R.drawable.qj_rect_solid_0f1e9dff_border_corner_4);

                        areaOnClickListener.onClickArea(areaInfoResponseEntity);
                    }
                });
            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private QjAreaOnClickListener areaOnClickListener;

    public void setAreaOnClickListener(QjAreaOnClickListener areaOnClickListener) {
        this.areaOnClickListener = areaOnClickListener;
    }
}
