/*
 * Evaluates one small derived value or side effect over a single StateHolder, with kind choosing
 * which. Some kinds convert the held value to a float, an int, a corner shape or a builder. Some
 * test it: empty text, list size, or text length after leading spaces. Others write back, toggling
 * or clearing a boolean. Every branch casts the held value, so the holder must carry the type its
 * kind expects or a ClassCastException follows.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import com.zalnero.removal.R;

import java.util.Arrays;
import java.util.List;

public final class ComposeStateFactory implements Function0 {
    public final byte kind;
    public final StateHolder state;

    public ComposeStateFactory(StateHolder state, byte kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        StateHolder state = this.state;
        switch (this.kind) {
            // Kinds 18 and 1 both report whether the text is empty.
            case 18: {
                String text = (String) state.getValue();
                return text.length() == 0;
            }
            case 17: {
                ((Function0) state.getValue()).invoke();
                return Unit.INSTANCE;
            }
            case 16:
                return ((Number) state.getValue()).floatValue();
            case 15:
                return ((Number) state.getValue()).floatValue();
            case 14:
                return ((Number) state.getValue()).floatValue();
            case 13:
                return ((Number) state.getValue()).intValue();
            // True only for two or more items.
            case 12: {
                List items = (List) state.getValue();
                return items.size() > 1;
            }
            case 11: {
                // The corner size shrinks linearly as the value grows: 0 gives 8, 0.25 gives 6 and
                // 1 gives 0. It goes only to the first and fourth size arguments.
                float f = (1.0f - ((Number) state.getValue()).floatValue()) * 8.0f;
                return ShapeKt.cornerShape(f, 0.0f, 0.0f, f, 6);
            }
            case 10: {
                Point2 shape = (Point2) state.getValue();
                if (shape == null) {
                    ErrorReporter.illegalState("Required value was null.");
                    Failures.abort();
                    shape = null;
                }
                return shape;
            }
            case 8:
                return new LazyListBuilder((Function1) state.getValue());
            case 7:
                return (ItemProvider) ((Function0) state.getValue()).invoke();
            case 6:
                return new LazyItemsBuilder((Function1) state.getValue());
            // Kinds 24 and 3 both flip the stored boolean and return Unit.
            case 24: {
                Boolean current = (Boolean) state.getValue();
                state.setValue(!current);
                return Unit.INSTANCE;
            }
            case 23: {
                Boolean value = (Boolean) state.getValue();
                value.booleanValue();
                return value;
            }
            case 22:
                return (Point2) state.getValue();
            // cases 21 and 20 (the slim mode panel's list position) are ModeSelectPanel.
            case 19:
                state.setValue(false);
                return Unit.INSTANCE;
            case 5: {
                Integer current = ImageFixState.current;
                return (BaseImageFixController) state.getValue();
            }
            case 4:
                return ((Number) state.getValue()).floatValue();
            case 3:
                boolean previous = (Boolean) state.getValue();
                state.setValue(!previous);
                return Unit.INSTANCE;
            case 2: {
                // True when the text from its first non-space character to the end is at least 5
                // characters long, trailing spaces included. For "  abcd", the first non-space is
                // at 2 and leaves 4 characters, so the result is false. Empty or all-space text
                // gives false.
                int length = ((String) state.getValue()).length();
                for (int i = 0; i < length; i++) {
                    if (((String) state.getValue()).charAt(i) != ' ') {
                        return ((String) state.getValue()).length() - i >= 5;
                    }
                }
                return false;
            }
            case 1: {
                String text = (String) state.getValue();
                return text.length() == 0;
            }
            case 0: {
                return String.format("", Arrays.copyOf(new Object[]{((String) state.getValue()).length(), 5000}, 2));
            }
            // Any kind without its own case, such as 9, lands here and clears the boolean, as kind
            // 19 does.
            default:
                state.setValue(false);
                return Unit.INSTANCE;
        }
    }
}
