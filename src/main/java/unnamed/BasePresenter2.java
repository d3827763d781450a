/*
 * Presenter contract with a single teardown hook, onDestroy.
 */
package unnamed;

public interface BasePresenter2 {
    void onDestroy();
}
