/*
 * Layout, text and platform helpers that do not depend on each other, plus a small print wrapper
 * whose kind selects a PrintStream or a PrintWriter target. The static methods work alone: one
 * resolves an alignment line through a child's measurement, one picks a text direction at a cursor
 * offset, one appends a size-change modifier, and one runs an attestation by name and logs any
 * failure.
 */
package unnamed;

import androidx.compose.ui.ComposedModifierKt;
import kotlin.jvm.functions.Function1;

import android.content.Context;

import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.Serializable;
import androidx.compose.ui.layout.HorizontalAlignmentLine;
import androidx.compose.ui.text.MultiParagraph;
import androidx.compose.ui.text.style.TextDirection;
import androidx.compose.ui.Modifier;

public final class WidgetHelpers {
    public final Object target;
    public final byte kind;

    public WidgetHelpers(Object arg1, byte kind) {
        this.kind = kind;
        target = arg1;
    }

    /**
     * Returns Integer.MIN_VALUE when neither the node's own measure result nor its child provides
     * the line.
     */
    public static final int calculateAlignmentLine(ViewState layoutNode, FunctionHolder alignmentLine) {
        ViewState parent = layoutNode.getChild();
        if (parent == null) {
            LoggerFailures.failIllegalState("Child of " + layoutNode + " cannot be null when calculating alignment line");
        }

        Integer available = null;
        // A line in the node's own result wins; a key mapped to null falls through to MIN_VALUE
        // without asking the child.
        if (layoutNode.getMeasureResult().getAlignmentLines().containsKey(alignmentLine)) {
            available = (Integer) layoutNode.getMeasureResult().getAlignmentLines().get(alignmentLine);
            if (available != null) {
                return available;
            }
        } else {
            int base = parent.get(alignmentLine);
            if (base != Integer.MIN_VALUE) {
                boolean h0 = parent.shallowPlacing;
                boolean i0 = layoutNode.placingForAlignment;
                // Both placing flags are set only around replace so the child is placed for
                // alignment, then restored to their saved values.
                parent.shallowPlacing = true;
                layoutNode.placingForAlignment = true;
                layoutNode.replace();
                parent.shallowPlacing = h0;
                layoutNode.placingForAlignment = i0;
                long val = parent.getPosition();
                int offset;
                // horizontal lines are offset by the packed y coordinate, others by x
                if (alignmentLine instanceof HorizontalAlignmentLine) {
                    offset = (int) (val & 0xFFFFFFFFL);
                } else {
                    offset = (int) (val >> 32);
                }
                // Example: the child reports 10 for a horizontal line and sits at x 4, y 7, giving
                // 17; a vertical line would give 14.
                return base + offset;
            }
        }

        return Integer.MIN_VALUE;
    }

    public static final TextDirection cursorRectAt(Event textLayoutResult, int offset) {
        TextLayoutInput layoutInput = textLayoutResult.layoutInput;
        MultiParagraph multiParagraphIntrinsics = textLayoutResult.multiParagraph;

        // Empty text goes straight to the paragraph direction.
        if (layoutInput.text.value.length() != 0) {
            int start = multiParagraphIntrinsics.lineForOffset(offset);
            // An offset that shares its line with the previous character uses the bidi run
            // direction; in single-line "abc", offset 0 reaches the same result through the
            // forward check on offset 1. An offset with neither neighbour on its line gets the
            // paragraph direction.
            if (offset != 0) {
                if (start == multiParagraphIntrinsics.lineForOffset(offset - 1)) {
                    return textLayoutResult.bidiDirection(offset);
                }
            }

            // The end offset skips the forward check, since offset + 1 would pass the text length.
            if (offset != layoutInput.text.value.length()) {
                if (start == multiParagraphIntrinsics.lineForOffset(offset + 1)) {
                    return textLayoutResult.bidiDirection(offset);
                }
            }
        }

        return textLayoutResult.paragraphDirection(offset);
    }

    public static final Modifier withModifier(Modifier modifier, Function1 action) {
        SizeChangedElement element = new SizeChangedElement(action);
        // The size element is added after the given modifiers, so it comes last in the chain.
        Modifier combined = modifier.then(element);
        return combined;
    }

    public static void attestWith(Context context, String name, AttestationCallback callback) {
        // Any Exception from the lookup, creation or attest is logged with the name and not
        // rethrown.
        try {
            // Null context, null name or a blank name returns without calling the callback.
            if (context == null || name == null || name.trim().isEmpty()) {
                return;
            }

            AttestationMechanisms manager = AttestationMechanisms.getInstance(context);
            AttestationSource source = (AttestationSource) AttestationMechanisms.attestationSources.get(name);

            boolean isAvailable = false;
            if (source != null) {
                boolean result = source.isAvailable();
                if (result == true) {
                    isAvailable = true;
                }
            }

            // An unknown name or an unavailable source also returns silently; the callback is
            // passed on only when a mechanism is created.
            if (!isAvailable) {
                return;
            }

            AttestationMechanism mechanism = DragGestures.createAttestationMechanism(context, name);
            if (mechanism != null) {
                mechanism.attest(callback);
            }
        } catch (Exception e) {
            ErrorLogger.logError("Error during attestation with mechanism: ".concat(name), e);
        }
    }

    /**
     * Kind 0 writes to a PrintStream, any other kind to a PrintWriter; returning this lets calls
     * chain.
     */
    public final WidgetHelpers print(Serializable serializable) {
        switch (kind) {
            case 0:
                ((PrintStream) target).print(serializable);
                return this;
            default:
                ((PrintWriter) target).print(serializable);
                return this;
        }
    }
}
