/*
 * Callback carrying the newly selected position and the one selected before it.
 */
package unnamed;

public interface TabSelectListener {
    void onSelected(int selected, int prevSelected);
}
