package unnamed;

/** A choice made in a selection popup: the chosen text and its position. */
public interface SelectCallback extends ItemClickListener {
    void onItemSelected(String text, int position);

    @Override
    default void onItemClick(String text, int position) {
        onItemSelected(text, position);
    }
}
