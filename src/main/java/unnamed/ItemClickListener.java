package unnamed;

/** A choice in a list popup, by position, or by its text and position. */
public interface ItemClickListener {
    default void onItemClick(int position) {
    }

    default void onItemClick(String text, int position) {
        onItemClick(position);
    }
}
