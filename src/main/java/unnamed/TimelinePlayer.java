/*
 * A draggable node that turns drags, key presses and seek requests into scrolling through one
 * PlayerController2. The constructor builds that controller from the state, overscroll,
 * orientation and fling behavior, falling back to a default fling when none is given. It then
 * attaches a focus handler, a viewport scroll node, a nested-scroll logic node and a holder that
 * points at the viewport node. Drag input is routed to the controller as user input. update pushes
 * new parameters into the base node, the controller and the viewport node in turn.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import android.view.KeyEvent;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.startup.Initializer;

public final class TimelinePlayer extends DraggableBaseNode implements KeyEventHandlerNode {
    public final ScopeHolder defaultFlingBehavior;
    public final PlayerController2 scrollController;
    public final NestedScrollConsumer scrollConnection;
    public final FocusHandlerNode wheelHandler;
    public final ViewportScrollNode scrollPosition;

    public TimelinePlayer(FloatSource state,
                          Orientation orientation,
                          Dimensions2 overscrollEffect,
                          boolean userScrollEnabled,
                          boolean reverseScrolling,
                          FloatSuspendAction flingBehavior,
                          InteractionSource interactionSource,
                          BringIntoViewPolicy bringIntoViewSpec) {
        super(userScrollEnabled, interactionSource, orientation);
        DefaultEasing easing = ModifierUtils.defaultEasing;
        Initializer initializer = new Initializer(easing);
        ConfigHolder2 holder = new ConfigHolder2(initializer);
        // The default fling is always created, so both the constructor and update can fall back to
        // it when flingBehavior is null.
        this.defaultFlingBehavior = new ScopeHolder(holder);
        FloatSuspendAction scrollImpl;
        if (flingBehavior == null) {
            scrollImpl = this.defaultFlingBehavior;
        } else {
            scrollImpl = flingBehavior;
        }

        // The same dispatcher from the base class is handed to the controller and later to the
        // nested-scroll logic node.
        NestedScrollDispatcher dispatcher = this.v;
        NodeCallback scrollCallback = new NodeCallback(this, (byte) 0);
        PlayerController2 controller = new PlayerController2(state, overscrollEffect, scrollImpl, orientation, reverseScrolling, dispatcher, this, scrollCallback);
        this.scrollController = controller;
        // The enabled flag is captured here at construction time.
        this.scrollConnection = new NestedScrollConsumer(this.scrollController, userScrollEnabled);

        FocusHandlerNode focusNode = new FocusHandlerNode(2, null, 10);
        this.M0(focusNode);
        this.wheelHandler = focusNode;

        NodeCallback oppositeFlag = new NodeCallback(this, (byte) 1);
        ViewportScrollNode scrollPosition = new ViewportScrollNode(orientation, this.scrollController, reverseScrolling, bringIntoViewSpec, oppositeFlag);
        this.M0(scrollPosition);
        this.scrollPosition = scrollPosition;

        NestedScrollDispatcher dispatcher2 = this.v;
        ContinuationOwner scrollingLogic = new ContinuationOwner(this.scrollConnection, dispatcher2);
        this.M0(scrollingLogic);

        ViewportNodeHolder nestedScrollElement = new ViewportNodeHolder();
        nestedScrollElement.a = this.scrollPosition;
        this.M0(nestedScrollElement);
    }

    @Override
    public final boolean P(KeyEvent keyEvent) {
        return false;
    }

    @Override
    public final boolean u0(KeyEvent event) {
        boolean canScroll = this.e;

        // Acts only when enabled, when the key maps to KeyCodes.D or KeyCodes.C, when the action
        // equals 2 and when Ctrl is not held. Any other key is left for other handlers.
        if (canScroll && (KeyCodes.a(ComposeWidgets.getKeyCodeValue(event), KeyCodes.D)
                || KeyCodes.a(KeyCodeMapper.a(event.getKeyCode()), KeyCodes.C))
                && ComposeWidgets.mapKeyAction(event) == 2
                && !event.isCtrlPressed()) {
            boolean vertical = this.scrollController.d == Orientation.Vertical;
            ViewportScrollNode position = this.scrollPosition;

            // the offset is packed as two float bits halves, x in the upper and y in the lower 32 bits
            long scrollAmountPx;
            if (vertical) {
                // Vertical scrolling reads the low 32 bits of position.O0() and horizontal reads
                // the high 32 bits. Example: vertical with 800 there and a key matching C gives
                // +800f in the low half and 0f in the high half. Otherwise the amount is -800f.
                int viewportSize = (int) (position.O0() & 4294967295L);
                float amount = KeyCodes.a(KeyCodeMapper.a(event.getKeyCode()), KeyCodes.C) ? viewportSize : -((float) viewportSize);
                scrollAmountPx = (long) Float.floatToRawIntBits(0.0F) << 32
                        | 4294967295L & Float.floatToRawIntBits(amount);
            } else {
                int viewportSize = (int) (position.O0() >> 32);
                long amountBits = Float.floatToRawIntBits(KeyCodes.a(KeyCodeMapper.a(event.getKeyCode()), KeyCodes.C) ? viewportSize : -((float) viewportSize));
                scrollAmountPx = Float.floatToRawIntBits(0.0F) & 4294967295L
                        | amountBits << 32;
            }

            // The scroll runs in a coroutine, and true is returned right away so the key event
            // counts as consumed.
            CoroutineLauncher.f(this.getCoroutineScope(), null, null, new ScheduledTaskCoroutine(this, scrollAmountPx, null, (byte) 0), 3);
            return true;
        }

        return false;
    }

    @Override
    public final Object T0(InputEvent2 pointerEvent, PhotoTaskContinuation continuation) {
        PlayerController2 controller = this.scrollController;
        BlockTask scroll = new BlockTask(pointerEvent, controller, null, (byte) 2);
        Object scroll1 = controller.g(InputSource2.UserInput, scroll, continuation);
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

        // The suspended marker is passed through so the caller suspends. Otherwise the call
        // finished synchronously and Unit is returned.
        if (scroll1 == coroutineSingletons) return scroll1;
        return Unit.INSTANCE;
    }

    @Override
    public final void e1(SeekRequest request) {
        boolean attached = this.isAttached();
        // Requests that arrive while the node is detached are dropped.
        if (!attached) return;

        CoroutineLauncher.f(this.v.c(), null, null, new ToggleAction(request, this, null, (byte) 7), 3);
    }

    public final void update(FloatSource state,
                             Orientation orientation,
                             Dimensions2 overscrollEffect,
                             boolean userScrollEnabled,
                             boolean reverseScrolling,
                             FloatSuspendAction flingBehavior,
                             InteractionSource interactionSource,
                             BringIntoViewPolicy bringIntoViewSpec) {
        // The base node is updated first, so its dispatcher this.v is current when it is passed to
        // the controller below.
        update(userScrollEnabled, overscrollEffect, flingBehavior);
        FloatSuspendAction scrollImpl;
        if (flingBehavior == null) {
            scrollImpl = this.defaultFlingBehavior;
        } else {
            scrollImpl = flingBehavior;
        }

        // The controller reports whether anything changed, and that result is passed to the final
        // base update.
        boolean contentChanged = this.scrollController.update(state, orientation, overscrollEffect, reverseScrolling, scrollImpl, this.v);
        this.scrollPosition.update(orientation, reverseScrolling, bringIntoViewSpec);
        Orientation resolved;
        Orientation current = this.scrollController.d;
        Orientation vertical = Orientation.Vertical;
        // The orientation is taken from the controller after its update. Any value other than
        // Vertical is treated as Horizontal.
        if (current != vertical) {
            resolved = Orientation.Horizontal;
        } else {
            resolved = vertical;
        }

        update(ProtoValidation.a, userScrollEnabled, interactionSource, resolved, contentChanged);
    }

}
