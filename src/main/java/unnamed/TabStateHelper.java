package unnamed;

/** Whether the news list at the bottom of a weather page has scrolled to the top, so the page shows in news mode. */
public class TabStateHelper {
    private static final TabStateHelper instance = new TabStateHelper();
    private boolean newsMode;
    private String pageFlag;

    public static TabStateHelper getInstance() {
        return instance;
    }

    public void setNewsMode(boolean newsMode, String pageFlag) {
        this.newsMode = newsMode;
        this.pageFlag = pageFlag;
    }

    public void onNewsStateChanged(boolean newsMode) {
        this.newsMode = newsMode;
    }

    public void updateStatus(boolean newsMode) {
        this.newsMode = newsMode;
    }

    public void setNewsVisible(boolean newsMode) {
        this.newsMode = newsMode;
    }
}
