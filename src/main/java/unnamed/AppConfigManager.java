/*
 * Works out which text colours the system's default notification layout uses, so callers can tell
 * whether notifications sit on a light background. updateColors picks one of two probes by the
 * type of the held Context. One probe inflates the layout id of a built notification's content
 * view. The other applies a content RemoteViews into a throwaway FrameLayout and looks for the
 * title and text it set. Both return a two-slot array of title and content colour, which is stored
 * in the shared fields, and isLightBackground runs the probe lazily while titleColor is still 0.
 */
package unnamed;

import android.app.Notification;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RemoteViews;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NotificationCompat;

import com.pridenor.weather.app.QjMainApp;

import java.util.ArrayList;
import java.util.List;

public class AppConfigManager {
    public final Context context;
    /**
     * Created on the first getInstance call from the application context and reused by every later
     * call.
     */
    public static AppConfigManager instance;
    /**
     * Channel id passed to every builder this class creates; createBuilder only uses it on API 26
     * and above.
     */
    public static final String CHANNEL_ID = StringDecoder.decode(new byte[]{}, new byte[]{});

    // 色彩判断逻辑所用的标识文字
    public final String titleText = StringDecoder.decode(new byte[]{}, new byte[]{});
    public final String contentText = StringDecoder.decode(new byte[]{}, new byte[]{});

    // 色彩信息记录
    public int titleColor = 0;
    /**
     * Results of the last updateColors. A value of 0 means no colour was found, and
     * isLightBackground treats a titleColor of 0 as a reason to probe again.
     */
    public int contentColor = 0;
    /**
     * True when the title colour is within isSimilarColor's distance of black; left unchanged when
     * no title colour was found.
     */
    public boolean lightBackground = false;

    public static AppConfigManager getInstance() {
        if (instance == null) {
            instance = new AppConfigManager(QjMainApp.getContext());
        }
        return instance;
    }

    public AppConfigManager(Context context) {
        this.context = context;
    }

