package unnamed;

public abstract class Defaults6 {
    public static final ComposableLambda3 defaultHandle;

    static {
        ShaderRef shaderRef2 = ShaderRef.INSTANCE;
        // Built once at class load and shared by every caller.
        defaultHandle = new ComposableLambda3(-463596174, shaderRef2, false);
    }
}
