package unnamed;

/** Told when the upgrade dialog has finished its work. */
public interface DialogController2 {
    void onComplete();
}
