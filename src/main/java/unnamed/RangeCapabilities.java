package unnamed;

import android.util.Range;

public interface RangeCapabilities {

    Range getFullRange();

    Range getDefaultRange();

    Range getPrimaryRange();

    int getSize();

    int getSecondarySize();

    Range getRangeAt(int index);

    boolean isSupported(int from, int to);

    Range getRangeFor(int value);

    boolean isReversible();

    /** Accepts the pair as given or, when reversible, with the two values swapped. */
    default boolean isCompatible(int from, int to) {
        // For example, if only isSupported(10, 30) is true, isCompatible(30, 10) is true only when
        // isReversible returns true.
        return isSupported(from, to) || (isReversible() && isSupported(to, from));
    }
}
