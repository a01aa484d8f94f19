/*
 * Runs one of several actions against a CoroutineOwner, picked by the kind byte fixed at
 * construction. Kinds 0 and 5 clear the selection through select, 1 and 3 null selectedPlugin, and
 * 2 and 4 null pendingAction; these return Unit. Kind 6 returns the shared client for the owner's
 * context. Kind 7 maps each inpaint feature to a FlowHolder2. Kind 8 builds a flow chain over the
 * owner's state source, with a fixed state flow if building throws. Any other kind runs a named
 * section of the owner under LogUtils, saving and restoring its token and generation.
 */
package unnamed;

import com.google.android.play.core.splitinstall.SplitInstallException;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PluginTask implements Function0 {

    /**
     * Values 0 to 8 each have their own case; any other value, including negative bytes, goes to
     * the default branch.
     */
    public final byte kind;

    public final CoroutineOwner owner;

    public PluginTask(CoroutineOwner coroutineOwner, byte kind) {
        this.kind = kind;
        this.owner = coroutineOwner;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        CoroutineOwner coroutineOwner = this.owner;
        switch (kind) {
            case 0:
                coroutineOwner.select(null);
                return Unit.INSTANCE;
            case 1:
                coroutineOwner.selectedPlugin.setValue(null);
                return Unit.INSTANCE;
            case 2:
                coroutineOwner.pendingAction.setValue(null);
                return Unit.INSTANCE;
            case 3:
                coroutineOwner.selectedPlugin.setValue(null);
                return Unit.INSTANCE;
            case 4:
                coroutineOwner.pendingAction.setValue(null);
                return Unit.INSTANCE;
            case 5:
                coroutineOwner.select(null);
                return Unit.INSTANCE;
            case 6:
                return BeautyUtils2.getSharedClient(coroutineOwner.context);
            case 7: {
                ArrayList features = ImageSourceConverter.getInpaintFeatures();
                ArrayList arrayList = new ArrayList<>(so2.e(features, 10));
                for (DynamicFeatureGroupItem dynamicFeatureGroupItem : (ArrayList<DynamicFeatureGroupItem>) features) {
                    byte type = dynamicFeatureGroupItem.type;
                    int titleRes = dynamicFeatureGroupItem.titleRes;
                    int iconRes = dynamicFeatureGroupItem.iconRes;
                    // Each item gets its own RecomposeAction of kind 2 bound to the same owner, so
                    // every feature entry calls back into that owner.
                    RecomposeAction recomposeAction = new RecomposeAction(coroutineOwner, (byte) 2);
                    arrayList.add(new FlowHolder2(type, titleRes, iconRes, recomposeAction));
                }
                return arrayList;
            }
            case 8: {
                Object flow;
                try {
                    StateSource stateSource = coroutineOwner.stateSource();
                    // getClass acts as a null check: a null state source throws here before any
                    // flow is built, and the catch below turns that into the fallback flow.
                    stateSource.getClass();
                    jmc sharedStates = etl.l(usl.a(psl.a(new ToggleAction(stateSource, null, (byte) 21)), Integer.MAX_VALUE),
                            aog.a(coroutineOwner), new fpe(1000L, 0L), 0);
                    PhotoEraserTaskCoroutine collector = new PhotoEraserTaskCoroutine(coroutineOwner, null, (byte) 9);
                    ChainedFlow chainedFlow = new ChainedFlow(sharedStates, collector, (byte) 3);
                    zv3 dispatcher = xe4.a;
                    i16 dispatchedFlow = usl.b(chainedFlow, k89.a);
                    ErrorInfo errorInfo = new ErrorInfo(3, null, (byte) 1);
                    CatchingFlow catchingFlow = new CatchingFlow(dispatchedFlow, errorInfo, (byte) 0);
                    InitTask initTask = new InitTask(2, null, (byte) 12);
                    flow = new ChainedFlow(initTask, catchingFlow);
                } catch (Exception e) {
                    uw4 emptyList;
                    // A SplitInstallException puts its status code into the state; any other
                    // exception, including the null check above, gives -100. The remaining fields
                    // are zeros and the same empty list twice.
                    cdh state = cdh.a(0, 0,
                            e instanceof SplitInstallException ? ((SplitInstallException) e).a.getStatusCode() : -100,
                            0L, 0L, emptyList = uw4.a, emptyList);
                    flow = new EffectFlow(state, (byte) 5);
                }
                return flow;
            }
            default: {
                // Reads token and generation before taking the lock; these are the values written
                // back below and later compared to decide whether to restore.
                LogUtils logger2 = LogUtils.INSTANCE;
                byte token = LogUtils.state().token;
                byte generation = LogUtils.state().generation;
                // When logging is disabled the section is not run at all and only Unit is
                // returned.
                if (LogUtils.state().enabled) {
                    byte previousToken;
                    byte previousGeneration;
                    // Records the pair as seen under the lock so it can be put back after the
                    // section finishes or throws.
                    synchronized (LogUtils.state()) {
                        previousToken = LogUtils.state().token;
                        previousGeneration = LogUtils.state().generation;
                    }
                    LogUtils.state().token = token;
                    LogUtils.state().generation = generation;
                    try {
                        LogUtils.runSection("PluginManagementFragment Compose Content SideEffect", coroutineOwner);
                    } catch (Throwable e) {
                        synchronized (LogUtils.state()) {
                            LogUtils logger = LogUtils.INSTANCE;
                            // Restores the saved pair only if it still matches what this call
                            // wrote, so a change made by another thread during the section is
                            // kept; the exception is then rethrown.
                            if (LogUtils.state().token == token && LogUtils.state().generation == generation) {
                                LogUtils.state().token = previousToken;
                                LogUtils.state().generation = previousGeneration;
                            }
                        }
                        throw e;
                    }
                    synchronized (LogUtils.state()) {
                        // Same conditional restore as on the failure path, done after the section
                        // completes normally.
                        if (LogUtils.state().token == token && LogUtils.state().generation == generation) {
                            LogUtils.state().token = previousToken;
                            LogUtils.state().generation = previousGeneration;
                        }
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
