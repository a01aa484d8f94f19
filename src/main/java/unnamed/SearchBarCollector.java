/*
 * A single FlowCollector class whose emit behaviour is chosen by switchingDiscriminator, with obj
 * as the target for that branch. Branch 0 sets a slider value, 1 reacts to IME visibility, 2 feeds
 * an item controller, 3 routes slider actions, 4 hides a text field, and any other value forwards
 * UI events to an event channel. Branches that call a suspending function return
 * COROUTINE_SUSPENDED when it suspends and Unit otherwise; the rest return Unit directly.
 */
package unnamed;

import kotlin.Unit;

import java.util.Objects;
import androidx.compose.foundation.text.input.TextFieldState;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SearchBarCollector implements FlowCollector {
    public final byte switchingDiscriminator;
    public final Object obj;

    public SearchBarCollector(Object obj, byte i) {
        this.switchingDiscriminator = i;
        this.obj = obj;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Object result;
        switch (this.switchingDiscriminator) {
            case 0:
                ((SnappingSlider) this.obj).setValue(((Number) obj).floatValue());
                return Unit.INSTANCE;
            case 1:
                // Both arms log only when the config is enabled.
                if (((Boolean) obj).booleanValue()) {
                    LogUtils logUtils = LogUtils.instance;
                    byte tokenA = LogUtils.getConfig().tokenA;
                    byte tokenB = LogUtils.getConfig().tokenB;
                    if (LogUtils.getConfig().enabled) {
                        byte previousTokenA;
                        byte previousTokenB;
                        synchronized (LogUtils.getConfig()) {
                            // The current tokens are saved under the config lock and the tokens
                            // read above are written back, so the log line runs under them.
                            previousTokenA = LogUtils.getConfig().tokenA;
                            previousTokenB = LogUtils.getConfig().tokenB;
                        }
                        LogUtils.getConfig().tokenA = tokenA;
                        LogUtils.getConfig().tokenB = tokenB;
                        try {
                            LogUtils.debugWithTag("SearchBar", "IME is visible, padding applied");
                        } finally {
                            synchronized (LogUtils.getConfig()) {
                                LogUtils logUtils2 = LogUtils.instance;
                                // The saved tokens are restored only if nobody changed the tokens
                                // meanwhile, so a change made during logging is not overwritten.
                                if (LogUtils.getConfig().tokenA == tokenA && LogUtils.getConfig().tokenB == tokenB) {
                                    LogUtils.getConfig().tokenA = previousTokenA;
                                    LogUtils.getConfig().tokenB = previousTokenB;
                                }
                            }
                        }
                    }
                    // Visible IME: the results state is set to TRUE, which may suspend; hidden IME
                    // clears search focus and never suspends.
                    result = SearchStateUtils.update(((SearchScaffoldState) this.obj).getResultsState(), Boolean.TRUE, continuation);
                    if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                        result = Unit.INSTANCE;
                    }
                } else {
                    LogUtils logUtils3 = LogUtils.instance;
                    byte tokenA = LogUtils.getConfig().tokenA;
                    byte tokenB = LogUtils.getConfig().tokenB;
                    if (LogUtils.getConfig().enabled) {
                        byte previousTokenA;
                        byte previousTokenB;
                        synchronized (LogUtils.getConfig()) {
                            previousTokenA = LogUtils.getConfig().tokenA;
                            previousTokenB = LogUtils.getConfig().tokenB;
                        }
                        LogUtils.getConfig().tokenA = tokenA;
                        LogUtils.getConfig().tokenB = tokenB;
                        try {
                            LogUtils.debugWithTag("SearchBar", "IME is not visible, no padding");
                        } finally {
                            synchronized (LogUtils.getConfig()) {
                                LogUtils logUtils4 = LogUtils.instance;
                                if (LogUtils.getConfig().tokenA == tokenA && LogUtils.getConfig().tokenB == tokenB) {
                                    LogUtils.getConfig().tokenA = previousTokenA;
                                    LogUtils.getConfig().tokenB = previousTokenB;
                                }
                            }
                        }
                    }
                    ((SearchScaffoldState) this.obj).setSearchFocused(false);
                    return Unit.INSTANCE;
                }
                return result;
            case 2:
                UpdateEvent updateEvent = (UpdateEvent) obj;
                ItemController itemController = (ItemController) this.obj;
                Objects.requireNonNull(updateEvent);
                itemController.pending = updateEvent;
                // ready is cleared before flush, so one ready signal leads to at most one flush;
                // the event is stored as pending first in either case.
                if (itemController.ready) {
                    itemController.ready = false;
                    itemController.flush();
                }
                // Dispatches for the event's source id whether or not a flush ran.
                result = itemController.dispatch(updateEvent.source.id, RequestType.GENERAL, continuation);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = Unit.INSTANCE;
                }
                return result;
            case 3:
                SliderAction sliderAction = (SliderAction) obj;
                SharedEventFlow sharedEventFlow = (SharedEventFlow) this.obj;
                int type = SliderAction.getType(sliderAction.packed);
                // Types 2 and 5 are handed over with deliver and return at once; every other type
                // goes through the suspending emit.
                if (type != 2 && type != 5) {
                    result = sharedEventFlow.channel.emit(sliderAction, continuation);
                    if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                        result = Unit.INSTANCE;
                    }
                } else {
                    sharedEventFlow.channel.deliver(sliderAction);
                    result = Unit.INSTANCE;
                }
                return result;
            case 4:
                // The emitted text is ignored; any emission sets visibility to FALSE.
                String text = (String) obj;
                ((TextFieldState) this.obj).visibility.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                UiEvent uiEvent = (UiEvent) obj;
                EventChannel eventChannel = (EventChannel) this.obj;
                // State update and dispatch share eventChannel.lock, so a stored ResultState and
                // its dispatched event stay in step.
                synchronized (eventChannel.lock) {
                    if (uiEvent instanceof ResultEvent) {
                        // A ResultEvent's payload is wrapped in a new ResultState, stored, and
                        // sent on as a fresh ResultEvent; other events go out unchanged.
                        ResultState resultState = new ResultState((Data) ((ResultEvent) uiEvent).payload);
                        eventChannel.state = resultState;
                        eventChannel.dispatch(new ResultEvent(resultState));
                    } else {
                        eventChannel.dispatch(uiEvent);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
