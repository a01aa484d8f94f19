/*
 * Mode selects one of two functions: mode 0 takes a PlaybackTimer and returns the owner's name
 * plus "_Child"; any other mode takes a Long and reports whether the owner's timer agrees with the
 * owner's position.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ChildNameResolver implements Function1 {
    public final byte mode;
    public final OwnerNode owner;

    public ChildNameResolver(OwnerNode ownerNode, byte mode) {
        this.mode = mode;
        this.owner = ownerNode;
    }

    @Override
    public final Object invoke(Object obj) {
        byte mode = this.mode;
        OwnerNode ownerNode = this.owner;
        switch (mode) {
            case 0:
                ((PlaybackTimer) obj).getClass();
                return ownerNode.getName().concat("_Child");
            default:
                ((Long) obj).getClass();
                PlaybackTimer playbackTimer = ownerNode.timer;
                long position = ownerNode.position;
                // True when there is no timer, when lastPosition holds the Long.MIN_VALUE marker,
                // or when it equals the owner's position.
                return Boolean.valueOf(playbackTimer == null || playbackTimer.lastPosition == Long.MIN_VALUE || playbackTimer.lastPosition == position);
        }
    }
}
