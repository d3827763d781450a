package unnamed;

import android.text.TextUtils;

public class ServerUrls {

    public static String getPrimaryUrl() {
        String apgu = AppConfig.getApgu();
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
        String appKey = AppConfig.getAppKey();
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

    public static String getAltPrimaryUrl() {
        String apgu = AppConfig.getApgu();
        if (!TextUtils.isEmpty(apgu)) return apgu;

        switch (RegionResolver.getRegion()) {
            case DEV:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            default:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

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
