/*
 * Base for a chained comparison: each compare method turns one comparison result into the next
 * chain node through EqualNode.of, and value reports the outcome. This base always reports 0.
 */
package unnamed;

import java.util.Comparator;

public abstract class ComparisonChain {
    public static final EqualNode EQUAL = new EqualNode();
    public static final ConstantIntNode LESS = new ConstantIntNode(-1);
    public static final ConstantIntNode GREATER = new ConstantIntNode(1);

    public int value() {
        return 0;
    }

    public ComparisonChain compareWith(Object obj, Object obj2, Comparator comparator) {
        return EqualNode.of(comparator.compare(obj, obj2));
    }

    public ComparisonChain compareInts(int i, int i2) {
        return EqualNode.of(Integer.compare(i, i2));
    }

    public ComparisonChain compareBooleansDescending(boolean z, boolean z2) {
        // The arguments are swapped so that true sorts first: (true, false) computes
        // Boolean.compare(false, true) = -1.
        return EqualNode.of(Boolean.compare(z2, z));
    }

    public ComparisonChain compareBooleans(boolean z, boolean z2) {
        // Natural order, false before true: (false, true) gives -1.
        return EqualNode.of(Boolean.compare(z, z2));
    }
}
