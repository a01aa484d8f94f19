/*
 * Compose content lambda that draws one row per string in itemsState, chosen by the byte given to
 * the constructor. Type 0 draws each string as a clickable elevated surface whose click handler is
 * remembered per key and calls itemContent with that string. Any other type hands each string and
 * itemContent to ItemComposables.item. Both types read the current list on each run, so a change
 * in itemsState triggers a redraw of the whole row set.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import java.util.Collection;
import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

public final class ItemsRenderer implements Function3 {

    /**
     * 0 selects the clickable surface layout; any other value selects the ItemComposables.item
     * layout.
     */
    public final byte renderType;
    public final AnimatedValue2 itemsState;
    public final Function1 itemContent;

    public ItemsRenderer(AnimatedValue2 itemsState, Function1 content, byte b) {

        this.renderType = b;
        this.itemsState = itemsState;
        this.itemContent = content;
    }

    @Override
    public final Object invoke(Object sharedSingleton, Object template, Object duration) {

        switch (renderType) {

            case 0: {

                SharedSingleton scope = (SharedSingleton) sharedSingleton;
                Composer composer = (Composer) template;
                int i = (Integer) duration;
                // getClass serves only as a null check on the scope, throwing before anything is
                // drawn.
                scope.getClass();
                int i2 = i & 0x11;
                ComposerImpl composerImpl = (ComposerImpl) composer;

                // With i & 0x11 equal to 16 the first argument is false, so the composer may skip
                // the body and jump to the group end when nothing changed.
                if (composerImpl.shouldExecute(i2 != 16, i & 1)) {
                    // The cast requires itemsState to hold a List of String; each element is used
                    // both as the item key and as the value passed to itemContent.
                    List nList = (List) itemsState.getValue();
                    int v = ((Collection) nList).size();
                    for (int i3 = 0; i3 < v; i3++) {
                        String key1 = (String) nList.get(i3);
                        float f = 30;
                        long lon1 = ColorUtils2.toColor(4294177779L);
                        long lon2 = ColorUtils2.toColor(2148472618L);

                        ShapeHolder shapeHolder = ShapeKt.DEFAULT_SHAPE;
                        Modifier modifierClickable = Modifier.Companion;

                        Modifier modifier2 = SizeModifiers.applySize(modifierClickable, f);
                        Modifier modifier5 = SizeModifiers.applySizeBounds(modifier2, 150, 1);

                        // The click action is rebuilt only when itemContent or the key changed, or
                        // on first composition when nothing is remembered yet; otherwise the
                        // remembered instance is reused, avoiding a new lambda per recomposition.
                        boolean ifChanged1 = composerImpl.changed(itemContent) | composerImpl.changed(key1);
                        Function1 content = itemContent;
                        Object v1 = composerImpl.rememberedValue();
                        if (ifChanged1 || v1 == Composer.Companion.getEmpty()) {

                            ItemClickAction clickAction = new ItemClickAction(content, key1, (byte) 0);
                            composerImpl.updateRememberedValue(clickAction);
                            v1 = clickAction;
                        }

                        // The label is a composable lambda wrapping SwitchableComposable for the
                        // same key; the two trailing ints are change and default flags passed
                        // straight to the surface call.
                        ElevatedSurfaces.drawSurfaceInteractive((Function0) v1, modifier5, false, shapeHolder, lon1, lon2, 0f, 0f, null, null,
                                AppUtils.composableLambda(-1023340557, new SwitchableComposable(key1, (byte) 0), composerImpl), composerImpl, 221232, 964);
                    }
                } else {
                    // Taken when the composer reports nothing to redo, so the previous output
                    // stays in place.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            default: {

                SharedSingleton scope = (SharedSingleton) sharedSingleton;
                Composer composer = (Composer) template;
                int i = (Integer) duration;
                scope.getClass();
                int i2 = i & 0x11;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(i2 != 16, i & 1)) {
                    List nList = (List) itemsState.getValue();
                    int v = ((Collection) nList).size();
                    for (int i3 = 0; i3 < v; i3++) {
                        String key1 = (String) nList.get(i3);
                        Function1 holder1 = itemContent;
                        // No modifier is passed (null) and 0 is passed as the change flags.
                        ItemComposables.item(null, key1, holder1, composerImpl, 0);
                    }
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
