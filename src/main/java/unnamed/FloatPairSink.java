/*
 * Gives onSizeChanged an empty default, so implementers need not override it.
 */
package unnamed;

public interface FloatPairSink extends TouchGestureListener2
{
    @Override
    default void onSizeChanged(final float width, final float height) {
    }
}