    /**
     * On API 26 and above a notification builder needs a channel id, so the channel constructor is
     * used there; older versions fall back to the constructor without a channel.
     */
    public NotificationCompat.Builder createBuilder(String channelId) {
        NotificationCompat.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder = new NotificationCompat.Builder(context, channelId);
        } else {
            builder = new NotificationCompat.Builder(context);
        }
        return builder;
    }

    /**
     * An AppCompatActivity context uses the inflation probe, and any other context uses the
     * RemoteViews apply probe; slot 0 of the result is the title colour and slot 1 is the content
     * colour.
     */
    public void updateColors() {
        int[] colors;
        if (context instanceof AppCompatActivity) {
            colors = readColorsFromInflatedView();
        } else {
            colors = readColorsFromBuiltNotification();
        }

        titleColor = colors[0];
        contentColor = colors[1];
        // A title colour of 0 means the probe found nothing, so lightBackground keeps its previous
        // value instead of being compared with black.
        if (titleColor != 0) {
            lightBackground = isSimilarColor(Color.BLACK, titleColor);
        }
    }

    /**
     * Depth-first walk that appends every TextView in layout order. A TextView's own children are
     * not visited, and a null view or list is ignored.
     */
    public final void collectTextViews(View view, List<TextView> collector) {
        if (view == null || collector == null) {
            return;
        }

        if (view instanceof TextView) {
            collector.add((TextView) view);
            return;
        }

        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            int childCount = group.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View childView = group.getChildAt(i);
                collectTextViews(childView, collector);
            }
        }
    }

    /**
     * Reads the title colour from the android.R.id.title view if present, else from the
     * largest-text TextView. The content colour comes from the smallest-text TextView. Example:
     * with no title view and sizes 14, 18 and 12, the title colour comes from the 18 and the
     * content colour from the 12.
     */
    public final int[] readColorsFromInflatedView() {
        Notification notification = createBuilder(CHANNEL_ID).build();
        int[] result = new int[]{0, 0};

        RemoteViews contentView = notification.contentView;
        if (contentView == null) {
            return result;
        }

        int layoutId = contentView.getLayoutId();
        LayoutInflater inflater = LayoutInflater.from(context);
        ViewGroup root = (ViewGroup) inflater.inflate(layoutId, null);

        // 拿到标题元素，单独读取
        TextView mainTitle = root.findViewById(android.R.id.title);
        if (mainTitle != null) {
            result[0] = mainTitle.getCurrentTextColor();
        }

        List<TextView> collector = new ArrayList<>();
        collectTextViews(root, collector);
        if (collector.isEmpty()) {
            return result;
        }

        // Sentinels start beyond any real text size, so the first TextView sets both extremes. The
        // comparisons are strict, so on equal sizes the earlier view wins.
        float maxSize = -2.1474836E9F;
        float minSize = 2.1474836E9F;
        int maxIdx = 0;
        int minIdx = 0;
        for (int i = 0; i < collector.size(); i++) {
            TextView item = collector.get(i);
            float size = item.getTextSize();
            // The largest-size search only matters when the title view gave no colour; the
            // smallest-size search always runs.
            if (result[0] == 0 && size > maxSize) {
                maxSize = size;
                maxIdx = i;
            }

            if (size < minSize) {
                minSize = size;
                minIdx = i;
            }
        }

        if (result[0] == 0) {
            int color = collector.get(maxIdx).getCurrentTextColor();
            result[0] = color;
        }

        int subContent = collector.get(minIdx).getCurrentTextColor();
        result[1] = subContent;

        return result;
    }

    /**
     * Sets known title and content strings on the builder, so the applied views can be matched by
     * their text rather than by id.
     */
    public final int[] readColorsFromBuiltNotification() {
        NotificationCompat.Builder builder = createBuilder(CHANNEL_ID);
        builder.setContentTitle(titleText);
        builder.setContentText(contentText);
        Notification notification = builder.build();

        int[] result = new int[]{0, 0};
        RemoteViews contentView;
        // On API 24 and above the content view comes from a fresh platform Notification.Builder's
        // createContentView; below that the built notification's contentView field is used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            contentView = new Notification.Builder(context).createContentView();
        } else {
            contentView = notification.contentView;
        }

        if (contentView == null) {
            return result;
        }

        FrameLayout container = new FrameLayout(context);
        // apply turns the RemoteViews into real views; the FrameLayout only serves as a parent for
        // layout and is never attached to a window.
        ViewGroup root = (ViewGroup) contentView.apply(context, container);

        TextView mainTitle = root.findViewById(android.R.id.title);
        if (mainTitle != null) {
            result[0] = mainTitle.getCurrentTextColor();
        }

        // Fills any slot still 0 by matching TextView text against titleText and contentText.
        findColorsByText(root, result);

        // When only one colour was found, it is copied into the other slot, so callers get either
        // two colours or two zeros.
        if (result[0] != 0 && result[1] == 0) {
            result[1] = result[0];
        } else if (result[0] == 0 && result[1] != 0) {
            result[0] = result[1];
        }

        return result;
    }

    /**
     * When the probe finds no title colour, titleColor stays 0 and every call probes again.
     */
    public boolean isLightBackground() {
        if (titleColor == 0) {
            updateColors();
        }
        return lightBackground;
    }

    /**
     * Euclidean RGB distance with alpha ignored, because both colours are forced opaque first.
     * Example against black: 0x808080 gives sqrt(3*128²) ≈ 221.7, which is not similar, while
     * 0x606060 gives sqrt(3*96²) ≈ 166.3, which is similar.
     */
    public final boolean isSimilarColor(int red, int blue) {
        int red32 = red | 0xFF000000;
        int blue32 = blue | 0xFF000000;

        int newRed = Color.red(red32);
        int oldRed = Color.red(blue32);
        int redDiff = newRed - oldRed;

        int newGreen = Color.green(red32);
        int oldGreen = Color.green(blue32);
        int greenDiff = newGreen - oldGreen;

        int newBlue = Color.blue(red32);
        int oldBlue = Color.blue(blue32);
        int blueDiff = newBlue - oldBlue;

        double distance = Math.sqrt((redDiff * redDiff) + (greenDiff * greenDiff) + (blueDiff * blueDiff));
        return distance < 180;
    }

    /**
     * Same walk as collectTextViews, but it stops early once both slots are non-zero. Each
     * TextView can fill at most one slot, and the title is checked first. Arrays whose length is
     * not 2 are ignored.
     */
    public final void findColorsByText(View view, int[] colors) {
        if (view == null || colors == null || colors.length != 2) {
            return;
        }

        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            String text = textView.getText().toString();
            if (colors[0] == 0 && titleText.equals(text)) {
                colors[0] = textView.getCurrentTextColor();
            } else if (colors[1] == 0 && contentText.equals(text)) {
                colors[1] = textView.getCurrentTextColor();
            }
            return;
        }

        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            int childCount = group.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View childView = group.getChildAt(i);
                findColorsByText(childView, colors);
                if (colors[0] != 0 && colors[1] != 0) {
                    break;
                }
            }
        }
    }
}
