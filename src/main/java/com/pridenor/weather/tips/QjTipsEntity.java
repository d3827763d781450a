/*
 * A tip entry with a show flag, a priority level and the status that QjTipsTextView turns into
 * text.
 */
package com.pridenor.weather.tips;

import unnamed.StringDecoder;

public class QjTipsEntity implements Comparable<QjTipsEntity> {

    public boolean show;
    public int level;
    public QjTipsStatus status;

    @Override
    public String toString() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + level +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + show +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + status +
                '}';
    }

    /**
     * Orders by level alone, so a lower level sorts first: levels 2 and 5 give -1, and equal
     * levels give 0 whatever show and status hold.
     */
    @Override
    public int compareTo(QjTipsEntity other) {
        if (this.level < other.level) {
            return -1;
        } else if (this.level > other.level) {
            return 1;
        } else {
            return 0;
        }
    }
}
