/*
 * Runs a text edit chosen by kind when invoked with an edit buffer. For kind 1 it replaces the
 * buffer's active range with the stored String, then sets both ends of the selection to one offset
 * computed from limit, and writes domestic into buffer.d. Any other kind does nothing and returns
 * Unit. Anything thrown inside invoke leaves through sneakyThrow as itself, so checked exceptions
 * are not wrapped.
 */
package unnamed;

import android.view.View;

import com.ralbenex.database.bean.collection.CollectionBean;

import java.util.ArrayList;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Holds unrelated tasks chosen by kind (its kind 0, the CollectionBean query, is
 * CollectionRepository.queryFlow's; kind 2 is in BodyBeautifyFragment10). argument is a String
 * for 1.
 */
public final class CollectionQueryTask implements Function1 {
    // Selects which of the two tasks invoke runs.
    public final byte kind;
    /**
     * Cursor offset relative to the range start read after the replacement. A positive value
     * counts forward from that start. Zero or a negative value is also reduced by the inserted
     * text's length.
     */
    public final int limit;
    public final boolean domestic;
    public final Object argument;

    /**
     * Always builds kind 1, so invoke expects a saf buffer as its argument.
     */
    public CollectionQueryTask(String text, int limit, boolean domestic) {
        kind = 1;
        this.argument = text;
        this.limit = limit;
        this.domestic = domestic;
    }

    @Override
    public final Object invoke(Object obj1) {
        try {
            byte kind = this.kind;
            Object argument = this.argument;
            int domesticFlag = this.domestic ? 1 : 0;
            int limit = this.limit;
            switch (kind) {
                case 1:
                    {
                        String text = (String) argument;
                        saf buffer = (saf) obj1;
                        // When composition is set, its packed range is used: the high 32 bits are
                        // the start and the low 32 bits the end passed to tui.c. Otherwise the
                        // range comes from buffer.f.
                        rff composition = buffer.g;
                        if (composition != null) {
                            long packedRange = composition.a;
                            tui.c(buffer, (int) (packedRange >> 32), (int) (packedRange & 0xffffffffL), text);
                        } else {
                            tui.c(buffer, rff.g(buffer.f), rff.f(buffer.f), text);
                        }
                        int start = rff.g(buffer.f);
                        // Example: start 5 with limit 2 gives 6; start 5 with limit 0 and text
                        // "abc" gives 2. The result then goes through o4i.e with 0 and the length
                        // of buffer.b.
                        int cursor = limit > 0 ? start + limit - 1 : start + limit - text.length();
                        buffer.d = domesticFlag != 0;
                        int clamped = o4i.e(cursor, 0, buffer.b.length());
                        buffer.g(sll.a(clamped, clamped));
                        return Unit.INSTANCE;
                    }
                // The other kind (2, the skin-tone page's mask-painting effect) is
                // BodyBeautifyFragment10.ComposeDelegate.
                default:
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            // sneakyThrow's unchecked generic cast lets any Throwable leave invoke unchanged
            // without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    public CollectionQueryTask(byte kind, int limit, Object argument, boolean domestic) {
        this.kind = kind;
        this.limit = limit;
        this.domestic = domestic;
        this.argument = argument;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
