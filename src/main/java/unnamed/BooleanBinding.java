/*
 * A property binding that exposes four stored functions: a primary getter and setter, and a
 * fallback getter and setter. Its type is fixed at 1000 and its neutral value at false, both of
 * which also appear in hashCode and toString. Equality compares the four functions by reference,
 * so two bindings built from equal but distinct function objects are not equal.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BooleanBinding extends PropertyBinding {

    public final ParamKeyG paramGetter;
    public final FaceAttributeSetter paramSetter;

    public final ParamKeyG targetGetter;
    public final BeautyValueSetter targetSetter;

    public BooleanBinding(
            ParamKeyG paramGetter,
            FaceAttributeSetter paramSetter,
            ParamKeyG targetGetter,
            BeautyValueSetter targetSetter
    ) {
        this.paramGetter  = paramGetter;
        this.paramSetter  = paramSetter;
        this.targetGetter = targetGetter;
        this.targetSetter = targetSetter;
    }

    @Override
    public final Function1 getReadFunction() {
        return paramGetter;
    }

    @Override
    public final Function2 getWriteFunction() {
        return paramSetter;
    }

    @Override
    public final Function1 getFallbackReader() {
        return targetGetter;
    }

    @Override
    public final Function2 getFallbackWriter() {
        return targetSetter;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BooleanBinding)) return false;
        BooleanBinding that = (BooleanBinding) other;
        // This is a reference comparison, so bindings match only when they share the very same
        // function instances.
        if (paramGetter != that.paramGetter) return false;
        if (paramSetter != that.paramSetter) return false;
        if (targetGetter != that.targetGetter) return false;
        return targetSetter == that.targetSetter;
    }

    @Override
    public int getType() {
        // A fixed type tag, matching the constant 1000 used in hashCode and toString.
        return 1000;
    }

    @Override
    public final int hashCode() {
        // Each function's own hashCode is folded in with the usual multiply-by-31 chain, and a
        // null function throws NullPointerException here.
        int hash = paramGetter.hashCode();
        hash = 31 * hash + paramSetter.hashCode();
        hash = 31 * hash + targetGetter.hashCode();
        hash = 31 * hash + targetSetter.hashCode();
        // The false neutral value is mixed in through HashCombiner before the type hash is added.
        hash = HashCombiner.combineBoolean(31 * hash, 31, false);
        // Integer.hashCode(1000) is simply 1000, so the type adds a fixed offset to the hash.
        return Integer.hashCode(1000) + hash;
    }

    @Override
    public final String toString() {
        return "BooleanBinding(paramGetter=" + paramGetter
                + ", paramSetter=" + paramSetter
                + ", targetGetter=" + targetGetter
                + ", targetSetter=" + targetSetter
                + ", neutralValue=false"
                + ", type=1000"
                + ")";
    }
}
