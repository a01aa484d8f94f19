/*
 * A function reference that registers a select clause waiting on a CancellableJob. invoke takes
 * the job and a SelectImpl and ignores its third argument. It either hands over the job's final
 * state at once or attaches a completion handler that reports the state later.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;

public final class OnAwaitInternalRegAdapter extends FunctionReferenceBase implements Function3 {
    public static final OnAwaitInternalRegAdapter INSTANCE = new OnAwaitInternalRegAdapter(3, CancellableJob.class, "onAwaitInternalRegFunc", "onAwaitInternalRegFunc(Lkotlinx/coroutines/selects/SelectInstance;Ljava/lang/Object;)V", 0);

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        HasCoroutineContext selectInstance = (HasCoroutineContext) obj2;

        // Loops until the job is seen as finished or its registration is accepted.
        while (true) {
            int i = CancellableJob.cancelCount;
            Object state = ((CancellableJob) obj).getState();

            // Any state that is not a JobState is final; it becomes the select result, unwrapped
            // unless it is a ValueWrapper.
            if (!(state instanceof JobState)) {
                if (!(state instanceof ValueWrapper)) {
                    state = StateUnwrapper.unwrap(state);
                }
                ((SelectImpl) selectInstance).result = state;
                return Unit.INSTANCE;
            }

            // A negative result means the state changed meanwhile; read it again.
            if (((CancellableJob) obj).tryRegister(state) >= 0) {
                // Registration was accepted, so an AwaitCompletionHandler is attached to the job's
                // completion and its handle is stored in the select's disposable field.
                Disposable3 handle = JobAndXmlHelpers.invokeOnJobCompletion((CancellableJob) obj, true, new AwaitCompletionHandler((CancellableJob) obj, selectInstance));

                ((SelectImpl) selectInstance).disposable = handle;

                return Unit.INSTANCE;
            }
        }
    }

    public OnAwaitInternalRegAdapter(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
