/*
 * A base navigator adapter carrying a mutable indicator flag. The flag starts at the constructor's
 * value, and subclasses read it through isShowIndicator.
 */
package unnamed;

public abstract class NewsNavigatorAdapter extends NavigatorAdapter {
    private boolean showIndicator;

    public NewsNavigatorAdapter(boolean showIndicator) {
        this.showIndicator = showIndicator;
    }

    public boolean isShowIndicator() {
        return showIndicator;
    }

    public void setShowIndicator(boolean showIndicator) {
        this.showIndicator = showIndicator;
    }
}
