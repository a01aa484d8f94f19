/*
 * Continuation for a suspended SuperResolutionClient.upscale call, with fields for a credentials
 * value and an options value that persist across suspension.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FirstStepContinuation extends ContinuationImpl {
    public SuperResolutionCredentials stepOne;
    public SuperResolutionOptions stepTwo;
    public final SuperResolutionClient owner;
    public Object result;
    public int state;

    public FirstStepContinuation(SuperResolutionClient cloudStorage, ContinuationImpl completion) {
        super(completion);
        owner = cloudStorage;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws UnsupportedEncodingException, InvalidKeyException, NoSuchAlgorithmException {
        result = obj;
        // Stores the resumed value and sets the sign bit of state, then re-enters upscale with
        // null arguments and this object as its continuation.
        state |= Integer.MIN_VALUE;
        return owner.upscale(null, null, null, this);
    }
}
