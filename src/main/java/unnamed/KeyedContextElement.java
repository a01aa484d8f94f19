package unnamed;

public interface KeyedContextElement extends CoroutineContext {
    ContextKey getKey();
}
