package unnamed;

/**
 * Single entry point that takes any number of arguments as one Object array.
 */
public interface VarargCallable extends c68, zf6 {
    @Override
    Object call(Object... args);
}
