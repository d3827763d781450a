package unnamed;

/** An ad slot among the video banner's items, with the text its ad came with. */
public class InfoStreamAd {
    public int index;
    private String adText;

    public InfoStreamAd(int index, String adText) {
        this.index = index;
        this.adText = adText;
    }

    public String getTitle() {
        return adText;
    }

    public void setAdText(String adText) {
        this.adText = adText;
    }
}
