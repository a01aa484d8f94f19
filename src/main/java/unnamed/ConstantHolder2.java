package unnamed;

public abstract class ConstantHolder2 {
    /**
     * Built once at class load and shared by every user.
     */
    public static final ComposableLambda3 DEFAULT_SPEC;

    static {
        ShaderRef first = ShaderRef.INSTANCE;
        new ComposableLambda3(575301698, first, false);
        ShaderRef2 second = ShaderRef2.INSTANCE;
        DEFAULT_SPEC = new ComposableLambda3(-643931612, second, false);
    }
}
