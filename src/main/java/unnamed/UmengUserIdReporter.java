/*
 * Uploads an analytics user id once per install. It checks a stored boolean flag, looks up an SDK
 * class and a static method that takes a Context by reflection, calls the method, and uploads the
 * string form of the result through QjStatisticHelper. The flag is written only after a non-empty
 * id has been uploaded, so a missing class, a missing method, a failed call or an empty result
 * leaves it unset, and the next call tries again.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.component.statistic.helper.QjStatisticHelper;

import java.lang.reflect.Method;

/**
 * 自动完成友盟自动上报同一id
 */
public class UmengUserIdReporter {

    public static void reportUserId(Context context) {
        if (context == null) {
            return;
        }
        boolean hasReport = PreferenceStore.getInstance().getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        if (hasReport) {
            return;
        }
        String userId = null;
        Class<?> umSdkClazz = null;
        try {
            // A ClassNotFoundException is swallowed and leaves umSdkClazz null, which skips the
            // method lookup and the upload.
            umSdkClazz = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (ClassNotFoundException e) {
            // ignored
        }
        if (umSdkClazz != null) {
            Method method = null;
            try {
                method = umSdkClazz.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), Context.class);
            } catch (NoSuchMethodException e) {
                // ignored
            }
            if (method != null) {
                try {
                    // The method is invoked with a null receiver, so it must be static. An
                    // instance method would throw, and the catch below would leave userId null.
                    Object object = method.invoke(null, context);
                    if (object != null) {
                        userId = object.toString();
                    }
                } catch (Exception e) {
                    // ignored
                }
            }
        }

        // TextUtils.isEmpty covers both null and "", so an empty id is never uploaded and never
        // marks the flag.
        if (!TextUtils.isEmpty(userId)) {
            QjStatisticHelper.uploadUmengUserId(userId);
            PreferenceStore.getInstance().putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        }
    }

}
