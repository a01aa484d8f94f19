/*
 * Static helpers for reading and packing binary data. parseRecords walks a buffer as a sequence of
 * header-tagged records, using readVarint for the optional payload length, and returns a
 * RecordView for each record whose payload lies inside the buffer. packBits packs four 15-bit
 * values and a flag into one long.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import com.zalnero.removal.R;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.constraintlayout.compose.HorizontalAlign;
import androidx.constraintlayout.compose.VerticalAlign;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

public abstract class FaceAdjustmentUi {
    // ColorHistoryRow and VipBanner (the face adjustment panel's paid-items banner) moved to
    // FaceAdjustmentPanels.

    public static int readVarint(ByteBuffer $this$readVarint) {
        int value = 0;
        int shift = 0;
        // Reads base-128 groups, least significant first: the low seven bits of each byte are
        // added and bit 7 says another byte follows, so 0x96 0x01 gives 22 + (1 << 7) = 150.
        while (shift < 8) {
            int b = $this$readVarint.get();
            value |= (b & 127) << (shift * 7);
            if ((b & 128) == 0) {
                return value;
            }
            shift++;
        }
        return value;
    }

    // Packs four 15-bit values into bits 0-59 and the flag into the sign bit.
    public static long packBits(int x, int y, int width, int height, boolean isFavorite) {
        // For example x=1, y=2, width=3, height=4 gives 1 | 2<<15 | 3<<30 | 4<<45, and inputs
        // above 32767 lose their high bits, so 32768 packs as 0.
        return (long) (y & 32767) << 15 | x & 32767 | (long) (width & 32767) << 30 | (long) (height & 32767) << 45
                | (isFavorite ? Long.MIN_VALUE : 0L);
    }

    // Each record: header byte (type in bits 3-6, bit 2 = extra byte follows, bit 1 = varint length follows),
    // then the payload; without a length the payload runs to the end of the buffer.
    public static ArrayList<RecordView> parseRecords(ByteBuffer input) {
        ByteBuffer buf = input.asReadOnlyBuffer();
        ArrayList<RecordView> result = new ArrayList<>();
        while (buf.hasRemaining()) {
            ByteBuffer saved = buf.duplicate();
            int type;
            int dataLen;
            try {
                byte header = buf.get();
                // For example header 0x1A gives type 3, no extra byte and a varint length, so 0x1A
                // 0x02 0xAA 0xBB yields one record of type 3 with a two-byte payload.
                type = header >> 3 & 15;
                if ((header >> 2 & 1) != 0) {
                    buf.get();
                }
                if ((header >> 1 & 1) != 0) {
                    dataLen = readVarint(buf);
                } else {
                    dataLen = buf.remaining();
                }
            } catch (BufferUnderflowException e) {
                return result;
            }
            if (buf.position() + dataLen > buf.limit()) {
                break;
            }
            saved.limit(buf.position());
            ByteBuffer data = buf.duplicate();
            data.limit(buf.position() + dataLen);
            result.add(new RecordView(type, data));
            buf.position(buf.position() + dataLen);
        }
        return result;
    }
}
