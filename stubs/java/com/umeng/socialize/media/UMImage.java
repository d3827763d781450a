// Stand-in for Umeng Share (com.umeng.socialize.media) UMImage: an image to share.
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {
    public enum CompressStyle {
        SCALE, QUALITY
    }

    public final Object source;
    public UMImage thumb;
    public CompressStyle compressStyle = CompressStyle.SCALE;

    public UMImage(Context context, Object source) {
        this.source = source;
    }

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }

    public CompressStyle getCompressStyle() {
        return compressStyle;
    }

    public void setCompressStyle(CompressStyle compressStyle) {
        this.compressStyle = compressStyle;
    }
}
