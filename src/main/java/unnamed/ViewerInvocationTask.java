/*
 * Zero-argument function that, when invoked, calls one static helper on
 * HandleInvocationsFromAdViewer with the stored viewer and returns that helper's result. A byte
 * fixed at construction picks the helper: ids 0 to 21 each select their own helper, and every
 * other value goes to o.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import com.unity3d.ads.core.domain.HandleInvocationsFromAdViewer;

public final class ViewerInvocationTask implements Function0 {
    /**
     * Final, so a given instance always dispatches to the same helper.
     */
    public final byte actionId;
    public final HandleInvocationsFromAdViewer viewer;

    public ViewerInvocationTask(HandleInvocationsFromAdViewer adViewer, byte id) {
        actionId = id;
        viewer = adViewer;
    }

    @Override public final Object invoke() {
        byte action = actionId;
        HandleInvocationsFromAdViewer target = viewer;
        // Example: id 5 calls O(target), while 22 or any negative byte such as -1 falls to the
        // default branch.
        switch (action) {
            case 0:
                return HandleInvocationsFromAdViewer.T(target);
            case 1:
                return HandleInvocationsFromAdViewer.C(target);
            case 2:
                return HandleInvocationsFromAdViewer.h(target);
            case 3:
                return HandleInvocationsFromAdViewer.x(target);
            case 4:
                return HandleInvocationsFromAdViewer.R(target);
            case 5:
                return HandleInvocationsFromAdViewer.O(target);
            case 6:
                return HandleInvocationsFromAdViewer.A(target);
            case 7:
                return HandleInvocationsFromAdViewer.V(target);
            case 8:
                return HandleInvocationsFromAdViewer.a0(target);
            case 9:
                return HandleInvocationsFromAdViewer.P(target);
            case 10:
                return HandleInvocationsFromAdViewer.L(target);
            case 11:
                return HandleInvocationsFromAdViewer.e(target);
            case 12:
                return HandleInvocationsFromAdViewer.J(target);
            case 13:
                return HandleInvocationsFromAdViewer.E(target);
            case 14:
                return HandleInvocationsFromAdViewer.M(target);
            case 15:
                return HandleInvocationsFromAdViewer.D(target);
            case 16:
                return HandleInvocationsFromAdViewer.I(target);
            case 17:
                return HandleInvocationsFromAdViewer.G(target);
            case 18:
                return HandleInvocationsFromAdViewer.s(target);
            case 19:
                return HandleInvocationsFromAdViewer.z(target);
            case 20:
                return HandleInvocationsFromAdViewer.w(target);
            case 21:
                return HandleInvocationsFromAdViewer.B(target);
            default:
                // Catches every id outside 0 to 21 and never throws for an unknown id.
                return HandleInvocationsFromAdViewer.o(target);
        }
    }
}
