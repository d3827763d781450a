/*
 * Resolves endpoint URLs and a token for the current build region, which RegionResolver supplies.
 * The primary URL getters take an override first: the system property, then the remote config's
 * apgu. Only when both are empty do they fall back to a region constant, and the token likewise
 * prefers the remote app key. The other getters choose by region alone: a DEV case, sometimes a
 * TEST case, and a default that covers every other region. Each result is decoded on every call;
 * nothing is cached.
 */
package unnamed;

import android.text.TextUtils;

public class ServerUrls {

    // The host points the app at a server with the system property "app.server.url"; else the remote config's apgu.
    public static String getApgu() {
        String url = System.getProperty("app.server.url");
        // TextUtils.isEmpty treats null and empty alike, so an unset property and an empty one
        // both fall through to RemoteConfig.
        return TextUtils.isEmpty(url) ? RemoteConfig.getApgu() : url;
    }

    /**
     * Base, service, data and config URLs all delegate to getPrimaryUrl, so they always resolve to
     * the same address.
     */
    public static String getBaseUrl() {
        return getPrimaryUrl();
    }

    public static String getServiceUrl() {
        return getPrimaryUrl();
    }

    public static String getDataUrl() {
        return getPrimaryUrl();
    }

    public static String getConfigUrl() {
        return getPrimaryUrl();
    }

    public static String getPrimaryUrl() {
        String apgu = getApgu();
        // Example: with the property unset and an empty apgu, region DEV returns the DEV constant;
        // any non-empty result from getApgu wins whatever the region.
        if (!TextUtils.isEmpty(apgu)) return apgu;

        switch (RegionResolver.getRegion()) {
            case DEV:
                return StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                );
            default:
                return StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                );
        }
    }

    /**
     * Ignores the override and chooses by region only, so the backup stays region-specific even
     * when the primary is redirected.
     */
    public static String getBackupUrl() {
        switch (RegionResolver.getRegion()) {
            case DEV:
                return StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                );
            default:
                return StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                );
        }
    }

    /**
     * TEST has its own case here; every region other than DEV and TEST takes the default.
     */
    public static String getCdnUrl() {
        switch (RegionResolver.getRegion()) {
            case DEV:
                return StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                );
            case TEST:
                return StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                );
            default:
                return StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                );
        }
    }

    public static String getPrimaryToken() {
        String appKey = RemoteConfig.getAppKey();
        // A non-empty remote app key beats both region constants; unlike the primary URL there is
        // no system-property override.
        if (!TextUtils.isEmpty(appKey)) return appKey;

        switch (RegionResolver.getRegion()) {
            case DEV:
                return StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                );
            default:
                return StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                );
        }
    }

    /**
     * Three-way choice by region, with no override.
     */
    public static String getStagingUrl() {
        switch (RegionResolver.getRegion()) {
            case DEV:
                return StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                );
            case TEST:
                return StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                );
            default:
                return StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                );
        }
    }

    /**
     * Chooses by region only, with separate DEV and TEST cases.
     */
    public static String getTestUrl() {
        switch (RegionResolver.getRegion()) {
            case DEV:
                return StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                );
            case TEST:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            default:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    /**
     * Chooses by region only; DEV, TEST and every other region each get their own constant.
     */
    public static String getLogUrl() {
        switch (RegionResolver.getRegion()) {
            case DEV:
                return StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                );
            case TEST:
                return StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                );
            default:
                return StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                );
        }
    }

    /**
     * Only DEV is told apart; every other region, TEST included, takes the default.
     */
    public static String getPushUrl() {
        switch (RegionResolver.getRegion()) {
            case DEV:
                return StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                );
            default:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    /**
     * Uses the same override chain as getPrimaryUrl but its own region constants, so the two agree
     * whenever getApgu is non-empty.
     */
    public static String getAltPrimaryUrl() {
        String apgu = getApgu();
        if (!TextUtils.isEmpty(apgu)) return apgu;

        switch (RegionResolver.getRegion()) {
            case DEV:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            default:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    /**
     * Chooses by region only, with no override.
     */
    public static String getUploadUrl() {
        switch (RegionResolver.getRegion()) {
            case DEV:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case TEST:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            default:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    public static String getImageUrl() {
        switch (RegionResolver.getRegion()) {
            case DEV:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case TEST:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            default:
                return StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                );
        }
    }

    public static String getStatUrl() {
        switch (RegionResolver.getRegion()) {
            case DEV:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case TEST:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            default:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }
}
