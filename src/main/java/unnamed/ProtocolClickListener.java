/*
 * Two forwarding chains: the three protocol and user-agreement clicks end in onFirstLinkClick, and
 * the three policy clicks end in onSecondLinkClick. Overriding a link method catches its whole
 * chain.
 */
package unnamed;

public interface ProtocolClickListener {
    default void onProtocolClick() {
        onUserProtocolClick();
    }

    default void onUserProtocolClick() {
        onUserAgreementClick();
    }

    default void onUserAgreementClick() {
        onFirstLinkClick();
    }

    default void onFirstLinkClick() {
    }

    default void onPolicyClick() {
        onUserPolicyClick();
    }

    default void onUserPolicyClick() {
        onPrivacyPolicyClick();
    }

    default void onPrivacyPolicyClick() {
        onSecondLinkClick();
    }

    default void onSecondLinkClick() {
    }
}
