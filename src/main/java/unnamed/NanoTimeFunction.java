/*
 * A shared Function0 that returns System.nanoTime() boxed as a Long on each invoke, described to
 * FunctionPointer by class, method name and signature.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class NanoTimeFunction extends FunctionPointer implements Function0 {
	public static final NanoTimeFunction INSTANCE = new NanoTimeFunction(0, System.class, "nanoTime", "nanoTime()J", 0);

	@Override
	public final Object invoke() {
		return Long.valueOf(System.nanoTime());
	}

	public NanoTimeFunction(int i, Class c, String s, String s1, int i1) {
		super(i, c, s, s1, i1);
	}
}
