package unnamed;

/** Clicks on the two links of a consent text: the user protocol (first) and the privacy policy (second). */
public interface TextClickListener {
    default void onProtocolClick() {
        onFirstLinkClick();
    }

    default void onPolicyClick() {
        onSecondLinkClick();
    }

    default void onFirstLinkClick() {
    }

    default void onSecondLinkClick() {
    }
}
