/*
 * Implements a one-argument callback whose behavior is chosen by the kind byte set at
 * construction, so one class serves four unrelated call sites. Each constructor stores its
 * captured values in the generic first to fourth slots plus flag, and invoke casts them back to
 * the types its branch expects. A kind-0 object must be built with the FlagHolder constructor and
 * kind 3 with the Function constructor, while kinds 1 and 2 come from the general one with
 * matching slot types. Every branch returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.text.android.TextLayout;

public final class DispatchLambda11 implements Function1 {

    /**
     * Selects the branch of invoke; values other than 0, 1 and 2 fall to the default branch.
     */
    public final byte kind;

    public final Object first;

    public final Object second;

    public final boolean flag;

    public final Object third;

    public final Object fourth;

    public DispatchLambda11(Function0 function0, Function1 function1, Function1 function12, Function1 function13, boolean z) {
        this.kind = 3;
        this.first = function0;
        this.second = function1;
        this.third = function12;
        this.fourth = function13;
        this.flag = z;
    }

    public DispatchLambda11(FlagHolder flagHolder, FlagHolder flagHolder2, ItemHandler itemHandler, boolean z, ListenerList listenerList) {
        this.kind = 0;
        this.first = flagHolder;
        this.second = flagHolder2;
        this.third = itemHandler;
        this.flag = z;
        this.fourth = listenerList;
    }

    public DispatchLambda11(byte kind, Object first, Object second, Object third, Object fourth, boolean z) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.flag = z;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke(Object input) {
        switch (this.kind) {
            case 0:
                GestureStart dragStart = (GestureStart) input;
                // Null input fails here with NullPointerException, before either flag is changed.
                dragStart.getClass();
                FlagHolder flagHolder1 = (FlagHolder) this.first;
                FlagHolder flagHolder2 = (FlagHolder) this.second;
                // Both holders are set before the handler runs, so the handler already sees them
                // as true.
                flagHolder1.value = true;
                flagHolder2.value = true;
                ((ItemHandler) this.third).handle(dragStart, this.flag, (ListenerList) this.fourth);
                return Unit.INSTANCE;

            case 1:
                PackedPoint pressPos = (PackedPoint) input;
                TextInputState state = (TextInputState) this.first;
                FocusRequesterHolder fr = (FocusRequesterHolder) this.second;
                StateMachine sm = (StateMachine) this.third;
                OffsetMapper mapper = (OffsetMapper) this.fourth;
                // An active state runs any pending action; an inactive one releases the focus
                // requester instead.
                if (state.isActive()) {
                    FallbackAction pendingAction = state.pendingAction;
                    if (pendingAction != null) {
                        ((PlaybackController) pendingAction).startPlayback();
                    }
                } else {
                    FocusRequesterHolder.release(fr);
                }

                // Press handling continues only while the state is active and flag is set. In
                // Selection mode the state machine takes the point; otherwise the cursor is
                // placed.
                if (state.isActive() && this.flag) {
                    if (state.mode() == SelectionMode.Selection) {
                        sm.handlePress(pressPos);
                    } else {
                        TextLayout textLayout = state.layout();
                        if (textLayout != null) {
                            // The layout offset is mapped back through the mapper, and the primary
                            // value is copied with a collapsed range, so a press mapping to offset
                            // 4 yields range (4, 4).
                            int position = textLayout.getOffsetForPosition(pressPos.packed, true);
                            int offset = mapper.originalOffset(position);
                            state.actionHandler.invoke(TextFieldValue2.copy((TextFieldValue2) state.animations.primary, null, TextRanges.of(offset, offset), 5));
                            // Cursor mode is entered only when the text is non-empty.
                            if (((BadgeInfo) state.textState.value).text.length() > 0) {
                                state.modeState.setValue(SelectionMode.Cursor);
                            }

                        }
                    }
                }
                return Unit.INSTANCE;
            case 2:
                PackedPoint pointerOffsetOrNull = (PackedPoint) input;
                LongRef lr1 = (LongRef) this.first;
                ScreenStateSource ch = (ScreenStateSource) this.second;
                Selector action2 = (Selector) this.third;
                LongRef lr2 = (LongRef) this.fourth;
                // The packed capture is stored in lr1 and passed to updateSelection as that same
                // value. Afterward lr2 is cleared to 0 and activeIndex is set to -1.
                ch.updateSelection(action2, lr1.value = Packing.pack(ch.captureState(this.flag)));
                lr2.value = 0L;
                ch.activeIndex = -1;
                return Unit.INSTANCE;

            default:
                ComposeScope content = (ComposeScope) input;
                content.getClass();
                // The item count is read fresh from the first provider on each call. The three
                // remaining functions and flag are wrapped into the list content passed to
                // setContent.
                int itemCount = ((Number) ((Function0) this.first).invoke()).intValue();
                ComposableBlock arg = new ComposableBlock(1584556689, new ListContent((Function1) this.second, (Function1) this.third, (Function1) this.fourth, this.flag, (byte) 1), true);
                ComposeScope.setContent(content, itemCount, null, null, arg, 6);

                return Unit.INSTANCE;
        }
    }
}
