/*
 * Holds an ordered list of makeup colour entries, chosen by a type byte. The byte constructor
 * builds a fixed palette: 1 gives eighteen lipstick colours, and any other value gives thirteen
 * blush colours. The message constructor sets type 2 and takes its entries from a TypeListMessage.
 * It can rebuild the entries that come after a stored version index so that their flag is set.
 * getColors and getColor read the same list, whichever constructor built it.
 */
package unnamed;

import com.zalnero.removal.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException;

public final class MakeupPalette implements MenuSource {

    /**
     * Records which constructor path built the list; getColors returns the same list for every
     * value.
     */
    public final byte type;
    public final List colors;

    public MakeupPalette(byte type) {
        this.type = type;
        switch (type) {
            default:
                // Blush palette
                long argb1 = 4293815424L;
                Vec2 offset1 = new Vec2(0.0f, 0.40f);
                // Each blush entry holds the converted colour, a Vec2 offset, six float settings,
                // a key string, a label resource and a trailing int; the floats vary per shade and
                // are not shared defaults.
                BlushColor item1 = new BlushColor(ColorUtils.fromArgb(argb1), offset1, 0.320f, 0.150f, 1.1f, 0.0f, 0.00f, "coral_rose", R.string.blush_color_coral_rose, 0);
                long argb2 = 4294942383L;
                Vec2 offset2 = new Vec2(0.0f, 0.45f);
                BlushColor item2 = new BlushColor(ColorUtils.fromArgb(argb2), offset2, 0.315f, 0.060f, 1.20f, 0.0f, 0.00f, "sakura_bloom", R.string.blush_color_sakura_bloom, 0);
                long argb3 = 4293424493L;
                Vec2 offset3 = new Vec2(0.0f, 0.40f);
                BlushColor item3 = new BlushColor(ColorUtils.fromArgb(argb3), offset3, 0.320f, 0.050f, 1.70f, 0.0f, 0.00f, "tipsy_sunset", R.string.blush_color_tipsy_sunset, 0);
                long argb4 = 4294085274L;
                Vec2 offset4 = new Vec2(0.0f, 0.45f);
                BlushColor item4 = new BlushColor(ColorUtils.fromArgb(argb4), offset4, 0.315f, 0.100f, 1.30f, 35.0F, 0.10F, "cool_rose", R.string.blush_color_cool_rose, 1);
                long argb5 = 4292109134L;
                Vec2 offset5 = new Vec2(0.0f, 0.45f);
                BlushColor item5 = new BlushColor(ColorUtils.fromArgb(argb5), offset5, 0.315f, 0.100f, 1.350f, -22.0F, -0.12F, "terracotta_sun", R.string.blush_color_terracotta_sun, 0);
                long argb6 = 4291340995L;
                Vec2 offset6 = new Vec2(0.0f, 0.40f);
                BlushColor item6 = new BlushColor(ColorUtils.fromArgb(argb6), offset6, 0.320f, 0.080f, 1.450f, 2.0F, 0.07F, "icy_lavender", R.string.blush_color_icy_lavender, 0);
                long argb7 = 4291324546L;
                Vec2 offset7 = new Vec2(0.0f, 0.40f);
                BlushColor item7 = new BlushColor(ColorUtils.fromArgb(argb7), offset7, 0.320f, 0.100f, 1.500f, 0.0f, -0.010F, "berry_kiss", R.string.blush_color_berry_kiss, 0);
                long argb8 = 4293429660L;
                Vec2 offset8 = new Vec2(0.0f, 0.45f);
                BlushColor item8 = new BlushColor(ColorUtils.fromArgb(argb8), offset8, 0.315f, 0.120f, 1.400f, 15.0f, 0.10F, "rose_whisper", R.string.blush_color_rose_whisper, 0);
                long argb9 = 4292442717L;
                Vec2 offset9 = new Vec2(0.0f, 0.40f);
                BlushColor item9 = new BlushColor(ColorUtils.fromArgb(argb9), offset9, 0.320f, 0.070f, 1.2f, -14.0f, 0.00F, "burnt_coral", R.string.blush_color_burnt_coral, 0);
                long argb10 = 4293959804L;
                Vec2 offset10 = new Vec2(0.0f, 0.40f);
                BlushColor item10 = new BlushColor(ColorUtils.fromArgb(argb10), offset10, 0.320f, 0.080f, 1.35f, -12.0f, -0.07F, "honey_glow", R.string.blush_color_honey_glow, 2);
                long argb11 = 4294948515L;
                Vec2 offset11 = new Vec2(0.0f, 0.40f);
                BlushColor item11 = new BlushColor(ColorUtils.fromArgb(argb11), offset11, 0.300f, 0.040f, 1.000f, 0.0f, 0.00F, "sweet_peach", R.string.blush_color_sweet_peach, 0);
                long argb12 = 4290008380L;
                Vec2 offset12 = new Vec2(0.0f, 0.40f);
                BlushColor item12 = new BlushColor(ColorUtils.fromArgb(argb12), offset12, 0.320f, 0.080f, 1.50f, 5.0F, 0.02F, "golden_terracotta", R.string.blush_color_golden_terracotta, 0);
                long argb13 = 4291067317L;
                Vec2 offset13 = new Vec2(0.0f, 0.45f);
                // The list order is the order of the arguments, so coral_rose is index 0 and
                // grape_sorbet, built inline here, is index 12.
                List mutableListOf = CollectionUtils.mutableListOf(item1, item2, item3, item4, item5, item6, item7, item8, item9, item10, item11, item12, new BlushColor(ColorUtils.fromArgb(argb13), offset13, 0.315f, 0.150f, 0.90f, -10F, -0.05F, "grape_sorbet", R.string.blush_color_grape_sorbet, 0));
                this.colors = mutableListOf;
                break;
            case 1:
                // Lipstick palette
                long argb14 = 4290324041L;
                // Lipstick entries take a label resource, an int, a key string and the converted
                // colour, in that order.
                LipstickColor item13 = new LipstickColor(R.string.lipstick_color_ruby_wine, 0, "ruby_wine", ColorUtils.fromArgb(argb14));
                long argb15 = 4292252030L;
                LipstickColor item14 = new LipstickColor(R.string.lipstick_color_peach_nude, 0, "peach_nude", ColorUtils.fromArgb(argb15));
                long argb16 = 4290410108L;
                LipstickColor rosyNude = new LipstickColor(R.string.lipstick_color_rosy_nude, 2, "rosy_nude", ColorUtils.fromArgb(argb16));
                long argb17 = 4288440698L;
                LipstickColor item15 = new LipstickColor(R.string.lipstick_color_dusty_mauve, 0, "dusty_mauve", ColorUtils.fromArgb(argb17));
                long argb18 = 4286064170L;
                LipstickColor item16 = new LipstickColor(R.string.lipstick_color_cherry_cola, 0, "cherry_cola", ColorUtils.fromArgb(argb18));
                long argb19 = 4287708248L;
                LipstickColor berryVeil = new LipstickColor(R.string.lipstick_color_berry_veil, 0, "berry_veil", ColorUtils.fromArgb(argb19));
                LipstickColor item17 = new LipstickColor(R.string.lipstick_color_strawberry_glaze, 1, "strawberry_glaze", ColorUtils.fromArgb(4292566138L));
                LipstickColor item18 = new LipstickColor(R.string.lipstick_color_soft_coral, 0, "soft_coral", ColorUtils.fromArgb(4293163618L));
                LipstickColor item19 = new LipstickColor(R.string.lipstick_color_french_pink, 0, "french_pink", ColorUtils.fromArgb(4291655313L));
                LipstickColor item20 = new LipstickColor(R.string.lipstick_color_oxblood, 0, "oxblood", ColorUtils.fromArgb(4283963420L));
                LipstickColor item21 = new LipstickColor(R.string.lipstick_color_warm_cocoa, 2, "warm_cocoa", ColorUtils.fromArgb(4286727735L));
                LipstickColor item22 = new LipstickColor(R.string.lipstick_color_desert_rose, 0, "desert_rose", ColorUtils.fromArgb(4290339945L));
                LipstickColor item23 = new LipstickColor(R.string.lipstick_color_spiced_berry, 0, "spiced_berry", ColorUtils.fromArgb(4287051595L));
                LipstickColor item24 = new LipstickColor(R.string.lipstick_color_iced_mocha, 0, "iced_mocha", ColorUtils.fromArgb(4288373845L));
                LipstickColor item25 = new LipstickColor(R.string.lipstick_color_black_cherry, 0, "black_cherry", ColorUtils.fromArgb(4282784035L));
                LipstickColor item26 = new LipstickColor(R.string.lipstick_color_signature_red, 1, "signature_red", ColorUtils.fromArgb(4291307580L));
                LipstickColor item27 = new LipstickColor(R.string.lipstick_color_black_violet_berry, 0, "black_violet_berry", ColorUtils.fromArgb(4283441995L));
                long argb20 = 4292628530L;
                // rosy_nude is at index 2 and berry_veil at index 5, in the argument order shown;
                // sunlit_tomato is built inline as the last entry, index 17.
                List mutableListOf2 = CollectionUtils.mutableListOf(item13, item14, rosyNude, item15, item16, berryVeil, item17, item18, item19, item20, item21, item22, item23, item24, item25, item26, item27, new LipstickColor(R.string.lipstick_color_sunlit_tomato, 0, "sunlit_tomato", ColorUtils.fromArgb(argb20)));
                this.colors = mutableListOf2;
                break;
        }
    }

