/*
 * Encoder, shared through the static instance a, that writes an hp3 as three named fields: a as
 * performance, b as crashlytics, and c as sessionSamplingRate through the context's f call.
 */
package unnamed;

import java.io.IOException;

public final class ep0 implements rka {

    public static final ep0 a = new ep0();

    public static final ir5 b = ir5.c("performance");

    public static final ir5 c = ir5.c("crashlytics");

    public static final ir5 d = ir5.c("sessionSamplingRate");

    @Override
    public final void a(Object value, Object encoderContext) throws IOException {
        hp3 status = (hp3) value;
        ska context = (ska) encoderContext;
        context.a(b, status.a);
        context.a(c, status.b);
        context.f(d, status.c);
    }
}
