/*
 * Compose content lambda whose invoke runs one of three bodies, chosen by the kind tag that each
 * constructor sets. The six Object fields are reused with a different meaning in each body. Kind 0
 * derives a cell size and spacing from the scope's b() value, remembers it, and renders an
 * ItemCard panel with a remembered GridItemsLambda. Kind 1 remembers a DispatchLambda9, filters
 * the items, and nests them into NavEntry wrappers before composing the outermost one. Kind 2
 * renders a photo action row or an action chip, depending on the Boolean argument.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;
import java.util.Set;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

public final class ContentLambda21 implements ComposableLambda {
    /**
     * Selects the invoke branch: 0 and 1 come from the first two constructors, and the third
     * constructor sets 2, which lands in the default branch.
     */
    public final byte kind;
    /**
     * The field names fit kind 0 only: under kind 1 onEnter holds a MutableState and onExit the
     * base NavEntry, and under kind 2 extras holds a Bitmap and state a FilterEnvironment.
     */
    public final List items;
    public final Object owner;
    public final Object state;
    public final Object extras;
    public final Object onEnter;
    public final Object onExit;

    public ContentLambda21(LazyStateHolder holder, List items, Object state, UnaryLambda onEnter, List markers, UnaryLambda onSelected) {
        this.kind = 0;
        this.owner = holder;
        this.items = items;
        this.state = state;
        this.onEnter = onEnter;
        this.extras = markers;
        this.onExit = onSelected;
    }

    public ContentLambda21(Set path, Object recognizer, Set points, MutableState points2, List strokes, NavEntry entry) {
        this.kind = 1;
        this.owner = path;
        this.state = recognizer;
        this.extras = points;
        this.onEnter = points2;
        this.items = strokes;
        this.onExit = entry;
    }

    public ContentLambda21(List items, Painter painter, Bitmap bitmap, FilterEnvironment redactConfig, UnaryLambda save, UnaryLambda redact) {
        this.kind = 2;
        this.items = items;
        this.owner = painter;
        this.extras = bitmap;
        this.state = redactConfig;
        this.onEnter = save;
        this.onExit = redact;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                BoxWithConstraintsScope boxWithConstraintsScope = (BoxWithConstraintsScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                boxWithConstraintsScope.getClass();
                // These are Compose change flags: when bits 6 are unset the caller has not
                // decided, so the scope is compared here and 4 (changed) or 2 (same) is recorded.
                if ((intValue & 6) == 0) {
                    intValue |= ((ComposerImpl) composer).changed(boxWithConstraintsScope) ? 4 : 2;
                }
                ComposerImpl composerImpl2 = (ComposerImpl) composer;
                // Pattern 18 under mask 19 means the argument is unchanged and no recomposition
                // was forced, which lets the composer skip the whole body.
                if (!composerImpl2.shouldExecute((intValue & 19) != 18, intValue & 1)) {
                    composerImpl2.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                boolean changed = composerImpl2.changed(boxWithConstraintsScope.b());
                // Remembered slots are read by position, so this block and the one below must run
                // in the same order on every composition.
                Object nextSlot = composerImpl2.rememberedValue();
                if (changed || nextSlot == Composer.Companion.getEmpty()) {
                    // A NaN value, or fewer than one column, yields NoSize instead of a computed
                    // size.
                    if (Float.isNaN(boxWithConstraintsScope.b())) {
                        nextSlot = new NoSize();
                    } else {
                        // Fit 48-wide cells into the width; drop one when the spacing falls below 5
                        float columns = boxWithConstraintsScope.b() / 48.0f - 1.0f;
                        if (columns < 1.0f) {
                            nextSlot = new NoSize();
                        } else {
                            // The column count stays fractional. With b() = 400, columns = 400/48
                            // - 1 ≈ 7.33 and the spacing is (390 - 7.83*48)/7.33 ≈ 1.91, which
                            // ranks below 5, so columns drops to ≈ 6.33.
                            if (DimensionValue.compare((boxWithConstraintsScope.b() - 10.0f - (columns + 0.5f) * 48.0f) / columns, 5.0f) < 0) {
                                columns -= 1.0f;
                            }
                            if (columns < 1.0f) {
                                nextSlot = new NoSize();
                            } else {
                                // Continuing with b() = 400: spacing = (390 - 6.83*48)/6.33 ≈
                                // 9.79, and the first ComputedSize argument is 48/380 ≈ 0.126.
                                float spacing = (boxWithConstraintsScope.b() - 10.0f - (columns + 0.5f) * 48.0f) / columns;
                                nextSlot = new ComputedSize(48.0f / (boxWithConstraintsScope.b() - 20.0f), spacing);
                            }
                        }
                    }
                    composerImpl2.updateRememberedValue(nextSlot);
                }
                final DimensionHolder dimensionHolder = (DimensionHolder) nextSlot;
                Modifier fillMaxWidth = SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0f);
                ActionProvider provider = ((LazyStateHolder) this.owner).createProvider(composerImpl2);
                // The remembered holder's value becomes the arrangement spacing, so a NoSize
                // result also feeds this line.
                SpacedAlignedArrangement sig = new SpacedAlignedArrangement(dimensionHolder.value, true, new Errors((byte) 12));
                PaddingValues vertical = PaddingModifiers.paddingValues(2, 20.0f, 0.0f);
                // The item lambda is rebuilt when any captured input changes by instance or by
                // equality, so the grid does not keep stale lists or callbacks.
                boolean changedInstance = composerImpl2.changedInstance(this.items) | composerImpl2.changedInstance(dimensionHolder);
                Object rememberedValue = this.state;
                boolean changedInstance2 = changedInstance | composerImpl2.changedInstance(rememberedValue) | composerImpl2.changed(this.onEnter) | composerImpl2.changedInstance(this.extras) | composerImpl2.changed(this.onExit);
                Object nextSlot2 = composerImpl2.rememberedValue();
                if (changedInstance2 || nextSlot2 == Composer.Companion.getEmpty()) {
                    nextSlot2 = new GridItemsLambda(this.items, (List) this.extras, dimensionHolder, rememberedValue, (UnaryLambda) this.onEnter, (UnaryLambda) this.onExit, (byte) 0);
                    composerImpl2.updateRememberedValue(nextSlot2);
                }
                ItemCard.renderPanel(fillMaxWidth, provider, vertical, sig, null, null, false, null, (UnaryLambda) nextSlot2, composerImpl2, 390, 488);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj2;
                int intValue2 = (Integer) obj3;
                ComposerImpl composerImpl4 = (ComposerImpl) composer2;
                // Mask 17 against 16 is the same skip test for a body that has no compared
                // parameter flags of its own.
                if (!composerImpl4.shouldExecute((intValue2 & 17) != 16, intValue2 & 1)) {
                    composerImpl4.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // DispatchLambda9 is rebuilt only when one of its four captured values changes,
                // then handed to rememberSingle together with this.state.
                boolean changed2 = composerImpl4.changedInstance(this.owner);
                boolean changedInstance3 = changed2 | composerImpl4.changedInstance(this.state) | composerImpl4.changedInstance(this.extras) | composerImpl4.changed(this.onEnter);
                Object nextSlot3 = composerImpl4.rememberedValue();
                if (changedInstance3 || nextSlot3 == Composer.Companion.getEmpty()) {
                    nextSlot3 = new DispatchLambda9((Set) this.owner, this.state, (Set) this.extras, (MutableState) this.onEnter, (byte) 12);
                    composerImpl4.updateRememberedValue(nextSlot3);
                }
                ComposeRuntimeHelper.rememberSingle(this.state, (UnaryLambda) nextSlot3, composerImpl4);
                // A replace group wraps the loop below because it calls rememberLambda once per
                // item, so the number of slots varies with the list length.
                composerImpl4.startReplaceGroup(358947325);
                List list3 = this.items;
                List list4;
                // RandomAccess lists are filtered by index, keeping in order each element that
                // ringBuffer.accepts; other lists go through CollectionUtils.distinct.
                if (list3 instanceof RandomAccess) {
                    EmitterRegistry ringBuffer = new EmitterRegistry(list3.size());
                    ArrayList arrayList = new ArrayList(list3.size());
                    list4 = arrayList;
                    int size = list3.size();
                    for (int i = 0; i < size; i++) {
                        Object obj4 = list3.get(i);
                        if (ringBuffer.accepts(obj4)) {
                            arrayList.add(obj4);
                        }
                    }
                } else {
                    list4 = CollectionUtils.distinct(list3);
                }
                NavEntry collectionUtils = (NavEntry) this.onExit;
                if (!list4.isEmpty()) {
                    // Walks backward so the first item ends up outermost: for [a, b], b wraps
                    // onExit's entry first, then a wraps that, and Content runs a's wrapper. An
                    // empty list composes onExit's entry directly.
                    ListIterator listIterator = list4.listIterator(list4.size());
                    while (listIterator.hasPrevious()) {
                        ActionQueue previous = (ActionQueue) listIterator.previous();
                        collectionUtils = new NavEntry(collectionUtils, ComposableLambda2.rememberLambda(-330823412, new ComposeLambdaHolder(previous, collectionUtils, (byte) 13), composerImpl4));
                    }
                }
                composerImpl4.endReplaceGroup();
                collectionUtils.Content(composerImpl4, 0);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj2;
                boolean booleanValue = ((Boolean) obj).booleanValue();
                int intValue3 = (Integer) obj3;
                // The Boolean argument gets the same change-flag check as the scope does in kind
                // 0.
                if ((intValue3 & 6) == 0) {
                    intValue3 |= ((ComposerImpl) composer3).changed(booleanValue) ? 4 : 2;
                }
                ComposerImpl composerImpl5 = (ComposerImpl) composer3;
                if (!composerImpl5.shouldExecute((intValue3 & 19) != 18, intValue3 & 1)) {
                    composerImpl5.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // Each layout has its own replace group key, so flipping the Boolean swaps the
                // composed subtree instead of reusing the other's slots.
                if (booleanValue) {
                    ComposerImpl composerImpl6 = (ComposerImpl) composer3;
                    composerImpl6.startReplaceGroup(-1309420997);
                    PhotoViewComposables.renderActionRow(this.items, (Painter) this.owner, (Bitmap) this.extras, (FilterEnvironment) this.state, (UnaryLambda) this.onEnter, (UnaryLambda) this.onExit, composerImpl6, Painter.$stable << 3 | 4096);
                    composerImpl6.endReplaceGroup();
                    return Unit.INSTANCE;
                }
                ComposerImpl composerImpl7 = (ComposerImpl) composer3;
                composerImpl7.startReplaceGroup(-1309072836);
                PhotoViewComposables.renderActionChip(this.items, (Painter) this.owner, (Bitmap) this.extras, (FilterEnvironment) this.state, (UnaryLambda) this.onEnter, (UnaryLambda) this.onExit, composerImpl7, Painter.$stable << 3 | 4096);
                composerImpl7.endReplaceGroup();
                return Unit.INSTANCE;
        }
    }
}