    @Override
    public List getColors() {
        // Both branches return the same list, so the type has no effect here.
        switch (this.type) {
            case 0:
                return this.colors;
            default:
                return this.colors;
        }
    }

    /**
     * The entry at the given index is cast to ListHolder; an index outside 0..size-1 makes
     * List.get throw IndexOutOfBoundsException.
     */
    public ListHolder getColor(int index) {
        return (ListHolder) this.colors.get(index);
    }

    public MakeupPalette(TypeListMessage data) {
        this.type = 2;
        List resultList;

        List colorList = data.types;
        int bit = data.bitField0;
        // Bit 0 of bitField0 decides whether the entries are remapped; when it is clear, the
        // message's own list is stored directly without a copy.
        if ((bit & 1) == 1) {
            int retained = data.version;
            Iterable iterable = colorList;
            // The initial capacity is the source size when it is a Collection, otherwise 10.
            Collection mapped = new ArrayList(CollectionUtils.collectionSizeOrDefault(iterable, 10));
            int index = 0;
            Iterator iterator = iterable.iterator();

            while (iterator.hasNext()) {
                Object item = iterator.next();
                int nextIndex = index + 1;
                // index can only go negative after counting past Integer.MAX_VALUE, and overflow
                // is reported instead of continuing with a wrong index.
                if (index < 0) {
                    CollectionUtils.throwIndexOverflow();
                    throw null;
                }
                ListHolder color = (ListHolder) item;
                // Entries from index `retained` on are rebuilt with the flag set
                if (index >= retained) {
                    ListHolderBuilder builder = ListHolder.newBuilder(color);
                    // Setting bit 1 of the builder's presence mask together with flag = true keeps
                    // the rebuilt message's field marked as present.
                    builder.bitField0 |= 2;
                    builder.flag = true;
                    color = builder.build();
                    // An entry that is not fully initialised after the rebuild throws
                    // UninitializedMessageException instead of entering the list.
                    if (!color.isInitialized()) {
                        throw new UninitializedMessageException();
                    }
                }
                mapped.add(color);
                index = nextIndex;
            }
            // Rebuilt and unchanged entries keep their original positions.
            resultList = (List) mapped;
        } else {
            resultList = colorList;
        }
        this.colors = resultList;
    }
}
