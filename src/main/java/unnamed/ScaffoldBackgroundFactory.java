/*
 * Each invoke returns a new ScaffoldBackgroundDrawable with no plates, density 1 and status -1, so
 * invoking twice gives two separate drawables.
 */
package unnamed;

import com.ralbenex.commont.adapter.ScaffoldStatusLayout;

import kotlin.jvm.functions.Function0;

/** Makes a ScaffoldStatusLayout's background when first asked for it. */
public final class ScaffoldBackgroundFactory implements Function0 {
    public final ScaffoldStatusLayout layout;

    public ScaffoldBackgroundFactory(ScaffoldStatusLayout layout) {
        this.layout = layout;
    }

    @Override
    public Object invoke() {
        return new ScaffoldBackgroundDrawable();
    }
}
