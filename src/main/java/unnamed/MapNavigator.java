/*
 * Finds which supported map apps are installed and launches navigation to a point in one of them.
 * getInstalledMapApps filters the given package names through AppVersionHelper and labels each one
 * with getMapPackageName. launchMap compares a package name against three fixed values and routes
 * it to one of three launchers. Each launcher builds a URI from latitude, longitude and
 * destination name. All three catch every exception and do nothing with it, so a failed launch
 * gives no feedback.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

/**
 * 地图导航类
 */

public class MapNavigator {


    /**
     * 获取系统已安装地图APP信息
     *   @param packages 支持的包名
     */
    public static Map<String, String> getInstalledMapApps(Context context, String... packages) {
        // The map is keyed by package name, so duplicate arguments collapse to one entry. Apps
        // that are not installed are left out, and passing no packages returns an empty map.
        Map<String, String> availableMapApps = new HashMap<>();
        for (String pkg : packages) {
            if (AppVersionHelper.isAppInstalled(context, pkg)) {
                String name = getMapPackageName(pkg);
                availableMapApps.put(pkg, name);
            }
        }
        return availableMapApps;
    }

    // 根据包名获取地图名称
    public static String getMapPackageName(String mapPackage) {
        // Any package outside the three known values gets an empty name.
        String name = "";
        // equals is called on the argument, so a null package throws.
        if (mapPackage.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            name = StringDecoder.decode(new byte[]{},
                    new byte[]{});
        } else if (mapPackage.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            name = StringDecoder.decode(new byte[]{},
                    new byte[]{});
        } else if (mapPackage.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            name = StringDecoder.decode(new byte[]{},
                    new byte[]{});
        }
        return name;
    }


    /**
     * 通过带分类的 Intent 调起地图导航
     */
    public static void openMapWithCategory(Context context, Double lat, Double lng, String name) {
        try {
            // The URI alternates fixed fragments with latitude, longitude and name. A Double
            // appends in Java's decimal form, and a null coordinate appends the text null.
            StringBuilder uri = new StringBuilder(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            // 纬度
            uri.append(lat);
            uri.append(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            // 经度
            uri.append(lng);
            uri.append(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            // 终点名称
            uri.append(name);
            uri.append(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            // The intent carries an action, the URI and a category but no target package, so the
            // system chooses a matching app.
            Intent it = new Intent(StringDecoder.decode(new byte[]{},
                    new byte[]{}), Uri.parse(uri.toString()));
            it.addCategory(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            // This throws when no app matches, or when the context is not an activity and no
            // new-task flag is set. The catch below discards the exception.
            context.startActivity(it);
        } catch (Exception e) {
        }
    }

    /**
     * 调起指定包名的地图App导航
     */
    public static void openMapWithPackage(Context context, Double lat, Double lng, String name) {
        try {
            // The coordinates and name go in the same order as openMapWithCategory, and the
            // calling app's own package name is appended at the end.
            Uri uri = Uri.parse(StringDecoder.decode(new byte[]{},
                    new byte[]{})
                    + lat
                    + StringDecoder.decode(new byte[]{},
                            new byte[]{}) + lng
                    + StringDecoder.decode(new byte[]{},
                            new byte[]{})
                    + name
                    + StringDecoder.decode(new byte[]{},
                            new byte[]{})
                    + context.getPackageName());
            Intent intent = new Intent();
            // The intent is bound to one fixed package and has no action set.
            intent.setPackage(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            intent.setData(uri);
            context.startActivity(intent);
        } catch (Exception e) {
        }
    }

    /**
     * 通过地址 Uri 调起地图App导航
     */

    public static void openMapWithLocation(Context context, Double lat, Double lng, String name, String mapPackage) {
        try {
            // The name comes before the coordinates in this URI, and the app's display name from
            // AppVersionHelper comes last.
            Uri uri = Uri.parse(
                            StringDecoder.decode(new byte[]{},
                                    new byte[]{})
                            + name
                            + StringDecoder.decode(new byte[]{},
                                    new byte[]{}) + lat
                            + StringDecoder.decode(new byte[]{},
                                    new byte[]{}) + lng
                            + StringDecoder.decode(new byte[]{},
                                    new byte[]{}) + AppVersionHelper.getAppName(context));

            // Only the URI is set; no action, category or package is given.
            Intent intent = new Intent(); //启动调用
            intent.setData(uri);
            context.startActivity(intent);
        } catch (Exception e) {
        }
    }


    /**
     * 根据地图包名调起对应的地图导航
     *
     * @param lat        纬度
     * @param lng        经度
     * @param address    终点名称
     * @param mapPackage 地图包名
     */
    public static void launchMap(Context context, Double lat, Double lng, String address, String mapPackage) {
        // A package that matches none of the three values does nothing, and a null package throws.
        if (mapPackage.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            MapNavigator.openMapWithCategory(context, lat, lng, address);
        } else if (mapPackage.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            MapNavigator.openMapWithPackage(context, lat, lng, address);
        } else if (mapPackage.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            MapNavigator.openMapWithLocation(context, lat, lng, address, mapPackage);
        }
    }
}
