package unnamed;

/** The home page's side of {@link ChildScrollListener}. */
public interface OnChildScrollListener extends ChildScrollListener {
}
