/*
 * Holds one shared Application and an optional OsRegularBean, set through chained setters. Theme
 * colors, permission texts, resource values and the app's label are all read from them. Each color
 * getter falls back to the regular_theme_color resource when no bean is set or the bean's field is
 * 0; otherwise it resolves that field as a color resource id. setApplication has to come first,
 * because every color, resource and app name lookup goes through the application field.
 */
package unnamed;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.jalriria.component.regular.bean.OsRegularBean;
import com.ideal.element.R;

public class RegularConfig {
    public OsRegularBean regularBean = null;
    public Application application = null;

    public RegularConfig() {

    }

    /**
     * The instance is created when the JVM first initialises this holder class, which happens on
     * the first call to getInstance.
     */
    public static class InstanceHolder {
        public static RegularConfig instance = new RegularConfig();
    }

    public static RegularConfig getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * This cache is static, so it is shared across instances. It is reloaded only while it is null
     * or empty; once it holds a label, later calls return it unchanged.
     */
    public static String cacheAppName = null;

    public String getAppName() {
        if (!TextUtils.isEmpty(cacheAppName)) {
            return cacheAppName;
        } else {
            cacheAppName = loadAppName();
            return cacheAppName;
        }
    }

    public Application getApplication() {
        return this.application;
    }

    /**
     * Asks the package manager for the label of the app's own package.
     */
    public String loadAppName() {
        PackageManager packageManager = null;
        ApplicationInfo applicationInfo = null;
        try {
            packageManager = application.getApplicationContext()
                    .getPackageManager();
            applicationInfo = packageManager.getApplicationInfo(
                    application.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
        }
        return (String) packageManager.getApplicationLabel(applicationInfo);
    }

    /**
     * Returns this so that setters can be chained, as in
     * getInstance().setApplication(app).setRegularBean(bean).
     */
    public RegularConfig setRegularBean(OsRegularBean regularBean) {
        this.regularBean = regularBean;
        return this;
    }

    public RegularConfig setApplication(Application application) {
        this.application = application;
        return this;
    }

    public int getThemeColor() {
        if (regularBean == null) {
            return ContextCompat.getColor(application, R.color.regular_theme_color);
        }
        // A value of 0 means unset. For example, themeColor 0 yields regular_theme_color, while
        // any other value is passed to ContextCompat.getColor as a color resource id.
        return regularBean.themeColor == 0 ?
                ContextCompat.getColor(application, R.color.regular_theme_color) : ContextCompat.getColor(application, regularBean.themeColor);
    }

    /**
     * The normal color falls back to the same theme color resource, not a separate one.
     */
    public int getNormalColor() {
        if (regularBean == null) {
            return ContextCompat.getColor(application, R.color.regular_theme_color);
        }
        return regularBean.normalColor == 0 ? ContextCompat.getColor(application, R.color.regular_theme_color)

                : ContextCompat.getColor(application, regularBean.normalColor);
    }

    public int getPressColor() {
        if (regularBean == null) {
            return ContextCompat.getColor(application, R.color.regular_theme_color);
        }
        return regularBean.pressColor == 0 ? ContextCompat.getColor(application, R.color.regular_theme_color)

                : ContextCompat.getColor(application, regularBean.pressColor);
    }

    public int getHighLightColor() {
        if (regularBean == null) {
            return ContextCompat.getColor(application, R.color.regular_theme_color);
        }
        return regularBean.highLightColor == 0 ? ContextCompat.getColor(application, R.color.regular_theme_color)

                : ContextCompat.getColor(application, regularBean.highLightColor);
    }

    /**
     * Without a bean this returns an empty string; with a bean, the field is returned exactly as
     * stored.
     */
    public String getPermissionInfo() {
        if (regularBean == null) {
            return "";
        }
        return regularBean.permissionInfo;
    }

    public String getPermissionInfo1() {
        if (regularBean == null) {
            return "";
        }
        return regularBean.permissionShort;
    }

    public String getPermissionInfo2() {
        if (regularBean == null) {
            return "";
        }
        return regularBean.permissionName;
    }

    /**
     * getDimension returns the value already converted to pixels for the current display metrics.
     */
    public float getDimension2(int id) {
        return application.getResources().getDimension(id);

    }

    public String getStringById(int id) {
        return application.getResources().getString(id);

    }

}
