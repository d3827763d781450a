package unnamed;

/** Events of the news list embedded in a weather page. */
public interface NewsListener {
    void onClickTabForMore();

    void onScrollStateChanged(int newState);
}
