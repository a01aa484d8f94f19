package unnamed;

public final class EmptyContinuation implements Continuation2{
    public static final EmptyContinuation instance = new EmptyContinuation();


    @Override
    public final void resumeWith(Object obj) {
    }

    @Override
    public Callback2 getContext() {
        return DefaultCoroutineContext.INSTANCE;
    }
}
