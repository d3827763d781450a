/*
 * A serializable data holder for one weather video entry: identity, media links, titles, publish
 * info and engagement counts. Callers read and write its public fields directly, and toString
 * joins labelled field values into one line for logging.
 */
package com.pridenor.weather.business.video.bean;

import java.io.Serializable;

import unnamed.StringDecoder;

public class QjWeatherVideoBean implements Serializable {

    /**
     * A fixed serialVersionUID keeps instances serialized earlier readable after field edits that
     * stay compatible.
     */
    private static final long serialVersionUID = -2998963376961155828L;
    public String videoId;
    public String videoCover;
    public int duration;
    public String subTitle;
    public String videoUrl;
    public String mediaName;
    /**
     * Starts as an empty string rather than null, as does publishTime.
     */
    public String publishDate = "";

    /**
     * Each new instance counts as new data until a caller sets this to false.
     */
    public boolean isNewData = true;
    public String publishTime = "";
    public int likeNum;
    public int pageView;
    public int shareNum;

    @Override
    public String toString() {
        // Each string field is followed by a quote character, numbers and the flag are not, and
        // the text ends with a closing brace.
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + videoId + '\'' +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + videoCover + '\'' +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + duration +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + subTitle + '\'' +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + videoUrl + '\'' +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + mediaName + '\'' +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + publishDate + '\'' +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + publishTime + '\'' +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + likeNum +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + pageView +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + shareNum +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + isNewData +
                '}';
    }
}
