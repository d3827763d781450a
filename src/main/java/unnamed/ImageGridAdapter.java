/*
 * Shows a list of images as grid cells of fixed height and lets the user add images to or remove
 * them from the shared SelectedImageStore by tapping. getView reuses cells through a ViewHolder
 * kept in the view tag, loads each image from its path, and shows either the image's 1-based place
 * in the selection or a blank badge. Each tap flips the image's membership, keeps to the store's
 * limit, and then asks the owning activity to refresh its bottom info. The cell height is worked
 * out once, in the constructor, from the screen width.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bytedance.applog.tracker.Tracker;
import com.ideal.element.R;
import com.pridenor.main.modules.feedback.bean.QjImageInfoBean;
import com.pridenor.main.modules.image.QjImageFolderDeatilsActivity;

import java.util.List;

/**
 * 图片网格适配器
 */
public class ImageGridAdapter extends BaseAdapter {

    /**
     * Used to inflate cells and read display metrics, and called back through refreshBottomInfo
     * after every tap.
     */
    public final QjImageFolderDeatilsActivity activity;

    /**
     * Read directly by getCount, getItem and getView, so any change to this list must be followed
     * by notifyDataSetChanged.
     */
    public final List<QjImageInfoBean> imageList;

    /**
     * Cell height in pixels. For example, a 1080 px wide screen at density 3.0 gives dp2px(7) =
     * 21, so the height is (1080 - 21) / 4 = 264 after integer division.
     */
    public final int itemCellSize;

    public ImageGridAdapter(QjImageFolderDeatilsActivity activity, List<QjImageInfoBean> imageList) {
        this.activity = activity;
        this.imageList = imageList;

        // 每行 4 格：屏幕宽度减去 7dp 后四等分
        int screenW = getScreenWidth(activity);
        int dpVal = dp2px(activity, 7.0F);
        this.itemCellSize = (screenW - dpVal) / 4;
    }

    @Override
    public int getCount() {
        return imageList.size();
    }

    @Override
    public Object getItem(int position) {
        return imageList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every item reports id 0, so ids cannot tell items apart.
        return 0L;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        QjImageInfoBean imageInfo = imageList.get(position);
        View v = convertView;
        ViewHolder holder = null;

        // Inflating with a null parent drops the layout params from the XML root, which is why
        // explicit AbsListView params with the computed height are set right after.
        if (v == null) {
            v = LayoutInflater.from(activity).inflate(R.layout.qj_gv_item_imagedetails_new, (ViewGroup) null);
            ViewGroup.LayoutParams params = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, itemCellSize);
            v.setLayoutParams(params);

            holder = new ViewHolder();
            holder.setImageView((ImageView) v.findViewById(R.id.iv));
            holder.setTextView((TextView) v.findViewById(R.id.tv_nums));
            v.setTag(holder);
        } else {
            holder = (ViewHolder) v.getTag();
        }

        // The click listener below needs final copies of the holder and the view.
        final ViewHolder finalHolder = holder;
        final View finalV = v;

        // Runs on every bind, including recycled cells, so a reused cell does not keep the
        // previous item's picture.
        ImageLoader.loadImage(imageInfo.path, holder.getImageView());

        // The badge number is the store index plus one; for example, the image at index 2 of the
        // selection shows "3".
        if (SelectedImageStore.containsImage(imageInfo)) {
            holder.getTextView().setBackgroundResource(R.mipmap.qj_image_s);
            int index = SelectedImageStore.indexOfImage(imageInfo) + 1;
            holder.getTextView().setText("" + index);
        } else {
            holder.getTextView().setBackgroundResource(R.mipmap.qj_image_n);
            holder.getTextView().setText("");
        }

        // A new listener replaces the old one on each bind, so a recycled cell's click always acts
        // on the item it currently shows.
        finalV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clickedView) {
                Tracker.onClick(clickedView);
                // After a removal, notifyDataSetChanged rebinds every visible cell, so each badge
                // is read again from the store rather than patched one by one.
                if (SelectedImageStore.containsImage(imageInfo)) {
                    SelectedImageStore.removeImage(imageInfo);
                    finalHolder.getTextView().setBackgroundResource(R.mipmap.qj_image_n);
                    finalHolder.getTextView().setText("");
                    notifyDataSetChanged();
                    CommonUtils.logError(StringDecoder.decode(new byte[]{}, new byte[]{}) + SelectedImageStore.selectedImages.size());
                } else {
                    if (!SelectedImageStore.isFull()) {
                        // The tapped image is added to the store's list, and its badge shows the
                        // list's new size.
                        SelectedImageStore.selectedImages.add(imageInfo);
                        finalHolder.getTextView().setBackgroundResource(R.mipmap.qj_image_s);
                        finalHolder.getTextView().setText("" + SelectedImageStore.selectedImages.size());
                    } else {
                        // When the store is full, nothing is added, and a centered toast that
                        // includes getMaxCount is shown instead.
                        ToastHelper.showCentered(StringDecoder.decode(new byte[]{}, new byte[]{}) + SelectedImageStore.getMaxCount() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
                // Runs after every tap, including the one rejected for being full.
                activity.refreshBottomInfo();
            }
        });

        return v;
    }

    /**
     * Caches the two child views, so findViewById runs only when a cell is first inflated. Each
     * setter returns the view it was given.
     */
    public final class ViewHolder {

        public ImageView imageView;
        public TextView textView;

        public ViewHolder() {
        }

        public TextView getTextView() {
            return textView;
        }

        public TextView setTextView(TextView tv) {
            this.textView = tv;
            return tv;
        }

        public ImageView getImageView() {
            return imageView;
        }

        public ImageView setImageView(ImageView iv) {
            this.imageView = iv;
            return iv;
        }
    }

    /**
     * Multiplies by the display density and adds 0.5 before truncating, which rounds positive
     * values to the nearest pixel; for example, 7 dp at density 2.75 gives 19.25 + 0.5 = 19.75,
     * which becomes 19.
     */
    public static int dp2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Width in pixels from the context's display metrics.
     */
    public static final int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
