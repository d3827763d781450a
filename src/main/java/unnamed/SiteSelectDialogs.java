/*
 * Shows a bottom dialog with one tappable row for each entry of a key-to-label map, and a cancel
 * label. Each row stores its map key as its view tag. A row tap goes through handleConfirmClick to
 * onConfirmClick, which records a click statistic, shows a toast if no matching map app is found,
 * starts map navigation to the given coordinates and dismisses the dialog. The cancel label
 * records its own statistic and dismisses. showSiteDialog builds the dialog, shows it and returns
 * it.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bytedance.applog.tracker.Tracker;
import com.component.statistic.helper.QjStatisticHelper;
import com.ideal.element.R;

import java.util.Map;

/*
 * 钓点导航弹框工具类
 */
public class SiteSelectDialogs {

    /**
     * 导航应用点击事件
     */
    public static void onConfirmClick(Context context, String placeName, Double lat, Double lng, String locationName, BottomDialog2 queryDialog, View view) {
        Tracker.onClick(view);
        // The tag is the map key set on the row in showSiteDialog, and it picks both the package
        // name used for the statistic and the app passed to launchMap.
        String typeTag = (String) view.getTag();
        QjStatisticHelper.fishClick(MapNavigator.getMapPackageName(typeTag), StringDecoder.decode(new byte[]{}, new byte[]{}));

        //检测一遍是否安装了导航应用
        if (MapNavigator.getInstalledMapApps(context, typeTag).size() <= 0) {
            ToastHelper.showCentered(StringDecoder.decode(new byte[]{}, new byte[]{}) + placeName);
        }
        MapNavigator.launchMap(context, lat, lng, locationName, typeTag);
        // queryDialog is used here without a null check, unlike onCancelClick, so callers must
        // pass a non-null dialog.
        queryDialog.dismiss();

    }

    /**
     * 取消点击事件
     */
    public static void onCancelClick(BottomDialog2 queryDialog, View view) {
        Tracker.onClick(view);
        QjStatisticHelper.fishClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The null check lets this be called with no dialog, and the statistic is still recorded.
        if (queryDialog != null) {
            queryDialog.dismiss();
        }
    }

    /**
     * 钓点导航弹框
     *
     * @param context       上下文
     * @param data          显示的导航应用
     * @param lat           目的地纬度
     * @param lng           目的地经度
     * @param locationName 导航标签
     */
    public static BottomDialog2 showSiteDialog(final Context context, Map<String, String> data, final Double lat, final Double lng, final String locationName) {
        // A null map returns null and creates no dialog. An empty map still shows a dialog that
        // has only the cancel label.
        if (data == null) {
            return null;
        }
        final BottomDialog2 queryDialogBottom = new BottomDialog2(context, R.layout.qj_angling_site_select_diglog, false);
        // Only an Activity context gives a window to hand to the dialog, so any other context
        // skips setWindow.
        if (context instanceof Activity) {
            queryDialogBottom.setWindow(((Activity) context).getWindow());
        }
        final LinearLayout content = (LinearLayout) queryDialogBottom.getView(R.id.dialog_item);
        content.setOrientation(LinearLayout.VERTICAL);
        TextView cancel = (TextView) queryDialogBottom.getView(R.id.canle);
        // Rows are added in the map's key iteration order. For example, a LinkedHashMap shows them
        // in insertion order, while a HashMap gives no fixed order.
        for (String key : data.keySet()) {
            View contentView = LayoutInflater.from(context).inflate(R.layout.qj_angling_dialog_item_layout, null, false);
            contentView.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            TextView textView = contentView.findViewById(R.id.tv_place);
            String value = data.get(key);
            // The key goes into the tag for onConfirmClick, and the value becomes the visible
            // label.
            textView.setTag(key);
            textView.setText(value);
            content.addView(contentView);

            //设置点击事件
            textView.setOnClickListener(new View.OnClickListener() {
                // The row's label is copied into the listener, so each click passes its own label
                // as placeName.
                final String finalPlaceName = value;

                @Override
                public void onClick(View v) {
                    handleConfirmClick(context, finalPlaceName, lat, lng, locationName, queryDialogBottom, v);
                }
            });
        }
        cancel.setOnClickListener(v -> {
            onCancelClick(queryDialogBottom, v);
        });
        queryDialogBottom.setCancel(true);
        queryDialogBottom.setTouchOutside(true);
        queryDialogBottom.show();
        return queryDialogBottom;
    }

    /**
     * Passes every argument unchanged to onConfirmClick, so both names lead to the same behaviour.
     */
    public static void handleConfirmClick(Context context, String placeName, Double lat, Double lng, String locationName, BottomDialog2 queryDialog, View view) {
        onConfirmClick(context, placeName, lat, lng, locationName, queryDialog, view);
    }
}
