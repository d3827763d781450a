package unnamed;

/** The MVP frame's image loader that presenters hold; they call nothing on it. */
public class ImageLoader2 {
}
