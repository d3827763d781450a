package unnamed;

/** Says whether a picture's path is to be compressed. */
public interface CompressionFilter {
    boolean apply(String path);
}
