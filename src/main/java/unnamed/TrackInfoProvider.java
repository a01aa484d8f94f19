/*
 * Places an icon and a text block under a body's bounds. Each offset is packed as a long, with the
 * float bits of x in the high half and y in the low half. The painter comes from a value that is
 * created lazily on first use.
 */
package unnamed;

import androidx.compose.ui.node.NodeCoordinator;

public final class TrackInfoProvider extends ImageExportNode {
    public final LazyValue lazyTrack;

    public TrackInfoProvider(AnimationListener animationListener, RouteAction action, String key, TextLayoutFactory factory) {
        super(animationListener, action, key, factory);
        ServiceFactory12 serviceFactory12 = new ServiceFactory12((byte) 19);
        this.lazyTrack = new LazyValue(serviceFactory12, null);
    }

    @Override
    public final long computeTextOffset(DelegatingDrawScope delegatingDrawScope, NodeCoordinator nodeCoordinator, BodyBounds bodyBounds, Event event) {
        // The icon size is 80dp, and the text's y is the icon's y plus that size plus 10dp.
        // Example at 2 px per dp: an icon y of 404 gives 404 + 160 + 20 = 584.
        float dpToPx = delegatingDrawScope.dpToPx(80.0f);
        long computeIconOffset = computeIconOffset(delegatingDrawScope, nodeCoordinator, bodyBounds, dpToPx);
        return DistanceUtil.copyOffset(0.0f, Float.intBitsToFloat((int) (computeIconOffset & 4294967295L)) + dpToPx + delegatingDrawScope.dpToPx(10.0f), 1, computeIconOffset);
    }

    @Override
    public final long computeIconOffset(DelegatingDrawScope delegatingDrawScope, NodeCoordinator nodeCoordinator, BodyBounds bodyBounds, float f) {
        float intBitsToFloat = Float.intBitsToFloat((int) (bodyBounds.packedOrigin() >> 32));
        // Centers the icon on the origin's x and sets y to the bottom minus half the size minus a
        // tenth of the size. Example: size 160, origin x 200 and bottom 500 give x 120 and y 500 -
        // 80 - 16 = 404.
        float f2 = f / 2;
        return ((long) Float.floatToRawIntBits(intBitsToFloat - f2) << 32) | (Float.floatToRawIntBits(bodyBounds.bottom - f2 - 0.1f * f) & 4294967295L);
    }

    @Override
    public final BodyBounds adjustBounds(DelegatingDrawScope delegatingDrawScope, NodeCoordinator nodeCoordinator, BodyBounds bodyBounds) {
        float f = bodyBounds.left;
        return new BodyBounds(f - f, bodyBounds.top - f, bodyBounds.right + f, bodyBounds.bottom + f);
    }

    @Override
    public final ComposeState getPainterLazy() {
        return (ComposeState) this.lazyTrack.getValue();
    }
}
