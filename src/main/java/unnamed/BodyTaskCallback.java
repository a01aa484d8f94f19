/*
 * Packs many three-argument callbacks into one Function3 class: the byte kind picks which switch
 * branch invoke runs, and target is the object that branch casts and works on. Most branches are
 * Compose content lambdas that take an argument, the ComposerImpl and a changed bitmask. They skip
 * when the bitmask and composer report nothing new, and otherwise emit layout nodes, text and
 * remembered handlers. Other branches act directly: slider callbacks set stroke widths or alpha,
 * one packs a bounded point into a long, one extends a URL template, one updates a text selection,
 * and two act on a (throwable, value, context) call. Case 21 creates kind-7 instances of this same
 * class and caches them per key in a shared map.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.sync.Mutex;

import android.graphics.Bitmap;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.ralbenex.account.activity.OpenVipActivity;
import com.ralbenex.account.subscribe.SubDescription;
import com.ralbenex.puzzle.PuzzleActivity;
import com.telsatec.oneclickcutout.OneClickCutoutActivity;
import com.zalnero.removal.R;

import java.util.Set;
import androidx.compose.foundation.interaction.Interaction;
import com.ralbenex.commont.source.ImageSource;
import kotlinx.serialization.StringFormat;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;

// Three-argument callbacks; the body that runs is chosen by kind.
public final class BodyTaskCallback implements Function3 {

    /**
     * Selects the branch in invoke. Values with no case of their own, such as 4, fall to the
     * default branch, which expects a ViewHolderHelper target and a Modifier argument.
     */
    public final byte kind;
    /**
     * The object the chosen branch casts and works on. Its required type depends on kind, so a
     * mismatch shows up as a ClassCastException only when invoke runs.
     */
    public final Object target;

    /**
     * Always yields kind 9, whose branch casts target back to Mutex; of the two arguments, only
     * the mutex is kept.
     */
    public BodyTaskCallback(Mutex mutex, ContinuationDelegate continuation) {
        kind = 9;
        target = mutex;
    }

    /**
     * General constructor. The caller must pair target with a kind whose branch expects that
     * target's type, as case 21 does with a PlatformHolder and kind 7.
     */
    public BodyTaskCallback(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Dispatches on kind and returns Unit for most branches. The exceptions are kind 8, which
     * returns a PackedPoint; kind 28, which returns a Boolean; the default branch, which returns a
     * Modifier; and kind 19, which returns null after Errors.p().
     */
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        byte k = kind;
        // Values read once before the switch: the node factory passed to createNode, the base
        // Modifier, the marker every remember block compares rememberedValue against, and the Unit
        // result.
        SwitchFunction3 nodeFactory = CompositionLocals.l1;
        Modifier modifier = Modifier.Companion;
        ObjectProvider empty = EmptyComposeKeys.a;
        Unit unit = Unit.INSTANCE;
        Object x = target;
        switch (k) {
            case 0: {
                SliderListenerHolder holder = (SliderListenerHolder) x;
                SliderState4 slider = (SliderState4) p1;
                float width = (Float) p2;
                ((Boolean) p3).getClass();
                slider.getClass();
                // The width is kept in the node's field and also pushed through setStrokeWidth
                // before the node is invalidated, so both places hold the same value.
                PathMaskNode node = (PathMaskNode) holder.o.h.getValue();
                node.k = width;
                node.S().setStrokeWidth(width);
                node.invalidate();
                return unit;
            }
            case 1: {
                OutlineSelectionState state = (OutlineSelectionState) x;
                ContentScope scope = (ContentScope) p1;
                ComposerImpl composer = (ComposerImpl) p2;
                int changed = (Integer) p3;
                scope.getClass();
                // The 17 and 16 masks leave out bits 1 to 3, so the scope argument never causes a
                // rerun. The body executes unless bit 4 is set while the force bit 0 is clear; in
                // that case the group is skipped.
                if (!composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                String title = StringResources_androidKt.stringResource(R.string.imagefix_adjust_all, composer, 0);
                boolean checked = (Boolean) state.f.getValue();
                // The toggle handler is rebuilt only when state is a different instance or nothing
                // was remembered yet, so recompositions hand ToggleRow the same Function1.
                boolean stateChanged = composer.changedInstance(state);
                Object onChange = composer.rememberedValue();
                if (stateChanged || onChange == empty) {
                    onChange = new SelectionHandler(state, (byte) 1);
                    composer.updateRememberedValue(onChange);
                }
                ToggleRow.j(title, checked, (Function1) onChange, composer, 0);
                return unit;
            }
            case 2: {
                JsonTask task = (JsonTask) x;
                PopupScope scope = (PopupScope) p1;
                ComposerImpl composer = (ComposerImpl) p2;
                int changed = (Integer) p3;
                scope.getClass();
                // When bits 1 and 2 are both clear, the argument's change state is unknown and is
                // computed here. Bit 8 chooses instance comparison over equality, and the result
                // sets 4 for changed or 2 for unchanged. Example: changed 0 and a new scope give
                // 4.
                if ((changed & 6) == 0) {
                    changed |= ((changed & 8) == 0 ? composer.changed(scope) : composer.changedInstance(scope)) ? 4 : 2;
                }
                // The body runs unless the masked bits equal 18, meaning the argument is marked
                // unchanged (2), bit 4 is set and the force bit is clear. With changed 4 from the
                // example, 4 & 19 = 4, so the tooltip is emitted.
                if (!composer.shouldExecute((changed & 19) != 18, changed & 1)) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                // The container color is built from a packed ARGB long. The trailing flags pass
                // the scope's change bits (changed & 14) on to Tooltip.a.
                long containerColor = ColorKt.Color(3003121664L);
                Tooltip.a(scope, null, 0.0f, null, ColorValue.e, containerColor,
                        ComposableLambda.p(-592338649, new ComposeLambda5(task, (byte) 25), composer), composer,
                        changed & 14 | 0x301b0000, 207);
                return unit;
            }
            case 3: {
                GuideState guide = (GuideState) x;
                int page = (Integer) p1;
                ComposerImpl composer = (ComposerImpl) p2;
                int changed = (Integer) p3;
                // Same change-state fill as case 2, but the int page is compared by value, so no
                // instance branch is needed.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(page) ? 4 : 2;
                }
                if (!composer.shouldExecute((changed & 19) != 18, changed & 1)) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                // Opens a reusable layout node. While inserting, a new node comes from the shared
                // factory; otherwise the existing node is reused. The measure policy, composition
                // locals, key hash and modifier are then written into it. The children emitted
                // before endNode become its content, so every start here needs its matching
                // endNode.
                ColumnMeasurePolicy2 boxPolicy = PlacementPolicy.c(Alignment.Companion.getTopStart(), false);
                int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                ComposeUiNode.Companion.getClass();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeSlot.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
                ComposeSlot.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
                ComposeSlot.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), (Integer) keyHash);
                ComposeSlot.reconcile(composer);
                ComposeSlot.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
                // Each remember block in this branch rebuilds its handler when guide becomes a
                // different instance. Without that check, a handler would keep pointing at an
                // earlier GuideState.
                boolean guideChanged = composer.changedInstance(guide);
                Object onDismiss = composer.rememberedValue();
                if (guideChanged || onDismiss == empty) {
                    onDismiss = new DismissHandler(guide, (byte) 28);
                    composer.updateRememberedValue(onDismiss);
                }
                ComposeLambda7.b((Function1) onDismiss,
                        ComposableLambda.p(-426954490, new ComposeLambda2(page, guide, (byte) 22), composer), composer,
                        390);
                // Moves page's change bits from bits 1–3 up to bits 4–6 (mask 112) and ORs in
                // fixed flags before calling ToggleOptionBlock.c.
                ToggleOptionBlock.c(page, (GuideHighlightState) guide.f.getValue(), composer, changed << 3 & 112 | 518);
                // Closes the box node opened above. The update-notes screen below is emitted after
                // it, as a sibling rather than inside the box.
                composer.endNode();
                UpdateNotesScreen notesScreen = UpdateNotesScreen.a;
                boolean notesVisible = (Boolean) guide.updateNotesVisible.getValue();
                boolean dismissChanged = composer.changedInstance(guide);
                // The dismissUpdateNotes and onHandleRoute function references are remembered per
                // guide instance, so their identity stays stable across recompositions.
                Object dismissReference = composer.rememberedValue();
                if (dismissChanged || dismissReference == empty) {
                    dismissReference = new ActionReference(0, guide, GuideState.class, "dismissUpdateNotes",
                            "dismissUpdateNotes()V", 0, (byte) 9);
                    composer.updateRememberedValue(dismissReference);
                }
                // The remembered object must be a ReferenceBase that also implements Function0, or
                // this double cast throws; the route reference is cast to Function1 the same way.
                Function0 dismiss = (Function0) (ReferenceBase) dismissReference;
                boolean routeChanged = composer.changedInstance(guide);
                Object routeReference = composer.rememberedValue();
                if (routeChanged || routeReference == empty) {
                    routeReference = new RouteReference(1, guide, GuideState.class, "onHandleRoute",
                            "onHandleRoute(Ljava/lang/String;)V", 0, (byte) 27);
                    composer.updateRememberedValue(routeReference);
                }
                // changed & 14 forwards page's change bits unchanged in bits 1–3.
                notesScreen.a(page, notesVisible, dismiss, (Function1) (ReferenceBase) routeReference, composer,
                        changed & 14 | 24576);
                return unit;
            }
            case 5: {
                SelectionState state = (SelectionState) x;
                int index = (Integer) p1;
                ComposerImpl composer = (ComposerImpl) p2;
                int changed = (Integer) p3;
                if ((changed & 6) == 0) {
                    changed |= composer.changed(index) ? 4 : 2;
                }
                if (!composer.shouldExecute((changed & 19) != 18, changed & 1)) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                // Index 0 and all other indices use different replace-group keys, so their
                // remembered handlers and layout slots stay apart; a change of index replaces the
                // whole group instead of reusing the other branch's slots. The branches differ in
                // padding, spacing (10 versus 4) and the byte (0 or 1) carried by SelectionAction.
                if (index == 0) {
                    composer.startReplaceGroup(1772232635);
                    Modifier fillWidth = SizeModifiers.d(modifier, 1.0f);
                    PaddingValues padding = PaddingModifiers.paddingValues(2, 12.0f, 0.0f);
                    SpacedArrangement spacing = new SpacedArrangement(10.0f, true, new Errors((byte) 12));
                    boolean stateChanged = composer.changedInstance(state);
                    Object onSelect = composer.rememberedValue();
                    if (stateChanged || onSelect == empty) {
                        onSelect = new SelectionAction(state, (byte) 0);
                        composer.updateRememberedValue(onSelect);
                    }
                    ItemCard.b(fillWidth, null, padding, spacing, null, null, false, null, (Function1) onSelect,
                            composer, 24966, 490);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1772799470);
                    Modifier rowModifier = PaddingModifiers.paddingSymmetric(SizeModifiers.d(modifier, 1.0f), 0.0f, 10.0f, 1);
                    PaddingValues padding = PaddingModifiers.paddingValues(0.0f, 0.0f, 10.0f, 0.0f, 11);
                    SpacedArrangement spacing = new SpacedArrangement(4.0f, true, new Errors((byte) 12));
                    boolean stateChanged = composer.changedInstance(state);
                    Object onSelect = composer.rememberedValue();
                    if (stateChanged || onSelect == empty) {
                        onSelect = new SelectionAction(state, (byte) 1);
                        composer.updateRememberedValue(onSelect);
                    }
                    ItemCard.b(rowModifier, null, padding, spacing, null, null, false, null, (Function1) onSelect,
                            composer, 24966, 490);
                    composer.endReplaceGroup();
                }
                return unit;
            }
            case 6: {
                PaintHolder holder = (PaintHolder) x;
                SliderState4 slider = (SliderState4) p1;
                float width = (Float) p2;
                ((Boolean) p3).getClass();
                slider.getClass();
                // Same shape as case 0, except the width is not stored on the holder. It goes only
                // to the stroke setter reached through t(), and f.b() is called afterwards.
                holder.t().setStrokeWidth(width);
                holder.f.b();
                return unit;
            }
            case 7: {
                PlatformHolder content = (PlatformHolder) x;
                ComposerImpl composer = (ComposerImpl) p2;
                int changed = (Integer) p3;
                // Same change-state fill as case 2, applied to the raw p1, which this branch never
                // casts.
                if ((changed & 6) == 0) {
                    changed |= ((changed & 8) == 0 ? composer.changed(p1) : composer.changedInstance(p1)) ? 4 : 2;
                }
                if (!composer.shouldExecute((changed & 19) != 18, changed & 1)) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                // Passes the held content, the current composition locals and p1 to composer.C.
                // This is the body of the per-key lambda that case 21 creates.
                composer.C(content, composer.getCurrentCompositionLocalMap(), p1, false);
                return unit;
            }
            case 8: {
                BrushController controller = (BrushController) x;
                CanvasSize canvas = controller.c;
                LayerSource layer = (LayerSource) p1;
                float pointX = (Float) p2;
                float pointY = (Float) p3;
                layer.getClass();
                // Only a layer with a drawable gets a new alpha. The ceiling is 100 for a
                // MaskedDrawable whose Y flag is set and 60 otherwise, and it is combined with
                // controller.N by BrushController.o.
                Drawable drawable = layer.k;
                if (drawable != null) {
                    float maxAlpha = layer instanceof MaskedDrawable && ((MaskedDrawable) layer).Y ? 100.0f : 60.0f;
                    drawable.setAlpha(BrushController.o(controller.N, maxAlpha));
                }
                // Both coordinates pass through BeautyUtils.d with 0 and the canvas's c or d field
                // as the other bounds, before they are packed.
                float clampedX = BeautyUtils.d(pointX, 0.0f, canvas.c);
                float clampedY = BeautyUtils.d(pointY, 0.0f, canvas.d);
                // Puts x's raw float bits in the high 32 bits and y's in the low 32. The &
                // 0xffffffffL stops y's int from sign-extending over x, which any negative bit
                // pattern, such as -0.0f, would do. Example: x 1.0f (0x3F800000) and y 2.0f
                // (0x40000000) give 0x3F80000040000000.
                long packed = (long) Float.floatToRawIntBits(clampedX) << 32
                        | Float.floatToRawIntBits(clampedY) & 0xffffffffL;
                return new PackedPoint(packed);
            }
            case 9: {
                Mutex mutex = (Mutex) x;
                Throwable cause = (Throwable) p1;
                Unit value = (Unit) p2;
                Callback2 context = (Callback2) p3;
                // Only the mutex is acted on: the field reached through Mutex.i is set to null for
                // this mutex, then d(null) is called. The cause, value and context are not
                // consulted.
                Mutex.i.set(mutex, null);
                mutex.d(null);
                return unit;
            }
            case 10: {
                OneClickCutoutActivity activity = (OneClickCutoutActivity) x;
                int page = (Integer) p1;
                ComposerImpl composer = (ComposerImpl) p2;
                int changed = (Integer) p3;
                int ignored = OneClickCutoutActivity.X;
                if ((changed & 6) == 0) {
                    // Same change-state fill as case 3, for this activity's page index.
                    changed |= composer.changed(page) ? 4 : 2;
                }
                if (!composer.shouldExecute((changed & 19) != 18, changed & 1)) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                ImageSource.a(ScreenState.a.a(RenderHolderProvider.a),
                        ComposableLambda.p(-198774385, new ComposeLambda2(activity, page, (byte) 27), composer),
                        composer, 56);
                return unit;
            }
            case 11: {
                ValueHolder holder = (ValueHolder) x;
                ContentPadding padding = (ContentPadding) p1;
                ComposerImpl composer = (ComposerImpl) p2;
                int changed = (Integer) p3;
                int ignored = OpenVipActivity.M;
                padding.getClass();
                if ((changed & 6) == 0) {
                    changed |= composer.changed(padding) ? 4 : 2;
                }
                if (!composer.shouldExecute((changed & 19) != 18, changed & 1)) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                // On every execution, copies the int read from CompositionHelpers.g into the
                // holder's d state, before the grid is laid out. The cast requires d to be a
                // SnapshotIntState.
                int selected = ((Number) CompositionHelpers.g(composer).getValue()).intValue();
                ((SnapshotIntState) holder.d).setIntValue(selected);
                BaseSupport support = (BaseSupport) holder.content;
                SnapshotStateList items = support.items;
                Function1 onItemClick = support.i;
                // The grid fills the available size and is padded by the ContentPadding passed in
                // as p1. Padding is compared by equality, so an equal padding value does not rerun
                // this body.
                ItemGrid.d(items, PaddingModifiers.g(SizeModifiers.c(modifier, 1.0f), padding), null, null, null, null,
                        null, null, null, null, onItemClick, composer, 0, 4092);
                return unit;
            }
            case 12: {
                AsyncHolder holder = (AsyncHolder) x;
                SubDescription description = (SubDescription) p1;
                ComposerImpl composer = (ComposerImpl) p2;
                int changed = (Integer) p3;
                description.getClass();
                if ((changed & 6) == 0) {
                    changed |= ((changed & 8) == 0 ? composer.changed(description) : composer.changedInstance(description)) ? 4 : 2;
                }
                if (!composer.shouldExecute((changed & 19) != 18, changed & 1)) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                // The click handler is rebuilt when holder becomes a different instance or
                // description is marked changed. (changed & 14) == 4 is the changed state, and bit
                // 8 asks for an instance check instead. The non-short-circuit | makes
                // changedInstance(holder) run on every pass, so the composer's comparison slots
                // are visited in the same order each time.
                boolean invalid = composer.changedInstance(holder)
                        | ((changed & 14) == 4 || ((changed & 8) != 0 && composer.changedInstance(description)));
                Object onClick = composer.rememberedValue();
                if (invalid || onClick == empty) {
                    onClick = new ChangeHandler(holder, description, (byte) 25);
                    composer.updateRememberedValue(onClick);
                }
                ActionBlock.a((Function0) onClick, composer, 0);
                return unit;
            }
            case 13: {
                BadgeInfo badge = (BadgeInfo) x;
                ItemScope scope = (ItemScope) p1;
                ComposerImpl composer = (ComposerImpl) p2;
                int changed = (Integer) p3;
                scope.getClass();
                if (!composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                // A full-width box holds the badge text at its center and an arrow icon at its
                // center-end; the arrow's position comes from an animated value.
                Modifier fillWidth = SizeModifiers.d(modifier, 1.0f);
                ColumnMeasurePolicy2 boxPolicy = PlacementPolicy.c(Alignment.Companion.getTopStart(), false);
                int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier(composer, fillWidth);
                ComposeUiNode.Companion.getClass();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeSlot.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
                ComposeSlot.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
                ComposeSlot.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), (Integer) keyHash);
                ComposeSlot.reconcile(composer);
                ComposeSlot.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
                long fontSize = ColorAlpha.i(18);
                TextWeight weight = TextWeight.e;
                BoxAlign boxScope = BoxAlign.a;
                TextComposables.b(badge, boxScope.a(modifier, Alignment.Companion.getCenter()), 0L, fontSize, weight, 0L, null, null, 0L,
                        0, false, 0, 0, null, null, null, composer, 1597440, 0, 524204);
                // The arrow's offset runs between -offset and +offset, where offset comes from the
                // current density's n1(5.0f). The animation uses a TweenAnim built from 400, 200
                // and the easing curve, wrapped with LoopMode.Reverse.
                float offset = ((Density2) composer.consume(Interaction.h)).n1(5.0f);
                TransitionHandle transition = AnimationUtilsKt.i("arrow offset x", composer, 0);
                KMarkerIterator easing = EasingCurves.d;
                easing.getClass();
                TaggedDelegate easingFunction = new TaggedDelegate(easing, (byte) 4);
                AnimatedFloat arrowOffset = AnimationUtilsKt.a(transition, -offset, offset,
                        Factory3.c(4, 0L, new TweenAnim(400, 200, easingFunction), LoopMode.Reverse), "arrow offset x",
                        composer, 28680, 0);
                PainterRes arrow = IconResources.d(R.mipmap.ic_arrow, composer, 0);
                Modifier arrowModifier = SizeModifiers.k(boxScope.a(modifier, Alignment.Companion.getCenterEnd()), 24.0f);
                // The offset provider is keyed with changed(), not changedInstance, so equality of
                // arrowOffset decides when a new ArrowOffsetHandler is made.
                boolean offsetChanged = composer.changed(arrowOffset);
                Object offsetProvider = composer.rememberedValue();
                if (offsetChanged || offsetProvider == empty) {
                    offsetProvider = new ArrowOffsetHandler(arrowOffset, (byte) 5);
                    composer.updateRememberedValue(offsetProvider);
                }
                IconImage.c(arrow, "Arrow", LayoutUtils.c(arrowModifier, (Function1) offsetProvider), null, null, 0.0f,
                        null, composer, PainterRes.$stable | 48, 120);
                // Closes the box node opened above; the text and icon emitted between the two
                // calls are its children.
                composer.endNode();
                return unit;
            }
            case 14: {
                ColorPanelHolder panel = (ColorPanelHolder) x;
                ItemScope scope = (ItemScope) p1;
                ComposerImpl composer = (ComposerImpl) p2;
                int changed = (Integer) p3;
                scope.getClass();
                if (!composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                Modifier base = Modifier.Companion;
                Modifier fillWidth = SizeModifiers.d(base, 1.0f);
                // Builds a row node containing a weighted column (title and description), then the
                // status text, a spacer and a trailing icon. The column node is opened and closed
                // inside the row, so the endNode after the description closes the column and the
                // last endNode closes the row.
                RowPolicy rowPolicy = RowComposables.a(Arrangements.a, Alignment.Companion.getCenterVertically(), composer, 48);
                int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier(composer, fillWidth);
                ComposeUiNode.Companion.getClass();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeSlot.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
                ComposeSlot.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
                ComposeSlot.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), (Integer) keyHash);
                ComposeSlot.reconcile(composer);
                ComposeSlot.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
                // WeightModifier(1.0f, true) becomes the column's modifier, so the column's share
                // of the row's width is set by that weight.
                WeightModifier weight = new WeightModifier(1.0f, true);
                ColumnPolicy columnPolicy = ColumnComposables.a(
                        new SpacedArrangement(4.0f, true, new Errors((byte) 12)), Alignment.Companion.getStart(), composer, 6);
                int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, weight);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeSlot.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
                ComposeSlot.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), columnLocals);
                // For the inner column, the key hash is written through ComposeNodeHelpers.v
                // instead of the set-then-reconcile pair used for the row.
                ComposeNodeHelpers.v(columnHash, composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer);
                ComposeSlot.set(composer, ComposeUiNode.Companion.getSetModifier(), columnModifier);
                String title = StringResources_androidKt.stringResource(panel.a, composer, 0);
                long titleSize = ColorAlpha.i(16);
                TextWeight titleWeight = TextWeight.e;
                TextComposables.text(title, null, ColorPalette.c, null, titleSize, titleWeight, 0L, null, 0L, 0, false, 0,
                        0, null, null, composer, 1597440, 0, 262058);
                String description = StringResources_androidKt.stringResource(panel.b, composer, 0);
                long descriptionSize = ColorAlpha.i(14);
                long secondaryColor = ColorPalette.d;
                TextComposables.text(description, base, secondaryColor, null, descriptionSize, null, 0L, null, 0L, 0,
                        false, 0, 0, null, null, composer, 24624, 0, 262120);
                composer.endNode();
                int groupKey;
                int statusRes;
                // Granted and denied each get their own group key, passed to StringFormat.i with
                // the matching string, so the two status texts sit in separate groups.
                if (panel.d) {
                    groupKey = 2097613900;
                    statusRes = R.string.permission_status_granted;
                } else {
                    groupKey = 2097739853;
                    statusRes = R.string.permission_status_denied;
                }
                TextComposables.text(StringFormat.i(composer, groupKey, statusRes, composer, false), null, secondaryColor,
                        null, ColorAlpha.i(14), null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0,
                        262122);
                ComposeUtils.g(composer, SizeModifiers.p(base, 8.0f));
                ImagePainterKt.a(ComposeUtils4.d(), null, null, secondaryColor, composer, 48, 4);
                composer.endNode();
                return unit;
            }
            case 15: {
                PuzzleActivity activity = (PuzzleActivity) x;
                int page = (Integer) p1;
                ComposerImpl composer = (ComposerImpl) p2;
                int changed = (Integer) p3;
                int ignored = PuzzleActivity.X;
                if ((changed & 6) == 0) {
                    changed |= composer.changed(page) ? 4 : 2;
                }
                if (!composer.shouldExecute((changed & 19) != 18, changed & 1)) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                // The indicator fills the available size, uses a color from a packed ARGB long,
                // and takes a content lambda that captures both the activity and the page.
                ProgressIndicator.a(SizeModifiers.c(modifier, 1.0f), null, null, null, null, 0,
                        ColorKt.Color(4294309365L), 0L, null,
                        ComposableLambda.p(-1307955706, new ComposeLambda3(activity, page, (byte) 9), composer),
                        composer, 806879238, 446);
                return unit;
            }
            case 16: {
                HostView host = (TipHostView) x;
                OffsetDrawable drawable = (OffsetDrawable) p1;
                int width = (Integer) p2;
                ((Integer) p3).getClass();
                drawable.getClass();
                // Passes drawable.f an x of half the width and a y of half the drawable's
                // intrinsic height plus DistanceUtil.b(context, 8.0f). Example: width 300 and
                // intrinsic height 40 give x 150 and y 20 plus that margin. Integer division drops
                // the remainder, so width 301 also gives 150.
                int centerX = width / 2;
                int margin = DistanceUtil.b(host.getContext(), 8.0f);
                drawable.f(centerX, drawable.getIntrinsicHeight() / 2 + margin);
                return unit;
            }
            // case 17 (the reshape editor's no-body tip placement) is BodyDetectProvider case 1
            // case 18 (the reshape body cell's paid-option badge) is ComposableLambdaBranch.limitBadge
            case 19: {
                ValueHolder builder = (ValueHolder) x;
                int index = (Integer) p1;
                String name = (String) p2;
                KSerializerHolder serializer = (KSerializerHolder) p3;
                name.getClass();
                serializer.getClass();
                // An UrlStubDecoder serializer, or an index the descriptor's i check accepts,
                // selects UrlPart.QUERY; anything else selects UrlPart.PATH. The switch below then
                // acts on that entry's ordinal.
                int ordinal = (!(serializer instanceof UrlStubDecoder)
                        && !((Codec) builder.a).getDescriptor().i(index) ? UrlPart.PATH : UrlPart.QUERY).ordinal();
                // Ordinal 0 joins content, a '/' and the braced name through StringBuilderUtil.o
                // and stores the result back in content. Ordinal 1 passes the name and "{name}" to
                // builder.c. Any other ordinal calls Errors.p() and returns null instead of Unit.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        Errors.p();
                        return null;
                    }
                    builder.c(name, "{" + name + "}");
                } else {
                    String placeholder = StringBuilderUtil.o("{", name, "}");
                    builder.content = StringBuilderUtil.o((String) builder.content, "/", placeholder);
                }
                return unit;
            }
            case 20: {
                SlotRenderer renderer = (SlotRenderer) x;
                NavEntry entry = (NavEntry) p1;
                ComposerImpl composer = (ComposerImpl) p2;
                int changed = (Integer) p3;
                if ((changed & 6) == 0) {
                    // Entries are compared by equality, so an equal NavEntry does not rerun the
                    // body; the entry's content goes to renderer.b inside a lambda keyed by a
                    // fixed hash.
                    changed |= composer.changed(entry) ? 4 : 2;
                }
                if (!composer.shouldExecute((changed & 19) != 18, changed & 1)) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                renderer.b(entry.b, ComposableLambda.p(121262920, new ContentLambda(entry, (byte) 1), composer),
                        composer, 48);
                return unit;
            }
            case 21: {
                SnapshotStateMap contents = (SnapshotStateMap) x;
                NavEntry entry = (NavEntry) p1;
                ComposerImpl composer = (ComposerImpl) p2;
                int changed = (Integer) p3;
                if ((changed & 6) == 0) {
                    changed |= composer.changed(entry) ? 4 : 2;
                }
                if (!composer.shouldExecute((changed & 19) != 18, changed & 1)) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                Object key = entry.b;
                // Entries whose key is in the set provided through EnumHolder.a are skipped. That
                // branch still opens and closes an empty group under its own key, so the slot
                // layout has a group in both outcomes.
                if (!((Set) composer.consume(EnumHolder.a)).contains(key)) {
                    composer.startReplaceGroup(1574916499);
                    // A movable group keyed by the entry's key lets the composer keep this entry's
                    // remembered state when its position among siblings changes.
                    composer.startMovableGroup(1159182959, key);
                    Object content = composer.rememberedValue();
                    // The shared map is consulted only when nothing is remembered at this slot. A
                    // missing key gets, once, a composable lambda around a kind-7
                    // BodyTaskCallback, stored under that key. Later lookups for the same key,
                    // even from another slot, reuse that same lambda instance.
                    if (content == empty) {
                        Object cached = contents.get(key);
                        if (cached == null) {
                            PlatformHolder movable = new PlatformHolder(ComposeEntries.a);
                            BodyTaskCallback wrapper = new BodyTaskCallback(movable, (byte) 7);
                            cached = ComposableLambdaKt.composableLambdaInstance(1032736913, true, wrapper);
                            contents.put(key, cached);
                        }
                        content = (Function3) cached;
                        composer.updateRememberedValue(content);
                    }
                    ((Function3) content).invoke(
                            ComposableLambda.p(-804085656, new ContentLambda(entry, (byte) 2), composer), composer, 54);
                    // These two calls close the movable group and the replace group opened above,
                    // in reverse order of opening.
                    composer.endReplaceGroup();
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1576267665);
                    composer.endReplaceGroup();
                }
                return unit;
            }
            case 22: {
                PendingTask task = (PendingTask) x;
                Throwable cause = (Throwable) p1;
                Unit value = (Unit) p2;
                Callback2 context = (Callback2) p3;
                // The cast arguments are not consulted; task.f() is the only action.
                task.f();
                return unit;
            }
            case 23: {
                ContentRenderer renderer = (ContentRenderer) x;
                ContentScope scope = (ContentScope) p1;
                ComposerImpl composer = (ComposerImpl) p2;
                int changed = (Integer) p3;
                scope.getClass();
                // Scope-only lambda: the scope's own bits are ignored as in case 1, and when the
                // body runs, renderer.b is called with no change flags.
                if (!composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                renderer.b(composer, 0);
                return unit;
            }
            case 24: {
                ConfigHolder holder = (ConfigHolder) x;
                ContentScope scope = (ContentScope) p1;
                ComposerImpl composer = (ComposerImpl) p2;
                int changed = (Integer) p3;
                scope.getClass();
                // Same skip rule as case 1; when the body runs, holder.a goes to Preconditions4.c.
                if (!composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                Preconditions4.c(holder.a, composer, 0);
                return unit;
            }
            case 25: {
                ShapeMaskView view = (ShapeMaskView) x;
                SliderState4 slider = (SliderState4) p1;
                float value = (Float) p2;
                ((Boolean) p3).getClass();
                slider.getClass();
                // The slider value goes through RoundingMath.p and then BeautyUtils.e with bounds
                // 0 and 255. The result is passed to s0, and whether it equals 0 is passed to I.
                int alpha = BeautyUtils.e(RoundingMath.p(value), 0, 255);
                view.s0(alpha);
                view.I(alpha == 0);
                // The render target is refreshed only when view.e is set and a delegate exists. J
                // reads renderTarget.k while holding the lock on that same object, so other code
                // synchronizing on it cannot interleave. delegate.d() runs after the lock is
                // released.
                if (view.e) {
                    AdjustRenderDelegate delegate = view.c;
                    if (delegate != null) {
                        RenderTarget renderTarget = delegate.a();
                        synchronized (renderTarget.k) {
                            view.J(renderTarget.k);
                        }
                        delegate.d();
                    }
                }
                return unit;
            }
            case 26: {
                ComposeSlotHolder holder = (ComposeSlotHolder) x;
                ItemScope scope = (ItemScope) p1;
                ComposerImpl composer = (ComposerImpl) p2;
                int changed = (Integer) p3;
                scope.getClass();
                if (!composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                // A center-aligned column with 6 spacing holds a 40-size image and a size-10
                // label. The same resolved string is passed to both the image call and the text.
                ColumnPolicy columnPolicy = ColumnComposables.a(
                        new SpacedArrangement(6.0f, true, new Errors((byte) 12)), Alignment.Companion.getCenterHorizontally(), composer, 54);
                int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                ComposeUiNode.Companion.getClass();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeSlot.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
                ComposeSlot.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
                ComposeSlot.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), (Integer) keyHash);
                ComposeSlot.reconcile(composer);
                ComposeSlot.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
                String label = StringResources_androidKt.stringResource(holder.b, composer, 0);
                ImageComposables.a(holder.c, label, SizeModifiers.k(modifier, 40.0f), null, null, 0.0f, null, composer,
                        384, 0, 2040);
                TextComposables.text(label, null, 0L, null, ColorAlpha.i(10), null, 0L, null, 0L, 0, false, 0, 0, null,
                        null, composer, 24576, 0, 262126);
                composer.endNode();
                return unit;
            }
            case 27: {
                ComposeSlotHolder2 holder = (ComposeSlotHolder2) x;
                ItemScope scope = (ItemScope) p1;
                ComposerImpl composer = (ComposerImpl) p2;
                int changed = (Integer) p3;
                scope.getClass();
                if (!composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                Modifier fillSize = SizeModifiers.c(modifier, 1.0f);
                // A full-size box centers a single text whose string resource comes from
                // holder.a().
                ColumnMeasurePolicy2 boxPolicy = PlacementPolicy.c(Alignment.Companion.getCenter(), false);
                int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier(composer, fillSize);
                ComposeUiNode.Companion.getClass();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeSlot.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
                ComposeSlot.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
                ComposeSlot.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), (Integer) keyHash);
                ComposeSlot.reconcile(composer);
                ComposeSlot.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
                TextComposables.text(StringResources_androidKt.stringResource(holder.a(), composer, 0), null, 0L, null, ColorAlpha.i(16),
                        TextWeight.e, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 1597440, 0, 262062);
                composer.endNode();
                return unit;
            }
            case 28: {
                TextEditSession session = (TextEditSession) x;
                int start = (Integer) p1;
                int end = (Integer) p2;
                boolean useSource = (Boolean) p3;
                TextStateHolder state = session.state;
                TextSnapshot snapshot;
                // useSource picks which snapshot is checked, state.a.w() when true and state.d()
                // otherwise. The later write follows the same flag, k versus j.
                if (useSource) {
                    snapshot = state.a.w();
                } else {
                    snapshot = state.d();
                }
                long selection = snapshot.e;
                boolean handled;
                // Requires session.f and both indices within 0 to the text length inclusive, in
                // either order. Example: with text length 5, start 4 and end 2 pass, since the
                // minimum 2 is at least 0 and the maximum 4 is at most 5; end 6 fails and false is
                // returned.
                if (session.f && Math.min(start, end) >= 0 && Math.max(start, end) <= snapshot.d.length()) {
                    int ignored = TextRanges.c;
                    // true is returned even when the requested range already equals the stored
                    // selection; in that case nothing is written.
                    handled = true;
                    // Selection start and end are stored in the high and low 32 bits.
                    if (start != (int) (selection >> 32) || end != (int) (selection & 0xffffffffL)) {
                        long range = TextRangeUtil.a(start, end);
                        // On the non-source path, a non-empty range sets the mode to Selection.
                        // The source path and collapsed ranges (start equal to end) set None.
                        if (!useSource && start != end) {
                            session.e.w(SelectionMode.Selection);
                        } else {
                            session.e.w(SelectionMode.None);
                        }
                        TextStateHolder current = session.state;
                        if (useSource) {
                            current.k(range);
                        } else {
                            current.j(range);
                        }
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            default: {
                ViewHolderHelper helper = (ViewHolderHelper) x;
                Modifier base = (Modifier) p1;
                ComposerImpl composer = (ComposerImpl) p2;
                ((Integer) p3).getClass();
                // Wraps the given modifier with drag handling built from two callbacks around one
                // remembered size state. The fixed-key replace group brackets the remember calls.
                composer.startReplaceGroup(1980580247);
                Density2 density = (Density2) composer.consume(Interaction.h);
                Object sizeHolder = composer.rememberedValue();
                if (sizeHolder == empty) {
                    // The size state starts at SizeValue(0L) and is created once per slot with
                    // structural equality, so writing an equal size is not treated as a change.
                    sizeHolder = SnapshotStateKt.mutableStateOf(new SizeValue(0L), SnapshotStateKt.structuralEqualityPolicy());
                    composer.updateRememberedValue(sizeHolder);
                }
                MutableValue size = (MutableValue) sizeHolder;
                // The no-argument action is rebuilt when helper becomes a different instance, and
                // the size action when density changes by equality. Both are built around the same
                // size state.
                boolean helperChanged = composer.changedInstance(helper);
                Object firstAction = composer.rememberedValue();
                if (helperChanged || firstAction == empty) {
                    firstAction = new DelayState(helper, size, (byte) 10);
                    composer.updateRememberedValue(firstAction);
                }
                Function0 noArgAction = (Function0) firstAction;
                boolean densityChanged = composer.changed(density);
                Object secondAction = composer.rememberedValue();
                if (densityChanged || secondAction == empty) {
                    secondAction = new ObservableState(density, size, (byte) 1);
                    composer.updateRememberedValue(secondAction);
                }
                Function1 sizeAction = (Function1) secondAction;
                PackedDelegate animation = SizeAnimation.a;
                Modifier result = DragGestures.d(base, new ChangeModifier(noArgAction, sizeAction));
                composer.endReplaceGroup();
                return result;
            }
        }
    }
}
