/*
 * Function whose behaviour is chosen by kind: 0 rebuilds a report event with a new signal, 1
 * delegates to an ActionDispatcher4 and returns a Map, and any other value runs a SwitchFunction2
 * and returns Unit.
 */
package unnamed;

import kotlin.Unit;

import java.util.List;
import java.util.Map;
import java.util.function.Function;

public final class TaggedFunction implements Function {
    public final byte kind;
    public final Object payload;

    public TaggedFunction(Object func, byte kind) {
        this.kind = kind;
        this.payload = func;
    }

    @Override
    public final Object apply(Object obj) {
        byte b = this.kind;
        Object functionValue = this.payload;
        switch (b) {
            case 0:
                // The payload is the event to copy; the argument is the SignalInfo placed into its
                // execution info.
                ReportEvent event = (ReportEvent) functionValue;
                SignalInfo replacement = (SignalInfo) obj;
                ReportEventBuilder eventBuilder = event.toBuilder();
                EventApplication fieldApplier = event.application;
                EventApplicationBuilder appBuilder = fieldApplier.toBuilder();
                ExecutionInfo targetValue = (ExecutionInfo) ((EventApplicationImpl) fieldApplier).execution;
                List tagAttr = targetValue.threads;
                ExceptionInfo descriptor = targetValue.exception;
                ExitInfo recordTag = targetValue.exitInfo;
                ExecutionDetail setterConfig = targetValue.detail;
                List debugInfo = targetValue.binaries;
                ReportEvent nType = null;
                // Binaries are required to rebuild the execution info; without them the message
                // names " binaries", and null is returned only if LogUtils.illegalState returns.
                if (debugInfo == null) {
                    StringBuilder value = new StringBuilder();
                    if (debugInfo == null) {
                        value.append(" binaries");
                    }
                    LogUtils.illegalState(MathUtils.joinMessage("Missing required properties:", value));
                } else {
                    // Threads, exception, exit info, detail and binaries are copied unchanged,
                    // only the signal slot takes the argument, and the change is pushed back
                    // through the application and event builders.
                    appBuilder.execution = new ExecutionInfo(tagAttr, descriptor, recordTag, replacement, setterConfig, debugInfo);
                    eventBuilder.application = appBuilder.build();
                    nType = eventBuilder.build();
                }
                return nType;
            case 1:
                return (Map) ((ActionDispatcher4) functionValue).invoke(obj);
            default:
                ((SwitchFunction2) functionValue).invoke(obj);
                return Unit.INSTANCE;
        }
    }
}
