/*
 * Holds a slot's values with getters only, and no setters or constructor logic, so its lists read
 * null unless they were filled from outside. The slot's tagged entries are the nested Entry
 * records.
 */
package unnamed;

import java.util.List;

/** One self-run ad (yyw) slot: its images, click action and tagged entries (coupons, gifts). */
public class AdDisplayItem {
    private int type;
    private int actionType;
    private String posId;
    private String adId;
    private String source;
    private boolean showLogo;
    private List<String> imageUrls;
    /**
     * Each Entry carries a key, value, type, name and coupon id, all strings.
     */
    private List<Entry> yywItems;

    public int getType() { return type; }

    public int getActionType() { return actionType; }

    public String getPosId() { return posId; }

    public String getAdId() { return adId; }

    public String getSource() { return source; }

    public boolean isShowLogo() { return showLogo; }

    public List<String> getImageUrls() { return imageUrls; }

    public List<Entry> getYywItems() { return yywItems; }

    /** A tagged entry of a slot. */
    public static class Entry {
        private String key;
        private String value;
        /**
         * A string, unlike the slot's int type.
         */
        private String type;
        private String name;
        private String couponId;

        public String getKey() { return key; }

        public String getValue() { return value; }

        public String getType() { return type; }

        public String getName() { return name; }

        public String getCouponId() { return couponId; }
    }
}
