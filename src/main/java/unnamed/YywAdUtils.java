package unnamed;

import com.comm.ads.lib.bean.OsAdCommModel;

/** Tells an operation-slot ("yyw") model, which carries its own display items, from a plain ad. */
public final class YywAdUtils {
    private YywAdUtils() {}

    public static boolean isYywModel(OsAdCommModel<?> model) {
        return model != null && model.getYywList() != null && !model.getYywList().isEmpty();
    }

    public static int getYywType(OsAdCommModel<?> model) {
        return isYywModel(model) ? model.getYywList().get(0).getType() : 0;
    }
}
