/*
 * Holds what a status view reads for its error and empty states, offered through getters only.
 * Values are written only through the nested Builder. Both retry buttons start visible, the
 * strings and listeners start null and the int fields start at 0. The Builder here sets only the
 * retry listeners, so the other fields keep those starting values.
 */
package unnamed;

import android.view.View;

/** Texts, icons, colours and retry actions of a {@link com.comm.widget.empty.StatusView}. */
public class StatusViewConfig {
    private String errorTip;
    private int errorIcon;
    /**
     * Defaults to true. Because no setter here changes it, this getter and its empty-state twin
     * always return true.
     */
    private boolean errorRetryVisible = true;
    private String errorRetryText;
    private View.OnClickListener errorRetryListener;
    private String emptyTip;
    private int emptyIcon;
    private boolean emptyRetryVisible = true;
    private String emptyRetryText;
    private View.OnClickListener emptyRetryListener;
    private int buttonBackground;
    private int buttonTextColor;
    private int buttonTextSize;
    private int tipColor;
    private int tipSize;
    private int backgroundColor;

    public String getErrorTip() { return errorTip; }
    public int getErrorIcon() { return errorIcon; }
    public boolean isErrorRetryVisible() { return errorRetryVisible; }
    public String getErrorRetryText() { return errorRetryText; }
    public View.OnClickListener getErrorRetryListener() { return errorRetryListener; }
    public String getEmptyTip() { return emptyTip; }
    public int getEmptyIcon() { return emptyIcon; }
    public boolean isEmptyRetryVisible() { return emptyRetryVisible; }
    public String getEmptyRetryText() { return emptyRetryText; }
    public View.OnClickListener getEmptyRetryListener() { return emptyRetryListener; }
    public int getButtonBackground() { return buttonBackground; }
    public int getButtonTextColor() { return buttonTextColor; }
    public int getButtonTextSize() { return buttonTextSize; }
    public int getTipColor() { return tipColor; }
    public int getTipSize() { return tipSize; }
    public int getBackgroundColor() { return backgroundColor; }

    public static class Builder {
        /**
         * The config is created once with the Builder and build returns that same object.
         * Listeners set after build therefore still change the config already handed out, and two
         * build calls return the same instance.
         */
        private final StatusViewConfig config = new StatusViewConfig();

        /** The retry action of both the error and the empty page. */
        public Builder setOnClickListener(View.OnClickListener listener) {
            // Both listeners are plain fields, so the last call wins per field.
            // setOnClickListener(a) then setErrorClickListener(b) gives error b and empty a, while
            // the reverse order gives a for both.
            config.errorRetryListener = listener;
            config.emptyRetryListener = listener;
            return this;
        }

        public Builder setOnErrorRetryClickListener(View.OnClickListener listener) {
            config.errorRetryListener = listener;
            return this;
        }

        public Builder setOnEmptyRetryClickListener(View.OnClickListener listener) {
            config.emptyRetryListener = listener;
            return this;
        }

        /**
         * setErrorClickListener and setEmptyClickListener only forward to the two specific
         * setters.
         */
        public Builder setErrorClickListener(View.OnClickListener listener) {
            return setOnErrorRetryClickListener(listener);
        }

        public Builder setEmptyClickListener(View.OnClickListener listener) {
            return setOnEmptyRetryClickListener(listener);
        }

        public StatusViewConfig build() {
            return config;
        }
    }
}
