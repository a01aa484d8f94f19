/*
 * Runs the callback that matches the string resource id it was created with, out of
 * terms_of_service_function, exit_paywall_function and privacy_policy_function, and returns Unit.
 * An id matching none of the three does nothing.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import com.zalnero.removal.R;

public final class SubscribeLinkClickHandler implements Function0
{
    public final int actionId;
    public final Function0 exit_paywall_function;
    public final byte switching_field;
    public final Function0 privacy_policy_function;
    public final Function0 terms_of_service_function;

    @Override
    public final Object invoke() {
        // Both values of switching_field run the same three checks, so the branch taken does not
        // change the result.
        switch (this.switching_field) {
            default: {
                // subscribe_text_7 runs terms_of_service_function, subscribe_text_6 runs
                // exit_paywall_function and purchase_label_privacy_policy runs
                // privacy_policy_function; checking stops at the first match.
                if (this.actionId == R.string.subscribe_text_7) {
                    this.terms_of_service_function.invoke();
                }
                else if (this.actionId == R.string.subscribe_text_6) {
                    this.exit_paywall_function.invoke();
                }
                else if (this.actionId == R.string.purchase_label_privacy_policy) {
                    this.privacy_policy_function.invoke();
                }
                return Unit.INSTANCE;
            }
            case 0: {
                if (this.actionId == R.string.subscribe_text_7) {
                    this.terms_of_service_function.invoke();
                }
                else if (this.actionId == R.string.subscribe_text_6) {
                    this.exit_paywall_function.invoke();
                }
                else if (this.actionId == R.string.purchase_label_privacy_policy) {
                    this.privacy_policy_function.invoke();
                }
                return Unit.INSTANCE;
            }
        }
    }
    
    /**
     * Callbacks are taken in the order terms of service, exit paywall, privacy policy, which
     * differs from the order the fields are declared in, so callers must match this order.
     */
    public SubscribeLinkClickHandler(final byte switching_field, final int actionId, final Function0 terms_of_service_function, final Function0 exit_paywall_function, final Function0 privacy_policy_function) {
        this.switching_field = switching_field;
        this.actionId = actionId;
        this.terms_of_service_function = terms_of_service_function;
        this.exit_paywall_function = exit_paywall_function;
        this.privacy_policy_function = privacy_policy_function;
    }
}
