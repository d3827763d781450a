/*
 * Describes a download and is built only through Builder, which fixes context and URL at
 * construction.
 */
package unnamed;

import android.content.Context;

public class DownloadRequest {
    private final Context context;
    private final String url;
    private final String filePath;
    private final String fileName;

    /**
     * Copies each Builder field once into final fields, so a built request never changes.
     */
    private DownloadRequest(Builder builder) {
        context = builder.context;
        url = builder.url;
        filePath = builder.filePath;
        fileName = builder.fileName;
    }

    public Context getContext() {
        return context;
    }

    public String getUrl() {
        return url;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getFileName() {
        return fileName;
    }

    /**
     * Context and URL are required constructor arguments; each build call gives a new request.
     */
    public static class Builder {
        private final Context context;
        private final String url;
        private String filePath;
        private String fileName;

        public Builder(Context context, String url) {
            this.context = context;
            this.url = url;
        }

        public DownloadRequest build() {
            return new DownloadRequest(this);
        }
    }
}
