package unnamed;

/** Lets a caller adjust a status layout (empty, error, loading) once it is inflated. */
public interface ViewConverter {
    void convert(ViewHolder holder);
}
