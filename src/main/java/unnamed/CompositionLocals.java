package unnamed;

public abstract class CompositionLocals implements CompositionLocalSource {
    /**
     * Shared local whose default value comes from InitialValueFactory(0).
     */
    public static final LocalValueHolder defaultLocal = androidx.compose.runtime.c.f(new InitialValueFactory(0));
}
