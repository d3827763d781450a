package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.ideal.element.R;
import com.pridenor.main.app.QjMainApp;

import java.util.List;

public class UiUtils {


    /**
     * Builds a new ARGB_8888 bitmap of the same size and paints only the input's alpha mask in
     * tintColor. Every visible pixel therefore takes the tint colour with its original alpha, and
     * the source colours are dropped. The input bitmap is not modified.
     */
    public static Bitmap tintBitmap(Context context, Bitmap inputBitmap, int tintColor) {
        int width = inputBitmap.getWidth();
        int height = inputBitmap.getHeight();
        Bitmap outputBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(outputBitmap);
        Paint paint = new Paint();
        paint.setColor(tintColor);
        canvas.drawBitmap(inputBitmap.extractAlpha(), 0, 0, paint);
        return outputBitmap;
    }

    public static Drawable getTintedDrawable(Context context, int drawableId, int tintColor) {
        Bitmap originalBitmap = BitmapFactory.decodeResource(context.getResources(), drawableId);
        Bitmap tintedBitmap = tintBitmap(context, originalBitmap, tintColor);
        return new BitmapDrawable(context.getResources(), tintedBitmap);
    }

    /**
     * True for null, the empty string, whitespace-only text and text equal to the decoded value.
     */
    public static boolean isBlank(String str) {
        boolean ref = (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(str) || "".equals(str));
        // trim strips characters up to U+0020, so a string of spaces and tabs counts as blank.
        ref = ref || (str == null || str.trim().equals(""));
        return ref;
    }

    /**
     * A null list and an empty list both count as empty.
     */
    public static boolean isListEmpty(List<?> list) {
        if (list == null || list.isEmpty()) {
            return true;
        } else {
            return false;
        }
    }


    /**
     * getSystemService(Class) requires API 23. The result is true only when there is an active
     * network and it reports itself available.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = context.
                getSystemService(ConnectivityManager.class);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isAvailable();
    }

    // 绑定输入框和提示语的bind
    public static void bindTextLimit(final Context context, final EditText editText,
                                     final TextView tipsView, final int limit) {
        // Shows the limit after a decoded prefix before anything is typed.
        tipsView.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + limit);
        editText.addTextChangedListener(new TextWatcher() {
            // Set in beforeTextChanged, which the framework calls before afterTextChanged for each
            // edit.
            public CharSequence previousText;

            @Override
            public void afterTextChanged(Editable s) {
                if (s != null && !isBlank(s.toString())) {
                    // The counter is the current length, a decoded marker, then the limit. The
                    // colour span covers index 0 up to the first position of that marker, so it
                    // colours the leading length digits.
                    String text = s.length() + StringDecoder.decode(new byte[]{}, new byte[]{}) + limit;
                    SpannableString ss = new SpannableString(text);
                    int index = text.indexOf(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    ss.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.app_theme_blue_color)),
                            0, index, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    tipsView.setText(ss);
                }
                // The check uses previousText's length rather than s. When it exceeds the limit, a
                // toast naming the limit is shown and s is cut back.
                if (previousText.length() > limit) {
                    showAppToast(StringDecoder.decode(new byte[]{}, new byte[]{})
                            + limit +
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // Deletes from the limit to the end, so with limit 10 and 13 characters the
                    // first 10 remain. setText reloads the field and setSelection puts the cursor
                    // at the end.
                    s.delete(limit, s.length());
                    editText.setText(s);
                    editText.setSelection(s.length());
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                previousText = s;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
        });
    }

    /**
     * Reused across calls so a new message replaces the text of one toast instead of stacking new
     * ones. The toast keeps the context of the first caller.
     */
    public static Toast contextToast;


    /**
     * Exceptions from creating or showing the toast are printed and swallowed.
     */
    public static void showToast(Context context, String message) {
        try {
            if (contextToast == null) {
                contextToast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
            } else {
                contextToast.setText(message);
            }
            ToastHelper2.show(contextToast);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shared toast built from QjMainApp's context, created once under the class lock.
     */
    public static Toast appToast;

    /**
     * Only creation is locked. The first call's message is used when the toast is created, and
     * later calls set the text and show it again.
     */
    public static void showAppToast(String message) {
        try {
            if (appToast == null) {
                synchronized (UiUtils.class) {
                    if (appToast == null) {
                        appToast = Toast.makeText(QjMainApp.getContext(), message, Toast.LENGTH_SHORT);
                    }
                }
            } else {
                appToast.setText(message);
            }
            ToastHelper2.show(appToast);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void logEmpty(String message) {
    }

}
