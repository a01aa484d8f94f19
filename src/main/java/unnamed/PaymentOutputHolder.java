/*
 * Holds a single wallet CallbackOutput in a final field and has no other behavior.
 */
package unnamed;

import com.google.android.gms.wallet.callback.CallbackOutput;

public final class PaymentOutputHolder {


    public final CallbackOutput callbackOutput;


    public PaymentOutputHolder(CallbackOutput callbackOutput) {
        this.callbackOutput = callbackOutput;
    }
}
