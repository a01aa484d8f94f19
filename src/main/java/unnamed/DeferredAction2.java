/*
 * Runs one of three deferred actions when invoked, chosen by the kind byte that each constructor
 * fixes, with the generic target, value, owner, index and count fields reused differently per
 * kind. Kind 0 counts the extra arguments a list key needs and asks the handler to load that many
 * repeated entries. Kind 1 reports a position to a callback. Kind 2 switches the renderer's makeup
 * mode, resetting the panel being left and dispatching a tracking label, then launches an album
 * selection task.
 */
package unnamed;

import kotlinx.coroutines.CoroutineStart;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DeferredAction2 implements Function0 {
    /**
     * Kind is 0, 1 or 2, set only by the matching constructor; invoke treats every value other
     * than 0 and 1 as the renderer branch.
     */
    public final byte kind;
    public final Object target;
    public final Object value;
    public final int index;
    public final Object owner;
    public final int count;

    /**
     * Kind 2: index is the makeup mode to select, and count is passed on to the launched
     * AlbumSelectionTask.
     */
    public DeferredAction2(ContentRenderer renderer, int pubTs, CoroutineScope scope, AlbumSelectionState makeUpSkinState, int selectionCount) {
        this.kind = 2;
        this.target = renderer;
        this.index = pubTs;
        this.value = scope;
        this.owner = makeUpSkinState;
        this.count = selectionCount;
    }

    /**
     * Kind 0: index and count are forwarded to loadRepeated, with count first raised by the key's
     * parameter and flag extras.
     */
    public DeferredAction2(AdRequestHandler3 handler, ListSource listSource, ListKey cMessage, int min, int packedItemPosition) {
        this.kind = (byte) 0;
        this.target = handler;
        this.value = listSource;
        this.owner = cMessage;
        this.index = min;
        this.count = packedItemPosition;
    }

    /**
     * Kind 1: index is the position that triggers the substitution, and count is the value
     * reported in its place.
     */
    public DeferredAction2(Function1 callback, ParserState parserState, int id, int coordinates, z6a output) {
        this.kind = (byte) 1;
        this.target = callback;
        this.value = parserState;
        this.index = id;
        this.count = coordinates;
        this.owner = output;
    }

    @Override
    public final Object invoke() {
        // The slots are read once as Object, and each branch casts them to what its own
        // constructor stored, so they only line up when kind matches the constructor used.
        Object valueArg = this.value;
        Object ownerArg = this.owner;
        Object targetArg = this.target;
        switch (this.kind) {
            case 0:
                AdRequestHandler3 adRequestHandler3 = (AdRequestHandler3) targetArg;
                ListSource listSource = (ListSource) valueArg;
                ListKey listKey = (ListKey) ownerArg;
                boolean isFunction = listKey instanceof FunctionEntry;
                int count = 0;
                // Function and property entries contribute their parameter count; constructor
                // entries contribute none here.
                int count2 = isFunction ? ((FunctionEntry) listKey).parameters.size() : listKey instanceof PropertyEntry ? ((PropertyEntry) listKey).parameters.size() : 0;
                // Function and property entries add one when either flag bit 0x20 or 0x40 is set;
                // constructor entries add two for an enum class, one when the source node is
                // flagged, and zero otherwise.
                if (isFunction) {
                    int flags = ((FunctionEntry) listKey).flags;
                    if ((flags & 0x20) == 32 || (flags & 0x40) == 64) {
                        count = 1;
                    }
                } else if (listKey instanceof PropertyEntry) {
                    int flags = ((PropertyEntry) listKey).flags;
                    if ((flags & 0x20) == 32 || (flags & 0x40) == 64) {
                        count = 1;
                    }
                } else if (listKey instanceof ConstructorEntry) {
                    // Only the constructor case needs listSource as a TextStringNode; the other
                    // key types never cast it.
                    TextStringNode textStringNode = (TextStringNode) listSource;
                    count = textStringNode.typeKind == DeclarationKind.ENUM_CLASS ? 2 : textStringNode.flagged ? 1 : 0;
                } else {
                    throw new UnsupportedOperationException("Unsupported message: " + String.valueOf(listKey.getClass()));
                }
                // Example: a function entry with three parameters, flags 0x20 and count 4 gives 3
                // + 1 + 4 = 8.
                return adRequestHandler3.loadRepeated(listSource, listKey, this.index, (count2 + count) + this.count);
            case 1:
                ParserState parserState = (ParserState) valueArg;
                Function1 function1 = (Function1) targetArg;
                boolean z = ((Boolean) ((z6a) ownerArg).getValue()).booleanValue();
                int i = parserState.position;
                // Example: with the flag true, position 5 and index 5, the callback gets count;
                // with position 6 it gets 6; with the flag false it always gets the position.
                if (z) {
                    if (i == this.index) {
                        function1.invoke(Integer.valueOf(this.count));
                    } else {
                        function1.invoke(Integer.valueOf(i));
                    }
                } else {
                    function1.invoke(Integer.valueOf(i));
                }
                return Unit.INSTANCE;
            default:
                String str;
                ContentRenderer contentRenderer = (ContentRenderer) targetArg;
                MakeupPanels panels = contentRenderer.makeupPanels;
                aie mutableIntState = contentRenderer.selectedMode;
                // The old mode is checked before setIntValue so that the panel being left (modes 3
                // to 6) gets its reset signal; reselecting the current mode skips both the reset
                // and the tracking event.
                if (mutableIntState.getIntValue() != this.index) {
                    if (mutableIntState.getIntValue() == 3) {
                        ((ContactLensPanel) ((LazyValue) panels.contactLensPanel).getValue()).resetSignal.trigger();
                    }
                    if (mutableIntState.getIntValue() == 6) {
                        ((FrecklesPanel) ((LazyValue) panels.frecklesPanel).getValue()).resetSignal.trigger();
                    }
                    if (mutableIntState.getIntValue() == 4) {
                        ((ItemOrderingBinder) ((LazyValue) panels.eyelashPanel).getValue()).resetSignal.trigger();
                    }
                    if (mutableIntState.getIntValue() == 5) {
                        ((LoaderWrapper) ((LazyValue) panels.eyelinerPanel).getValue()).resetSignal.trigger();
                    }
                    mutableIntState.setIntValue(this.index);
                    // Each mode index from 0 to 6 has its own label and any other index gets a
                    // fallback label; the label is then appended to the tracking prefix.
                    switch (this.index) {
                        case 0:
                            str = "口红";
                            break;
                        case 1:
                            str = "腮红";
                            break;
                        case 2:
                            str = "眼影";
                            break;
                        case 3:
                            str = "美瞳";
                            break;
                        case 4:
                            str = "睫毛";
                            break;
                        case 5:
                            str = "眼线";
                            break;
                        case 6:
                            str = "雀斑";
                            break;
                        default:
                            str = "未知妆容模式";
                            break;
                    }
                    ((ThrottledDispatcher) contentRenderer.tracker.getValue()).dispatch("+美妆-".concat(str));
                }
                // This is launched whether or not the mode changed, with count handed to the task.
                BuildersKt.launch((CoroutineScope) valueArg, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AlbumSelectionTask((AlbumSelectionState) ownerArg, this.count, null, (byte) 14));
                return Unit.INSTANCE;
        }
    }
}
