package unnamed;

/** The one answer of a notice dialog: its commit button was clicked. */
public interface DialogCallback2 {
    void onCommit();
}
