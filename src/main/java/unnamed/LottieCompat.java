package unnamed;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;

import java.lang.reflect.Field;

public class LottieCompat {

    public static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Returns 0 for a null context, otherwise a float setting that defaults to 1.0 when absent.
     * API 17 and later read Settings.Global, and older versions read Settings.System.
     */
    public static float getAnimatorScale(Context context) {
        if (context == null) {
            return 0.0f;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            return Settings.Global.getFloat(context
                    .getContentResolver(), StringDecoder.decode(new byte[]{}, new byte[]{}), 1.0f);
        }
        return Settings.System.getFloat(context.getContentResolver(), StringDecoder.decode(new byte[]{}, new byte[]{}), 1.0f);
    }

    public static boolean forceCompatibleRendering(@NonNull LottieAnimationView lottieAnimationView) {
        Log.d(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // @NonNull is not enforced at runtime, so this check still guards direct null arguments.
        if (lottieAnimationView == null) {
            return false;
        }
        try {
            Log.d(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            Class<?> clazz = lottieAnimationView.getClass();
            // getDeclaredField searches only the exact runtime class and not its superclasses, so
            // a subclass of LottieAnimationView gets NoSuchFieldException here and the method
            // returns false.
            Field field = clazz.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            field.setAccessible(true);
            LottieDrawable animator = (LottieDrawable) field.get(lottieAnimationView);
            if (animator != null) {
                Log.d(logTag, StringDecoder.decode(new byte[]{}, new byte[]{})
                        + animator.toString());
                Field f = animator.getClass().getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
                f.setAccessible(true);
                f.setBoolean(animator, true);
                return true;
            }
        } catch (Exception e) {
            // Any reflection failure, such as a missing field, a wrong type or denied access, is
            // logged here and falls through to return false.
            Log.e(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage());
            e.printStackTrace();
        }
        return false;
    }

}
