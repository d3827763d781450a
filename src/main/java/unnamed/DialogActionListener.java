/*
 * Two required buttons plus two chains of link callbacks that end in empty defaults.
 */
package unnamed;

public interface DialogActionListener {
    void clickConfirm();

    void clickCancel();

    /**
     * Each default forwards one step down: onFirstLinkClick, onAgreementClick,
     * onUserAgreementClick, onExtraAction, then a no-op; overriding any step catches clicks
     * arriving from the steps above it.
     */
    default void onFirstLinkClick() {
        onAgreementClick();
    }

    default void onAgreementClick() {
        onUserAgreementClick();
    }

    default void onUserAgreementClick() {
        onExtraAction();
    }

    default void onExtraAction() {
        DialogActionListenerDefaults.onExtraAction(this);
    }

    /**
     * The second link runs the same way through onPolicyClick and onPrivacyPolicyClick to
     * onAlternateAction.
     */
    default void onSecondLinkClick() {
        onPolicyClick();
    }

    default void onPolicyClick() {
        onPrivacyPolicyClick();
    }

    default void onPrivacyPolicyClick() {
        onAlternateAction();
    }

    default void onAlternateAction() {
        DialogActionListenerDefaults.onAlternateAction(this);
    }
}
