/*
 * Tracks the images the user has picked, in a static list shared across the process, along with a
 * limit on how many may be picked that can be changed. Images are matched by their path string,
 * not by object identity, so two beans with the same path count as one image. No add method exists
 * here: additions go through the public list, and isFull compares its size with the limit.
 */
package unnamed;

import com.pridenor.main.modules.feedback.bean.QjImageInfoBean;

import java.util.ArrayList;

public class SelectedImageStore {
    //默认选中的图片集合
    public static ArrayList<QjImageInfoBean> selectedImages = new ArrayList<>();
    //默认最多选中数量
    public static int maxCount = 4;


    /**
     * Compares by path, and if several entries share a path the last one's index is kept.
     */
    public static int indexOfImage(QjImageInfoBean imageInfoBean) {
        int index = 0;
        if (!UiUtils.isListEmpty(selectedImages)) {
            int len = selectedImages.size();
            for (int i = 0; i < len; i++) {
                QjImageInfoBean bean = selectedImages.get(i);
                if (bean.path.equals(imageInfoBean.path)) {
                    index = i;
                }
            }
        }
        return index;
    }

    public static int getMaxCount() {
        return maxCount;
    }

    public static boolean containsImage(QjImageInfoBean imageInfoBean) {
        for (QjImageInfoBean bean : selectedImages) {
            if (bean.path.equals(imageInfoBean.path)) {
                return true;
            }
        }
        return false;
    }

    /**
     * True once the size reaches maxCount. For example, 4 picked with the default limit of 4 is
     * full, and lowering the limit below the current size keeps it full.
     */
    public static boolean isFull() {
        UiUtils.logEmpty(StringDecoder.decode(new byte[]{}, new byte[]{}));
        UiUtils.logEmpty(StringDecoder.decode(new byte[]{}, new byte[]{}) + selectedImages.size());
        UiUtils.logEmpty(StringDecoder.decode(new byte[]{}, new byte[]{}) + maxCount);
        return selectedImages.size() >= maxCount;
    }

    public static void clearSelected() {
        // A new list is assigned rather than the old one cleared, so anything still holding the
        // old list keeps its contents.
        selectedImages = new ArrayList<>();
    }

    public static boolean removeImage(QjImageInfoBean imageInfoBean) {
        for (QjImageInfoBean image : selectedImages) {
            if (image.path.equals(imageInfoBean.path)) {
                // Returning right after remove stops the for-each before it touches the changed
                // list, which would throw ConcurrentModificationException; only the first match is
                // removed.
                selectedImages.remove(image);
                return true;
            }
        }
        return false;
    }

    public static void setMaxCount(int maxCount) {
        SelectedImageStore.maxCount = maxCount;
    }
}
