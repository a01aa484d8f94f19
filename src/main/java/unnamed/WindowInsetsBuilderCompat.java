/*
 * Builds WindowInsets through the platform WindowInsets.Builder. Each inset setter converts its
 * nn7 with e() and hands the result to the builder. b() builds the insets, wraps them in a w0h and
 * copies this object's b, c and d state onto the new impl.
 */
package unnamed;

import android.view.WindowInsets;

public class WindowInsetsBuilderCompat extends k0h {

    public final WindowInsets.Builder builder;

    public WindowInsetsBuilderCompat() {
        builder = bk1.f();
    }

    public WindowInsetsBuilderCompat(w0h insets) {
        super(insets);
        WindowInsets platformInsets = insets.g();
        // Starts from the source's platform insets when it has them, or from an empty builder
        // otherwise.
        builder = platformInsets != null ? bk1.g(
                platformInsets) : bk1.f();
    }

    @Override
    public void h(nn7 systemWindowInsets) {
        builder.setSystemWindowInsets(systemWindowInsets.e());
    }

    @Override
    public void g(nn7 systemGestureInsets) {
        builder.setSystemGestureInsets(systemGestureInsets.e());
    }

    @Override
    public void e(nn7 mandatorySystemGestureInsets) {
        builder.setMandatorySystemGestureInsets(mandatorySystemGestureInsets.e());
    }

    @Override
    public void i(nn7 tappableElementInsets) {
        builder.setTappableElementInsets(tappableElementInsets.e());
    }

    @Override
    public void f(nn7 stableInsets) {
        builder.setStableInsets(stableInsets.e());
    }

    @Override
    public w0h b() {
        a();
        w0h result =
                w0h.h(builder.build(), null);
        nn7[] insetsArray = this.b;
        t0h impl = result.a;
        impl.w(insetsArray);
        // The impl receives the stored inset array, a null v value and the inherited c and d
        // values.
        impl.v(null);
        impl.B(c);
        impl.C(d);
        return result;
    }
}
