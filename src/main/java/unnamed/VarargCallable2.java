package unnamed;

/**
 * Callable that receives all of its arguments packed into one array.
 */
public interface VarargCallable2 extends ReflectCallable, mf6 {
    @Override
    Object call(Object... objArr);
}
