/*
 * Callback applied to an Editor. It reads the current packed position, picks a start or end
 * selection and a left or right side from the two flags, and dispatches a SelectionHandleInfo
 * under SelectionKeys.handleUpdate, marking it invalid when the position is unspecified.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SelectionHandleUpdater implements Function1 {
    public final PositionProvider positionProvider;
    public final boolean isStartHandle;
    public final boolean isLeftHandle;

    public SelectionHandleUpdater(PositionProvider positionProvider, boolean isStartHandle, boolean isLeftHandle) {
        this.positionProvider = positionProvider;
        this.isStartHandle = isStartHandle;
        this.isLeftHandle = isLeftHandle;
    }

    @Override
    public final Object invoke(Object obj) {
        Editor editor = (Editor) obj;
        long pos = this.positionProvider.getPosition();
        SelectionKind selKind = this.isStartHandle ? SelectionKind.SelectionStart : SelectionKind.SelectionEnd;
        HandleSide handleSide = this.isLeftHandle ? HandleSide.Left : HandleSide.Right;
        // an unspecified position has both packed halves set to NaN
        boolean valid = (pos & 0x7FFFFFFF7FFFFFFFL) != 0x7FC000007FC00000L;
        editor.dispatch(SelectionKeys.handleUpdate,
                        new SelectionHandleInfo(selKind, pos, handleSide, valid));
        return Unit.INSTANCE;
    }

}
