/*
 * Function1 with two behaviours chosen by kind, and both return Unit. In kind 0, an Integer is
 * emitted as a ValueEvent on the wrapped container unless AppUtils.isSuppressed returns true. In
 * kind 1, an InstallStatus has its error code mapped to a small negative value, and that value is
 * emitted as an InstallErrorState through a StateReducer. A null status instead clears the state
 * for the type resolved from SerializerHolder5.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ErrorCodeMapper implements Function1 {
    /**
     * Set only by the constructors: 1 by the InstallRequest constructor and 0 by the
     * single-argument one.
     */
    public final byte kind;

    public final ViewContextHolder mContainer;


    public ErrorCodeMapper(InstallRequest request, ViewContextHolder viewContextHolder) {
        this.kind = 1;
        this.mContainer = viewContextHolder;
    }

    @Override
    public final Object invoke(Object object) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        ContextBase writeQueue = this.mContainer;
        switch (b) {
            case 0:
                int value = (Integer) object;
                if (!AppUtils.isSuppressed()) {
                    ContextBase.emitEvent(writeQueue, new ValueEvent(value), null, 6);
                }
                return unit;
            default:
                InstallStatus status = (InstallStatus) object;
                try {
                    if (status != null) {
                        int i = 0;
                        // Codes -14, -10, -7, -6 and -2 map to -5 through -1, so -7 gives -3. Any
                        // other code leaves 0.
                        switch (status.errorCode) {
                            case -14:
                                i = -5;
                                break;
                            case -10:
                                i = -4;
                                break;
                            case -7:
                                i = -3;
                                break;
                            case -6:
                                i = -2;
                                break;
                            case -2:
                                i = -1;
                                break;
                        }
                        InstallErrorState state = new InstallErrorState(i);
                        StateReducer reducer = new StateReducer((byte) 19);
                        writeQueue.emitState(reducer, state);
                    } else {
                        writeQueue.clearState(TypeRegistry.instance.resolve(SerializerHolder5.class));
                    }
                } catch (Throwable e) {
                    // Failures while reporting the status are ignored.
                }
                return unit;
        }
    }

    public ErrorCodeMapper(ViewContextHolder viewContextHolder) {
        this.kind = 0;
        this.mContainer = viewContextHolder;
    }
}
