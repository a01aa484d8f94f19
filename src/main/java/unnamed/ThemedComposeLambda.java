/*
 * Holds the arguments of one of four composable calls and runs it when invoked with a Composer,
 * choosing by kind. Kind 0 emits a text-field layout node directly and then decides about
 * selection and cursor handles; kind 1 calls an album selection section, kind 2 an AI suggestion
 * list, and any other kind an overlay panel. The typed constructors fix kind at 1 or 3 and the
 * generic one takes it as an argument; each branch casts the slots back to the types its
 * constructor stored, and only kind 0 reads the second invoke argument.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

public final class ThemedComposeLambda implements Function2 {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    /**
     * A Function1 despite the name; every branch passes it on unchanged.
     */
    public final Function1 modifier;
    public final Object seventh;
    public final Object eighth;
    /**
     * Passed on as composer flags by kinds 1 and 2, used by kind 0 in the measure policy, and
     * passed as an ordinary argument by the default branch.
     */
    public final int changedFlags;
    public final boolean enabled;

    public ThemedComposeLambda(Modifier first, AlbumSelectionOptions second, List third, SelectionStyle fourth, boolean enabled, Function1 modifier, Function0 fifth, Function0 sixth, Function0 seventh, Function0 eighth, int changedFlags) {
        this.kind = 1;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.enabled = enabled;
        this.modifier = modifier;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
        this.changedFlags = changedFlags;
    }


    /**
     * Sets kind 3, handled by the default branch; effectsMask goes into changedFlags, bitmap into
     * the modifier field, and found is not stored.
     */
    public ThemedComposeLambda(Modifier modifier, List extraInfo, int effectsMask, String imagePipelineInstanceInfo, boolean imagePipelineInstance, Function0 initBlock, Function0 baseName, Function2 identifier, Function0 source, Function0 currentBitmap, Function1 bitmap, int found) {
        this.kind = 3;
        this.first = modifier;
        this.second = extraInfo;
        this.changedFlags = effectsMask;
        this.third = imagePipelineInstanceInfo;
        this.enabled = imagePipelineInstance;
        this.fourth = initBlock;
        this.fifth = baseName;
        this.sixth = identifier;
        this.seventh = source;
        this.eighth = currentBitmap;
        this.modifier = bitmap;
    }

    /**
     * Parameter order differs from field order: enabled comes third and modifier sixth.
     */
    public ThemedComposeLambda(Object first, Object second, boolean enabled, Object third, Object fourth, Function1 modifier, Object fifth, Object sixth,
                        Object seventh, Object eighth, int changedFlags, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.enabled = enabled;
        this.third = third;
        this.fourth = fourth;
        this.modifier = modifier;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        boolean showHandles = true;
        Unit result = Unit.INSTANCE;

        switch (this.kind) {
            case 0: {
                TextFieldSelectionController selectionController = (TextFieldSelectionController)this.first;
                TextFieldStateHolder state = (TextFieldStateHolder)this.second;
                TextFieldValueSource valueSource = (TextFieldValueSource)this.third;
                TextFieldDrawDelegate drawDelegate = (TextFieldDrawDelegate)this.fourth;
                TextFieldStyleSpec styleSpec = (TextFieldStyleSpec)this.fifth;
                TextFieldDensityScope densityScope = (TextFieldDensityScope)this.sixth;
                TextFieldLayoutListener layoutListener = (TextFieldLayoutListener)this.seventh;
                TextFieldMeasureCache measureCache = (TextFieldMeasureCache)this.eighth;
                Composer composer = (Composer)p1;
                int changed = (Integer)p2;
                // Example: changed = 2 makes parametersChanged false and forceFlag 0, letting the
                // composer skip; changed = 3 makes both true.
                boolean parametersChanged = (changed & 3) != 2;
                int forceFlag = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl)composer;
                if (composerImpl.shouldExecute(parametersChanged, forceFlag)) {
                    TextFieldLayoutPolicy measurePolicy = new TextFieldLayoutPolicy(state, selectionController, valueSource, drawDelegate, this.modifier, styleSpec, densityScope, layoutListener, measureCache, this.changedFlags);
                    // Long.hashCode folds the 64-bit key hash into an int as (int) (x ^ (x >>>
                    // 32)).
                    int keyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
                    CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, Modifier.Companion);
                    // Emit the layout node, creating it when the composer is inserting.
                    composerImpl.startReusableNode();
                    // A new node is built only while the composer is inserting; otherwise the
                    // existing node at this position is reused.
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composerImpl.useNode();
                    }
                    // Measure policy, composition locals and key hash are set on the node before
                    // the modifier.
                    ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                    ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
                    Integer boxedKeyHash = keyHash;
                    ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), boxedKeyHash);
                    ComposeSlot.reconcile(composerImpl);
                    ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
                    composerImpl.useDefaults(true);
                    boolean handlesEnabled = this.enabled;
                    // Example: handle mode None, missing coordinates, detached coordinates or
                    // enabled false each turn handles off; only attached coordinates with enabled
                    // true keep them on.
                    if (state.getHandleMode() != TextHandleMode.None && state.getCoordinates() != null) {
                        NodeCoordinates coordinates = state.getCoordinates();
                        if (!coordinates.isAttached() || !handlesEnabled) {
                            showHandles = false;
                        }
                    } else {
                        showHandles = false;
                    }
                    TextFieldHandles.selectionHandles(selectionController, showHandles, composerImpl, 0);
                    // Both branches open a group with a different key, so the composer sees
                    // distinct structures with and without the cursor handle.
                    if (state.getHandleMode() == TextHandleMode.Cursor && handlesEnabled) {
                        composerImpl.startReplaceableGroup(-713510518);
                        TextFieldHandles.cursorHandle(selectionController, composerImpl, 0);
                        composerImpl.useDefaults(false);
                    } else {
                        composerImpl.startReplaceableGroup(-713433638);
                        composerImpl.useDefaults(false);
                    }
                } else {
                    // When nothing changed and nothing is forced, the whole group is skipped
                    // without emitting the node.
                    composerImpl.skipToGroupEnd();
                }
                return result;
            }
            case 1: {
                Modifier composer = (Modifier)this.first;
                AlbumSelectionOptions options = (AlbumSelectionOptions)this.second;
                List sizes = (List)this.third;
                SelectionStyle style = (SelectionStyle)this.fourth;

                Function0 selectButton = (Function0)this.fifth;
                Function0 albumButton = (Function0)this.sixth;
                Function0 albumActiveButton = (Function0)this.seventh;
                Function0 albumInactiveButton = (Function0)this.eighth;
                // Bit 0 is set on the stored flags before conversion, as in kind 2.
                int compositeKeyHash = ComposeUtils10.updateChangedFlags(0x1 | this.changedFlags);

                AlbumSelectionSectionKt.AlbumSelectionSection(composer, options, sizes, style, this.enabled, this.modifier, selectButton, albumButton, albumActiveButton, albumInactiveButton, ((Composer)p1), compositeKeyHash);
                return result;
            }
            case 2: {
                AiSuggestionSource suggestions = (AiSuggestionSource)this.first;
                Modifier modifier = (Modifier)this.second;
                Function0 overviewContent = (Function0)this.third;
                Function0 overviewContentBounds = (Function0)this.fourth;
                Function0 overlayAlpha = (Function0)this.fifth;
                Function0 overlay = (Function0)this.sixth;
                Function0 viewStyle = (Function0)this.seventh;
                Function0 viewBlock = (Function0)this.eighth;
                int compositeKeyHash_2 = ComposeUtils10.updateChangedFlags(this.changedFlags | 1);
                AiScreensKt.AiSuggestionList(suggestions, modifier, this.enabled, overviewContent, overviewContentBounds, this.modifier, overlayAlpha, overlay, viewStyle, viewBlock, ((Composer)p1), compositeKeyHash_2);
                return result;
            }
            default: {
                Modifier composer2 = (Modifier)this.first;
                List items = (List)this.second;
                String title = (String)this.third;
                Function0 leading = (Function0)this.fourth;
                Function0 trailing = (Function0)this.fifth;
                Function2 itemContent = (Function2)this.sixth;
                Function0 header = (Function0)this.seventh;
                Function0 footer = (Function0)this.eighth;
                // The flags are the constant 1; changedFlags goes to the panel as its third
                // argument instead.
                int compositeKeyHash3 = ComposeUtils10.updateChangedFlags(1);
                OverlayPanelKt.renderOverlayPanel(composer2, items, this.changedFlags, title, this.enabled, leading, trailing, itemContent, header, footer, this.modifier, ((Composer)p1), compositeKeyHash3);
                return result;
            }
        }
    }
}
