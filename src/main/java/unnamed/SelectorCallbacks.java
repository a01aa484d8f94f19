/*
 * Bundles six detection and redraw callbacks into one value with equality, hashing and a readable
 * form. Two bundles are equal only when each slot holds the very same function object, so equality
 * never relies on the functions' own equals.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SelectorCallbacks
{
    public final Function0 invalidate,
                                onEmptyDetect;
    public final Function1 onDetectSuccess,
                                onDetectError,
                                onAll;
    public final Function2 onPart;

    public SelectorCallbacks(Function0 onEmptyDetect, Function1 onDetectSuccess, Function1 onDetectError, Function1 onAll, Function2 onPart, Function0 invalidate)
    {
        this.onEmptyDetect = onEmptyDetect;
        this.onDetectSuccess = onDetectSuccess;
        this.onDetectError = onDetectError;
        this.onAll = onAll;
        this.onPart = onPart;
        this.invalidate = invalidate;
    }

    public final boolean equals(Object other)
    {
        if (this == other)
        {
            return true;
        }
        if (!(other instanceof SelectorCallbacks))
        {
            return false;
        }
        SelectorCallbacks selectorCallbacks = (SelectorCallbacks) other;
        // Each slot is compared by reference in declaration order, and the first difference
        // returns false.
        if (this.onEmptyDetect != selectorCallbacks.onEmptyDetect)
        {
            return false;
        }
        if (this.onDetectSuccess != selectorCallbacks.onDetectSuccess)
        {
            return false;
        }
        if (this.onDetectError != selectorCallbacks.onDetectError)
        {
            return false;
        }
        if (this.onAll != selectorCallbacks.onAll)
        {
            return false;
        }
        if (this.onPart != selectorCallbacks.onPart)
        {
            return false;
        }
        return this.invalidate == selectorCallbacks.invalidate;
    }

    public final int hashCode()
    {
        // 31-multiplier combination in the order onEmptyDetect, onDetectSuccess, onDetectError,
        // onAll, onPart, invalidate, that is ((((e*31+s)*31+err)*31+all)*31+part)*31+inv. Every
        // slot must be non-null or this throws; bundles that are equal share references and
        // therefore hash alike.
        return this.invalidate.hashCode() + ((this.onPart.hashCode() + ((this.onAll.hashCode() + ((this.onDetectError.hashCode() + ((this.onDetectSuccess.hashCode() + (this.onEmptyDetect.hashCode() * 31)) * 31)) * 31)) * 31)) * 31);
    }

    public final String toString()
    {
        return "ObjectSelectorCallbacks(onEmptyDetect=" + this.onEmptyDetect + ", onDetectSuccess=" + this.onDetectSuccess + ", onDetectError=" + this.onDetectError + ", onAll=" + this.onAll + ", onPart=" + this.onPart + ", invalidate=" + this.invalidate + ')';
    }
}
