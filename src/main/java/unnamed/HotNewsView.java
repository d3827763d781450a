/*
 * View contract for showing and hiding loading and for displaying a message.
 */
package unnamed;

public interface HotNewsView {
    void showLoading();

    void hideLoading();

    void showMessage(String message);
}
