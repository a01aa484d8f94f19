/*
 * A composable content callback with two modes, chosen by the variant byte. Each call builds a
 * ContentLambda8 from the stored model, both entries and a content variant, wraps it in a keyed
 * composable lambda and hands it to ComposeHelpers.content under a modifier chain. The callback
 * always returns Unit.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;

public final class ContentLambda5 implements Function3 {
    public final byte variant;
    public final ContentModel model;
    public final NavEntry firstEntry;
    public final NavEntry secondEntry;

    public ContentLambda5(ContentModel model, NavEntry firstEntry, NavEntry secondEntry, byte b) {
        variant = b;
        this.model = model;
        this.firstEntry = firstEntry;
        this.secondEntry = secondEntry;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = variant;
        Unit unit = Unit.INSTANCE;

        // Variant 0 uses the first key with content variant 1; any other variant uses the second
        // key with content variant 0, so the two modes keep separate composition keys.
        switch (i) {
            case 0: {
                render((DensityDelegate)obj, (Composer)obj2, (Integer)obj3, 740125998, (byte)1);
                return unit;
            }
            default: {
                render((DensityDelegate)obj, (Composer)obj2, (Integer)obj3, -1850325866, (byte)0);
                return unit;
            }
        }
    }

    final void render(DensityDelegate densityDelegate, Composer composer, int i, int key, byte contentVariant) {
        MediaFeatureHelper fuFeatureHelper = new MediaFeatureHelper((byte)1);
        ComposeHelpers.content((Modifier.Companion).then(fuFeatureHelper), AppUtils.composableLambda(key, new ContentLambda8(densityDelegate, model, firstEntry, secondEntry, contentVariant), composer), composer, 56);
    }
}
