/*
 * Script function named log that evaluates its arguments and forwards one entry to the host's
 * EventSink, using the verbose and stack flags fixed at construction. It always returns
 * ScriptValue.EMPTY.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LogFunction extends AbstractPropertyObject {
    public final LogHost context;
    public final boolean verbose;
    public final boolean withStack;

    public LogFunction(LogHost context, boolean verbose, boolean withStack) {
        super("log");
        this.context = context;
        this.verbose = verbose;
        this.withStack = withStack;
    }

    @Override
    public final ScriptValue call(EvalContext context, List arguments) {
        String className;
        ArgUtils.checkArgCount(1, "log", arguments);
        int size = arguments.size();
        EmptyScriptValue result = ScriptValue.EMPTY;
        LogHost host = this.context;
        // With a single argument, that argument becomes the message, logged at sink priority 3
        // with no extra values.
        if (size == 1) {
            Evaluator evaluator = (Evaluator) context.evaluator;
            className = evaluator.evaluate(context, (ScriptValue) arguments.get(0)).getClassName();
            ((EventSink) host.logger).log(3, className, Collections.EMPTY_LIST, this.verbose, this.withStack);
        } else {
            Evaluator evaluator2 = (Evaluator) context.evaluator;
            Evaluator evaluator3 = (Evaluator) context.evaluator;
            // Only the first argument is read as a number; the other values are passed as the
            // strings returned by getClassName.
            int level = ArgUtils.toInt(evaluator2.evaluate(context, (ScriptValue) arguments.get(0)).toNumber());
            // script level to sink priority
            int priority;
            // Example: level 6 gives priority 2, while unlisted levels such as 1 or 4 fall back to
            // 3.
            if (level == 2) {
                priority = 4;
            } else if (level == 3) {
                priority = 1;
            } else if (level == 5) {
                priority = 5;
            } else if (level == 6) {
                priority = 2;
            } else {
                priority = 3;
            }
            className = evaluator3.evaluate(context, (ScriptValue) arguments.get(1)).getClassName();
            if (arguments.size() == 2) {
                ((EventSink) host.logger).log(priority, className, Collections.EMPTY_LIST, this.verbose, this.withStack);
            } else {
                ArrayList arrayList = new ArrayList();
                // At most three extra values, from indices 2 to 4, are evaluated; for log(6, m, a,
                // b, c, d), d is never evaluated, so its side effects never happen.
                for (int i = 2; i < Math.min(arguments.size(), 5); i++) {
                    arrayList.add(evaluator3.evaluate(context, (ScriptValue) arguments.get(i)).getClassName());
                }
                ((EventSink) host.logger).log(priority, className, arrayList, this.verbose, this.withStack);
            }
        }
        return result;
    }
}
