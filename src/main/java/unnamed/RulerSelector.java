/*
 * Describes a set of four rulers (start, end, top, bottom) in one of two forms. Kind 0 combines an
 * array of child selectors. Each of its rulers wraps a function over the matching ruler of every
 * child, in array order. Kind 1 is named by a string, and its four filters carry a null function.
 * toString prints the children inside "innermostOf(...)" for kind 0 and "RectRulers(name)" for
 * kind 1.
 */
package unnamed;

import java.io.Serializable;

public final class RulerSelector {
    public final byte kind;
    public final Serializable payload;
    public final Filter startRuler;
    public final Filter endRuler;
    public final Filter topRuler;
    public final Filter bottomRuler;

    /**
     * Each child must already be fully built, because its getters are read here. An empty array
     * gives functions over empty arrays.
     */
    public RulerSelector(RulerSelector[] rulers) {
        this.kind = 0;
        this.payload = rulers;

        int len = rulers.length;
        Filter[] backing = new Filter[len];
        for (int i = 0; i < len; i++) {
            backing[i] = ((RulerSelector[]) this.payload)[i].getStartRuler();
        }

        // Start and top use ScaledFloatFunction with flags 1 and 0. End and bottom use
        // CombinedRulerFunction with flags 1 and 0. The Filter flag is 1 for start and top and 0
        // for end and bottom.
        ScaledFloatFunction function = new ScaledFloatFunction(backing, (byte) 1);
        this.startRuler = new Filter(function, (byte) 1);
        len = ((RulerSelector[])this.payload).length;
        backing = new Filter[len];
        for (int i = 0; i < len; i++) {
            backing[i] = ((RulerSelector[])this.payload)[i].getEndRuler();
        }

        CombinedRulerFunction combined = new CombinedRulerFunction(backing, (byte) 1);
        this.endRuler = new Filter(combined, (byte) 0);
        len = ((RulerSelector[])this.payload).length;
        backing = new Filter[len];
        for (int i = 0; i < len; i++) {
            backing[i] = ((RulerSelector[])this.payload)[i].getTopRuler();
        }

        function = new ScaledFloatFunction(backing, (byte)0);
        this.topRuler = new Filter(function, (byte) 1);
        len = ((RulerSelector[])this.payload).length;
        backing = new Filter[len];
        for (int i = 0; i < len; i++) {
            backing[i] = ((RulerSelector[])this.payload)[i].getBottomRuler();
        }

        combined = new CombinedRulerFunction(backing, (byte)0);
        this.bottomRuler = new Filter(combined, (byte) 0);
    }

    /**
     * The message is kept only for toString. No ruler function is built.
     */
    public RulerSelector(String message) {
        this.kind = 1;

        this.payload = message;
        this.startRuler = new Filter(null, (byte) 1);
        this.endRuler = new Filter(null, (byte) 0);
        this.topRuler = new Filter(null, (byte) 1);
        this.bottomRuler = new Filter(null, (byte) 0);
    }

    public final Filter getBottomRuler() {
        byte kind = this.kind;

        return this.bottomRuler;
    }

    public final Filter getStartRuler() {
        byte kind = this.kind;

        return this.startRuler;
    }

    public final Filter getTopRuler() {
        byte kind = this.kind;

        return this.topRuler;
    }

    public final Filter getEndRuler() {
        byte kind = this.kind;

        return this.endRuler;
    }

    @Override
    public final String toString() {
        byte kind = this.kind;
        Serializable path = this.payload;
        switch (kind) {
            case 0:
                return ArrayFills.P((RulerSelector[]) path, null, "innermostOf(", ")", null, 57);
        // Every non-zero kind casts payload to String, which holds only for the message
        // constructor.
        default:
             return MathUtils.o("RectRulers(", (String) path, ")");
        }
    }
}
