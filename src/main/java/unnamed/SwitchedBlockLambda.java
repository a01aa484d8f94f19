/*
 * Emits one centred box layout node into a Compose composition and calls content inside it with
 * the integer currently held in selectedState. invoke receives the composer and the change flags,
 * skips the whole group when the flags call for it, and otherwise opens a reusable node, gives it
 * a centred measure policy, the current composition locals, a key hash and a modifier, then runs
 * content before closing the node. kind picks the branch: kinds 0 through 11 give the node a bare
 * modifier, while kind 12 and every other value add a White or Transparent background chosen from
 * the state.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The first argument is the composer and the second is the change flags as an Integer; every
 * branch returns Unit.
 */
public final class SwitchedBlockLambda implements Function2 {
    /**
     * Fixed at construction. Values 0 to 11 produce the plain box, and 12 or any other value, such
     * as 13 or a negative byte like -1, produce the box with a background.
     */
    public final byte kind;
    /**
     * Called as content(selected value, composer, 0) after the node's setters have run, so
     * whatever it emits composes inside this box.
     */
    public final dx2 content;
    /**
     * Must hold a Number. Its int value is passed to content, and in the background branches it is
     * also compared with 1 to pick the colour.
     */
    public final MutableState selectedState;

    /**
     * Takes content first. The second constructor takes the state first and fills the same three
     * fields, so both build identical lambdas.
     */
    public SwitchedBlockLambda(dx2 content, MutableState selectedState, byte kind) {
        this.kind = kind;
        this.content = content;
        this.selectedState = selectedState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte i3 = this.kind;
        dx2 composableLambda = this.content;
        MutableState mutableState = this.selectedState;
        Unit unit = Unit.INSTANCE;
        // The bare modifier that kinds 0 to 11 materialize as is and that the background branches
        // extend.
        Modifier.Companion modifier2 = Modifier.Companion;
        // Only the background branches use this shape, but it is read for every kind before the
        // switch.
        u77 shape = ColorPair.DEFAULT;
        // Node factory passed to createNode while the composer is inserting; it is fetched even
        // when the group ends up skipped.
        Function0 sharedConfig = ComposeUiNode.Companion.getConstructor();
        // Unboxing a null flags argument throws NullPointerException here, before any branch runs.
        int flags = (Integer) obj2;
        // Each case casts obj to ComposerImpl, so any other Composer implementation throws
        // ClassCastException.
        switch (i3) {
            // Cases 0 through 11 contain the same statements, so kinds 0 to 11 behave alike; a
            // change meant for all of them has to be made in each.
            case 0:
                ComposerImpl composer = (ComposerImpl) obj;
                // The first argument is false only when the low two bits of flags equal 2. For
                // example, flags 2 or 6 give false, while 0, 1 and 3 give true; flags & 1 is
                // passed as the second argument.
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // Centre alignment with false as the second argument. Every branch builds the
                    // same policy.
                    PlacementPolicy measurePolicy = BoxFactory.box(Alignment.Companion.getCenter(), false);
                    // Long.hashCode folds the 64-bit key hash to an int by XOR of its two halves;
                    // 0x0000000100000002 gives 1 ^ 2 = 3.
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    // Read before the node is opened and handed to it later through the
                    // resolved-locals setter.
                    mob currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
                    // Modifier.Companion carries no composed elements, so kinds 0 to 11 give the
                    // node no modifier of their own.
                    Modifier modifier = ComposedModifierKt.materializeModifier(composer, modifier2);
                    // Only touches CompositionLocals.R, initialising that class if it has not been
                    // already; getClass throws only if R is null.
                    CompositionLocals.R.getClass();
                    // Opens the node. endNode at the end of this branch closes it, so both must
                    // stay in the same path.
                    composer.startReusableNode();
                    // On the first composition a new node is built from the factory; on later
                    // passes useNode reuses the node already in this slot.
                    if (composer.getInserting()) {
                        composer.createNode(sharedConfig);
                    } else {
                        composer.useNode();
                    }
                    // Each set call pairs a ComposeUiNode setter with its value; this one passes
                    // the centred measure policy.
                    ComposeSlot.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                    ComposeSlot.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), currentCompositionLocalMap);
                    Integer valueOf = Integer.valueOf(hashCode);
                    ComposeSlot.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), valueOf);
                    // Every branch uses the same order: measure policy, locals, key hash,
                    // reconcile, then modifier.
                    ComposeSlot.reconcile(composer);
                    ComposeSlot.set(composer, ComposeUiNode.Companion.getSetModifier(), modifier);
                    // The state is read during composition, and its Number is narrowed with
                    // intValue. A stored Long 7 arrives as Integer 7, and a non-Number value
                    // throws ClassCastException.
                    composableLambda.invoke(Integer.valueOf(((Number) mutableState.getValue()).intValue()), composer, 0);
                    // Closes the node only after content has composed its children into it.
                    composer.endNode();
                } else {
                    // Skipped path: the group's recorded contents are kept, and content is not
                    // invoked.
                    composer.skipToGroupEnd();
                }
                // Unit is returned whether or not the body ran.
                return unit;
            // Kind 1 repeats case 0 statement for statement.
            case 1:
                ComposerImpl composer2 = (ComposerImpl) obj;
                // With flags 3 the low bits are 3, not 2, so true is passed and the node is built.
                if (composer2.shouldExecute((flags & 3) != 2, flags & 1)) {
                    PlacementPolicy measurePolicy2 = BoxFactory.box(Alignment.Companion.getCenter(), false);
                    // A key hash of -1L, with all bits set, folds to -1 ^ -1 = 0.
                    int hashCode2 = Long.hashCode(composer2.getCompositeKeyHashCode());
                    mob currentCompositionLocalMap2 = composer2.getCurrentCompositionLocalMap();
                    Modifier modifier3 = ComposedModifierKt.materializeModifier(composer2, modifier2);
                    CompositionLocals.R.getClass();
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        // The factory comes from before the switch and is shared by all branches.
                        composer2.createNode(sharedConfig);
                    } else {
                        composer2.useNode();
                    }
                    ComposeSlot.set(composer2, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy2);
                    ComposeSlot.set(composer2, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), currentCompositionLocalMap2);
                    Integer valueOf2 = Integer.valueOf(hashCode2);
                    ComposeSlot.set(composer2, ComposeUiNode.Companion.getSetCompositeKeyHash(), valueOf2);
                    ComposeSlot.reconcile(composer2);
                    ComposeSlot.set(composer2, ComposeUiNode.Companion.getSetModifier(), modifier3);
                    // content receives 0 as its third argument in every branch.
                    composableLambda.invoke(Integer.valueOf(((Number) mutableState.getValue()).intValue()), composer2, 0);
                    composer2.endNode();
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            // Kind 2 has the same body as case 0.
            case 2:
                ComposerImpl composer3 = (ComposerImpl) obj;
                // With flags 6 the low bits are 2, so false is passed, and with a false result the
                // branch only skips to the group end.
                if (composer3.shouldExecute((flags & 3) != 2, flags & 1)) {
                    PlacementPolicy measurePolicy3 = BoxFactory.box(Alignment.Companion.getCenter(), false);
                    int hashCode3 = Long.hashCode(composer3.getCompositeKeyHashCode());
                    mob currentCompositionLocalMap3 = composer3.getCurrentCompositionLocalMap();
                    Modifier modifier4 = ComposedModifierKt.materializeModifier(composer3, modifier2);
                    CompositionLocals.R.getClass();
                    // The node opened here is the only node this branch emits directly; any
                    // children come from content.
                    composer3.startReusableNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(sharedConfig);
                    } else {
                        composer3.useNode();
                    }
                    ComposeSlot.set(composer3, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy3);
                    ComposeSlot.set(composer3, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), currentCompositionLocalMap3);
                    Integer valueOf3 = Integer.valueOf(hashCode3);
                    ComposeSlot.set(composer3, ComposeUiNode.Companion.getSetCompositeKeyHash(), valueOf3);
                    ComposeSlot.reconcile(composer3);
                    ComposeSlot.set(composer3, ComposeUiNode.Companion.getSetModifier(), modifier4);
                    // The value is read again on every pass, so content always gets the state as
                    // it is at composition time.
                    composableLambda.invoke(Integer.valueOf(((Number) mutableState.getValue()).intValue()), composer3, 0);
                    composer3.endNode();
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            // Kind 3 has the same body as case 0; only the local variable names differ.
            case 3:
                ComposerImpl composer4 = (ComposerImpl) obj;
                if (composer4.shouldExecute((flags & 3) != 2, flags & 1)) {
                    PlacementPolicy measurePolicy4 = BoxFactory.box(Alignment.Companion.getCenter(), false);
                    int hashCode4 = Long.hashCode(composer4.getCompositeKeyHashCode());
                    mob currentCompositionLocalMap4 = composer4.getCurrentCompositionLocalMap();
                    // Materialized against this composer; because the argument is the bare
                    // companion, nothing is added here.
                    Modifier modifier5 = ComposedModifierKt.materializeModifier(composer4, modifier2);
                    CompositionLocals.R.getClass();
                    composer4.startReusableNode();
                    // getInserting decides between building and reusing, so a first pass and a
                    // later pass reach the same set calls.
                    if (composer4.getInserting()) {
                        composer4.createNode(sharedConfig);
                    } else {
                        composer4.useNode();
                    }
                    ComposeSlot.set(composer4, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy4);
                    ComposeSlot.set(composer4, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), currentCompositionLocalMap4);
                    Integer valueOf4 = Integer.valueOf(hashCode4);
                    ComposeSlot.set(composer4, ComposeUiNode.Companion.getSetCompositeKeyHash(), valueOf4);
                    ComposeSlot.reconcile(composer4);
                    ComposeSlot.set(composer4, ComposeUiNode.Companion.getSetModifier(), modifier5);
                    // content is invoked between the modifier setter and endNode, as in every
                    // other branch.
                    composableLambda.invoke(Integer.valueOf(((Number) mutableState.getValue()).intValue()), composer4, 0);
                    composer4.endNode();
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            // Kind 4 has the same body as case 0.
            case 4:
                ComposerImpl composer5 = (ComposerImpl) obj;
                if (composer5.shouldExecute((flags & 3) != 2, flags & 1)) {
                    PlacementPolicy measurePolicy5 = BoxFactory.box(Alignment.Companion.getCenter(), false);
                    int hashCode5 = Long.hashCode(composer5.getCompositeKeyHashCode());
                    mob currentCompositionLocalMap5 = composer5.getCurrentCompositionLocalMap();
                    Modifier modifier6 = ComposedModifierKt.materializeModifier(composer5, modifier2);
                    CompositionLocals.R.getClass();
                    // Must be matched by the endNode at the bottom of this branch; the skip path
                    // opens no node.
                    composer5.startReusableNode();
                    if (composer5.getInserting()) {
                        composer5.createNode(sharedConfig);
                    } else {
                        composer5.useNode();
                    }
                    ComposeSlot.set(composer5, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy5);
                    ComposeSlot.set(composer5, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), currentCompositionLocalMap5);
                    Integer valueOf5 = Integer.valueOf(hashCode5);
                    ComposeSlot.set(composer5, ComposeUiNode.Companion.getSetCompositeKeyHash(), valueOf5);
                    ComposeSlot.reconcile(composer5);
                    ComposeSlot.set(composer5, ComposeUiNode.Companion.getSetModifier(), modifier6);
                    composableLambda.invoke(Integer.valueOf(((Number) mutableState.getValue()).intValue()), composer5, 0);
                    composer5.endNode();
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            // Kind 5 has the same body as case 0.
            case 5:
                ComposerImpl composer6 = (ComposerImpl) obj;
                // Flags 0 have low bits 0, so true is passed and the body runs.
                if (composer6.shouldExecute((flags & 3) != 2, flags & 1)) {
                    PlacementPolicy measurePolicy6 = BoxFactory.box(Alignment.Companion.getCenter(), false);
                    int hashCode6 = Long.hashCode(composer6.getCompositeKeyHashCode());
                    mob currentCompositionLocalMap6 = composer6.getCurrentCompositionLocalMap();
                    Modifier modifier7 = ComposedModifierKt.materializeModifier(composer6, modifier2);
                    CompositionLocals.R.getClass();
                    composer6.startReusableNode();
                    if (composer6.getInserting()) {
                        composer6.createNode(sharedConfig);
                    } else {
                        composer6.useNode();
                    }
                    ComposeSlot.set(composer6, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy6);
                    ComposeSlot.set(composer6, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), currentCompositionLocalMap6);
                    Integer valueOf6 = Integer.valueOf(hashCode6);
                    ComposeSlot.set(composer6, ComposeUiNode.Companion.getSetCompositeKeyHash(), valueOf6);
                    ComposeSlot.reconcile(composer6);
                    ComposeSlot.set(composer6, ComposeUiNode.Companion.getSetModifier(), modifier7);
                    composableLambda.invoke(Integer.valueOf(((Number) mutableState.getValue()).intValue()), composer6, 0);
                    composer6.endNode();
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
            // Kind 6 has the same body as case 0.
            case 6:
                ComposerImpl composer7 = (ComposerImpl) obj;
                if (composer7.shouldExecute((flags & 3) != 2, flags & 1)) {
                    PlacementPolicy measurePolicy7 = BoxFactory.box(Alignment.Companion.getCenter(), false);
                    int hashCode7 = Long.hashCode(composer7.getCompositeKeyHashCode());
                    mob currentCompositionLocalMap7 = composer7.getCurrentCompositionLocalMap();
                    Modifier modifier8 = ComposedModifierKt.materializeModifier(composer7, modifier2);
                    CompositionLocals.R.getClass();
                    // Same node sequence as every other branch: open, create or reuse, set
                    // properties, run content, close.
                    composer7.startReusableNode();
                    if (composer7.getInserting()) {
                        composer7.createNode(sharedConfig);
                    } else {
                        composer7.useNode();
                    }
                    ComposeSlot.set(composer7, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy7);
                    ComposeSlot.set(composer7, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), currentCompositionLocalMap7);
                    Integer valueOf7 = Integer.valueOf(hashCode7);
                    ComposeSlot.set(composer7, ComposeUiNode.Companion.getSetCompositeKeyHash(), valueOf7);
                    ComposeSlot.reconcile(composer7);
                    ComposeSlot.set(composer7, ComposeUiNode.Companion.getSetModifier(), modifier8);
                    composableLambda.invoke(Integer.valueOf(((Number) mutableState.getValue()).intValue()), composer7, 0);
                    composer7.endNode();
                } else {
                    composer7.skipToGroupEnd();
                }
                return unit;
            // Kind 7 has the same body as case 0.
            case 7:
                ComposerImpl composer8 = (ComposerImpl) obj;
                if (composer8.shouldExecute((flags & 3) != 2, flags & 1)) {
                    PlacementPolicy measurePolicy8 = BoxFactory.box(Alignment.Companion.getCenter(), false);
                    int hashCode8 = Long.hashCode(composer8.getCompositeKeyHashCode());
                    mob currentCompositionLocalMap8 = composer8.getCurrentCompositionLocalMap();
                    Modifier modifier9 = ComposedModifierKt.materializeModifier(composer8, modifier2);
                    CompositionLocals.R.getClass();
                    composer8.startReusableNode();
                    if (composer8.getInserting()) {
                        composer8.createNode(sharedConfig);
                    } else {
                        composer8.useNode();
                    }
                    ComposeSlot.set(composer8, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy8);
                    ComposeSlot.set(composer8, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), currentCompositionLocalMap8);
                    // The folded int is boxed before it is passed, as in every branch.
                    Integer valueOf8 = Integer.valueOf(hashCode8);
                    ComposeSlot.set(composer8, ComposeUiNode.Companion.getSetCompositeKeyHash(), valueOf8);
                    ComposeSlot.reconcile(composer8);
                    ComposeSlot.set(composer8, ComposeUiNode.Companion.getSetModifier(), modifier9);
                    composableLambda.invoke(Integer.valueOf(((Number) mutableState.getValue()).intValue()), composer8, 0);
                    composer8.endNode();
                } else {
                    composer8.skipToGroupEnd();
                }
                return unit;
            // Kind 8 has the same body as case 0.
            case 8:
                ComposerImpl composer9 = (ComposerImpl) obj;
                if (composer9.shouldExecute((flags & 3) != 2, flags & 1)) {
                    PlacementPolicy measurePolicy9 = BoxFactory.box(Alignment.Companion.getCenter(), false);
                    int hashCode9 = Long.hashCode(composer9.getCompositeKeyHashCode());
                    mob currentCompositionLocalMap9 = composer9.getCurrentCompositionLocalMap();
                    Modifier modifier10 = ComposedModifierKt.materializeModifier(composer9, modifier2);
                    CompositionLocals.R.getClass();
                    composer9.startReusableNode();
                    if (composer9.getInserting()) {
                        composer9.createNode(sharedConfig);
                    } else {
                        composer9.useNode();
                    }
                    ComposeSlot.set(composer9, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy9);
                    ComposeSlot.set(composer9, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), currentCompositionLocalMap9);
                    Integer valueOf9 = Integer.valueOf(hashCode9);
                    ComposeSlot.set(composer9, ComposeUiNode.Companion.getSetCompositeKeyHash(), valueOf9);
                    ComposeSlot.reconcile(composer9);
                    ComposeSlot.set(composer9, ComposeUiNode.Companion.getSetModifier(), modifier10);
                    // The state must still hold a Number here; any other value throws
                    // ClassCastException on this pass.
                    composableLambda.invoke(Integer.valueOf(((Number) mutableState.getValue()).intValue()), composer9, 0);
                    composer9.endNode();
                } else {
                    composer9.skipToGroupEnd();
                }
                return unit;
            // Kind 9 has the same body as case 0.
            case 9:
                ComposerImpl composer10 = (ComposerImpl) obj;
                if (composer10.shouldExecute((flags & 3) != 2, flags & 1)) {
                    PlacementPolicy measurePolicy10 = BoxFactory.box(Alignment.Companion.getCenter(), false);
                    int hashCode10 = Long.hashCode(composer10.getCompositeKeyHashCode());
                    mob currentCompositionLocalMap10 = composer10.getCurrentCompositionLocalMap();
                    Modifier modifier11 = ComposedModifierKt.materializeModifier(composer10, modifier2);
                    CompositionLocals.R.getClass();
                    composer10.startReusableNode();
                    // When inserting, no node exists yet at this position, so the shared factory
                    // builds one.
                    if (composer10.getInserting()) {
                        composer10.createNode(sharedConfig);
                    } else {
                        composer10.useNode();
                    }
                    ComposeSlot.set(composer10, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy10);
                    ComposeSlot.set(composer10, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), currentCompositionLocalMap10);
                    Integer valueOf10 = Integer.valueOf(hashCode10);
                    ComposeSlot.set(composer10, ComposeUiNode.Companion.getSetCompositeKeyHash(), valueOf10);
                    ComposeSlot.reconcile(composer10);
                    ComposeSlot.set(composer10, ComposeUiNode.Companion.getSetModifier(), modifier11);
                    composableLambda.invoke(Integer.valueOf(((Number) mutableState.getValue()).intValue()), composer10, 0);
                    composer10.endNode();
                } else {
                    composer10.skipToGroupEnd();
                }
                return unit;
            // Kind 10 has the same body as case 0.
            case 10:
                ComposerImpl composer11 = (ComposerImpl) obj;
                if (composer11.shouldExecute((flags & 3) != 2, flags & 1)) {
                    PlacementPolicy measurePolicy11 = BoxFactory.box(Alignment.Companion.getCenter(), false);
                    int hashCode11 = Long.hashCode(composer11.getCompositeKeyHashCode());
                    mob currentCompositionLocalMap11 = composer11.getCurrentCompositionLocalMap();
                    Modifier modifier12 = ComposedModifierKt.materializeModifier(composer11, modifier2);
                    CompositionLocals.R.getClass();
                    composer11.startReusableNode();
                    if (composer11.getInserting()) {
                        composer11.createNode(sharedConfig);
                    } else {
                        composer11.useNode();
                    }
                    ComposeSlot.set(composer11, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy11);
                    ComposeSlot.set(composer11, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), currentCompositionLocalMap11);
                    Integer valueOf11 = Integer.valueOf(hashCode11);
                    ComposeSlot.set(composer11, ComposeUiNode.Companion.getSetCompositeKeyHash(), valueOf11);
                    ComposeSlot.reconcile(composer11);
                    ComposeSlot.set(composer11, ComposeUiNode.Companion.getSetModifier(), modifier12);
                    // content's output lands inside the node opened above, and it is closed right
                    // after.
                    composableLambda.invoke(Integer.valueOf(((Number) mutableState.getValue()).intValue()), composer11, 0);
                    composer11.endNode();
                } else {
                    composer11.skipToGroupEnd();
                }
                return unit;
            // Kind 11, the last of the plain-box kinds, has the same body as case 0.
            case 11:
                ComposerImpl composer12 = (ComposerImpl) obj;
                if (composer12.shouldExecute((flags & 3) != 2, flags & 1)) {
                    PlacementPolicy measurePolicy12 = BoxFactory.box(Alignment.Companion.getCenter(), false);
                    int hashCode12 = Long.hashCode(composer12.getCompositeKeyHashCode());
                    mob currentCompositionLocalMap12 = composer12.getCurrentCompositionLocalMap();
                    Modifier modifier13 = ComposedModifierKt.materializeModifier(composer12, modifier2);
                    CompositionLocals.R.getClass();
                    composer12.startReusableNode();
                    if (composer12.getInserting()) {
                        composer12.createNode(sharedConfig);
                    } else {
                        composer12.useNode();
                    }
                    ComposeSlot.set(composer12, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy12);
                    ComposeSlot.set(composer12, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), currentCompositionLocalMap12);
                    Integer valueOf12 = Integer.valueOf(hashCode12);
                    ComposeSlot.set(composer12, ComposeUiNode.Companion.getSetCompositeKeyHash(), valueOf12);
                    ComposeSlot.reconcile(composer12);
                    ComposeSlot.set(composer12, ComposeUiNode.Companion.getSetModifier(), modifier13);
                    composableLambda.invoke(Integer.valueOf(((Number) mutableState.getValue()).intValue()), composer12, 0);
                    composer12.endNode();
                } else {
                    // Skipping leaves both the node and content's output as they were recorded.
                    composer12.skipToGroupEnd();
                }
                return unit;
            // Kind 12 differs from cases 0 to 11 only in that the modifier gets a background
            // before it is materialized.
            case 12:
                ComposerImpl composer13 = (ComposerImpl) obj;
                if (composer13.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // The colour follows the state: a value of 1 gives PackedColor.White, and any
                    // other value, such as 0 or 2, gives PackedColor.Transparent, drawn with the
                    // shape ColorPair.DEFAULT.
                    Modifier background = BackgroundModifier2.background(modifier2, ((Number) mutableState.getValue()).intValue() == 1 ? PackedColor.White : PackedColor.Transparent, shape);
                    PlacementPolicy measurePolicy13 = BoxFactory.box(Alignment.Companion.getCenter(), false);
                    int hashCode13 = Long.hashCode(composer13.getCompositeKeyHashCode());
                    mob currentCompositionLocalMap13 = composer13.getCurrentCompositionLocalMap();
                    // The background modifier, not the bare one, is materialized, so it reaches
                    // the node through the modifier setter.
                    Modifier modifier14 = ComposedModifierKt.materializeModifier(composer13, background);
                    CompositionLocals.R.getClass();
                    composer13.startReusableNode();
                    if (composer13.getInserting()) {
                        composer13.createNode(sharedConfig);
                    } else {
                        composer13.useNode();
                    }
                    ComposeSlot.set(composer13, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy13);
                    ComposeSlot.set(composer13, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), currentCompositionLocalMap13);
                    Integer valueOf13 = Integer.valueOf(hashCode13);
                    ComposeSlot.set(composer13, ComposeUiNode.Companion.getSetCompositeKeyHash(), valueOf13);
                    ComposeSlot.reconcile(composer13);
                    ComposeSlot.set(composer13, ComposeUiNode.Companion.getSetModifier(), modifier14);
                    // The state is read a second time here, in the same pass as the colour choice.
                    composableLambda.invoke(Integer.valueOf(((Number) mutableState.getValue()).intValue()), composer13, 0);
                    composer13.endNode();
                } else {
                    composer13.skipToGroupEnd();
                }
                return unit;
            // Any kind outside 0 to 12, such as 13 or -1, arrives here and behaves exactly like
            // kind 12.
            default:
                ComposerImpl composer14 = (ComposerImpl) obj;
                if (composer14.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // Same choice as case 12: a state value of 1 gives White, and anything else
                    // gives Transparent.
                    Modifier background2 = BackgroundModifier2.background(modifier2, ((Number) mutableState.getValue()).intValue() == 1 ? PackedColor.White : PackedColor.Transparent, shape);
                    PlacementPolicy measurePolicy14 = BoxFactory.box(Alignment.Companion.getCenter(), false);
                    int hashCode14 = Long.hashCode(composer14.getCompositeKeyHashCode());
                    mob currentCompositionLocalMap14 = composer14.getCurrentCompositionLocalMap();
                    // Materializing the background modifier here means it is what the modifier
                    // setter passes to the node.
                    Modifier modifier15 = ComposedModifierKt.materializeModifier(composer14, background2);
                    CompositionLocals.R.getClass();
                    composer14.startReusableNode();
                    if (composer14.getInserting()) {
                        composer14.createNode(sharedConfig);
                    } else {
                        composer14.useNode();
                    }
                    ComposeSlot.set(composer14, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy14);
                    ComposeSlot.set(composer14, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), currentCompositionLocalMap14);
                    Integer valueOf14 = Integer.valueOf(hashCode14);
                    ComposeSlot.set(composer14, ComposeUiNode.Companion.getSetCompositeKeyHash(), valueOf14);
                    ComposeSlot.reconcile(composer14);
                    ComposeSlot.set(composer14, ComposeUiNode.Companion.getSetModifier(), modifier15);
                    // content still receives the raw int, whatever colour was chosen.
                    composableLambda.invoke(Integer.valueOf(((Number) mutableState.getValue()).intValue()), composer14, 0);
                    composer14.endNode();
                } else {
                    composer14.skipToGroupEnd();
                }
                // This branch also returns Unit on both paths.
                return unit;
        }
    }

    /**
     * Takes the state first, unlike the first constructor; it fills the same three fields, so the
     * two differ only in argument order.
     */
    public SwitchedBlockLambda(MutableState selectedState, dx2 content, byte kind) {
        this.kind = kind;
        this.selectedState = selectedState;
        this.content = content;
    }
}
