/*
 * Returns a value chosen by the kind byte on each invoke: paints with fixed styles, matrices,
 * collections, drawables, paging and selection state, a resolved API service, and an index set
 * built from a system property. Kinds outside 0 to 28 return null. The constructor taking an
 * ApiClient sets kind to 21 whatever it is given.
 */
package unnamed;

import com.ralbenex.codeutils.DimenUtils;

import kotlin.jvm.functions.Function0;

import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.SparseArray;

import com.ralbenex.commont.widget.SuperTextView;
import com.ralbenex.commont.widget.colorpicker.widget.SpectrumView;
import com.ralbenex.commont.widget.colorpicker.widget.SuffixEditText;
import com.zalnero.removal.R;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class KindedFactory implements Function0 {
    public final byte kind;

    public KindedFactory(ApiClient apiClient) {
        kind = (byte) 21;
    }

    public KindedFactory(byte b) {
        kind = b;
    }

    @Override // unnamed.Function0
    public final Object invoke() {
        byte b = this.kind;
        EmptyList2 empty = EmptyList2.INSTANCE;
        switch (b) {
            case 0:
                int i2 = SpectrumView.DEFAULT_STYLE;
                // Flag 3 is ANTI_ALIAS_FLAG plus FILTER_BITMAP_FLAG; round caps and joins with a
                // fill style.
                Paint paint = new Paint(3);
                paint.setStrokeCap(Paint.Cap.ROUND);
                paint.setStrokeJoin(Paint.Join.ROUND);
                paint.setStyle(Paint.Style.FILL);
                return paint;
            case 1:
                // Flag 1 enables only anti-aliasing; the stroke width stays at its default.
                Paint paint2 = new Paint(1);
                paint2.setStrokeJoin(Paint.Join.ROUND);
                paint2.setStrokeCap(Paint.Cap.ROUND);
                paint2.setStyle(Paint.Style.STROKE);
                return paint2;
            case 2:
                Paint paint3 = new Paint(3);
                paint3.setStrokeJoin(Paint.Join.ROUND);
                paint3.setStrokeCap(Paint.Cap.ROUND);
                paint3.setStyle(Paint.Style.FILL);
                // Red fill at alpha 80 out of 255, about 31 percent opaque.
                paint3.setColor(Color.argb(80, 255, 0, 0));
                return paint3;
            case 3:
                return new Matrix();
            case 4:
                return CoroutineScope2.create("photo_eraser");
            case 5:
                return new EmptyStateBase();
            case 6:
                return new PagingState(empty, null, new Dimensions(20, 62), 0);
            case 7:
                return new DiffCallbacks(new BeanDiffCallback((byte) 2));
            case 8:
                return StateHolders.of(empty);
            case 9:
                String str = "https://privacy.example/";
                // Resolves ResourceApiService against the base address above through the shared
                // RetrofitFactory.
                return (ResourceApiService) CircleSolver.resolve(RetrofitFactory.INSTANCE,
                        str, ResourceApiService.class);
            case 10:
                return new SizedContainer(7);
            case 11:
                return new SparseArray();
            case 12:
                return new HashMap();
            case 13:
                return new TouchGestureHandler2();
            case 14:
                // Five options, each pairing a stroke-effect drawable with its index 0 to 4.
                return CollectionUtils.listOfArray(new StrokeEffectOption[]{new StrokeEffectOption(R.drawable.ic_one_stoke_effect_default, 0), new StrokeEffectOption(R.drawable.ic_one_stoke_effect_1, 1), new StrokeEffectOption(R.drawable.ic_one_stoke_effect_2, 2), new StrokeEffectOption(R.drawable.ic_one_stoke_effect_3, 3), new StrokeEffectOption(R.drawable.ic_one_stoke_effect_4, 4)});
            case 15:
                return new AlbumSelectionState(0, 3, 0);
            case 16:
                return Unit.INSTANCE;
            case 17:
                int i3 = SuffixEditText.DEFAULT_VALUE;
                return new Rect();
            case 18:
                return new GestureTracker();
            case 19:
                int i4 = SuperTextView.DEFAULT_FLAGS;
                return new ArrayList();
            case 20:
                return new DimensionValue(0.0f);
            case 21:
                String prop = "";
                try {
                    // android.os.SystemProperties is reached by reflection; any failure from the
                    // lookup through the cast leaves prop empty.
                    Class<?> cls = Class.forName("android.os.SystemProperties");
                    Method method = cls.getMethod("get", String.class, String.class);
                    Object[] args = new Object[2];
                    args[0] = "ro.build.backported_fixes.alias_bitset.long_list";
                    args[1] = "";

                    // get is static, so Method.invoke ignores the class object passed as receiver.
                    Object result = method.invoke(cls, args);
                    Objects.requireNonNull(result);
                    prop = (String) result;
                } catch (Exception unused) {
                    // Property not available; keep the empty default.
                }

                String item = prop;
                ResultList resultList = CollectionUtils.newBuffer();
                // Entries are parsed as longs in order; e.g. "5,3" gives [5, 3], while "5,x,3"
                // gives [5] because parsing stops at x.
                for (String item2 : (List<String>) StringUtils.split(item, new char[]{','})) {
                    try {
                        resultList.add(Long.valueOf(Long.parseLong(item2)));
                    } catch (NumberFormatException unused2) {
                        // Stop at the first malformed entry.
                        break;
                    }
                }
                List longList = CollectionUtils.finalizeList(resultList);

                // BitSet.valueOf reads the longs little-endian: bit n of element i becomes index
                // 64*i + n, so [5, 3] sets indices 0, 2, 64 and 65.
                BitSet bitSet = BitSet.valueOf(CollectionsKt.toLongArray(longList));
                // size() is the bit capacity, a multiple of 64, not the count of set bits. valueOf
                // drops trailing zero words, so it is zero only when no bit is set, which yields
                // EmptyIndexSet.
                int cardinality = bitSet.size();
                if (cardinality != 0) {
                    IndexSetBuilder indices = new IndexSetBuilder(cardinality);
                    // Standard nextSetBit walk over the set indices; the MAX_VALUE check stops i5
                    // + 1 from overflowing.
                    for (int i5 = bitSet.nextSetBit(0); i5 >= 0; i5 = bitSet.nextSetBit(i5 + 1)) {
                        if (bitSet.get(i5)) {
                            indices.add(i5);
                        }
                        if (i5 == Integer.MAX_VALUE) {
                            break;
                        }
                    }
                    return IndexSets.build(indices);
                }
                return EmptyIndexSet.INSTANCE;
            case 22:
                return ResourceLoader3.loadDrawable(R.drawable.ic_pe_delete_text);
            case 23:
                return ResourceLoader3.loadDrawable(R.drawable.ic_text_selected);
            case 24:
                return ResourceLoader3.loadDrawable(R.drawable.ic_text_unselected);
            case 25:
                Paint paint4 = new Paint(1);
                // One dp in pixels scales every size below; e.g. if it is 2, the stroke is 4 px
                // and each dash and gap is 16 px.
                float oneDp = DimenUtils.dp2px(AppContextHolder.get(), 1.0f);
                float strokeWidth = 2.0f * oneDp;
                paint4.setStrokeWidth(strokeWidth);
                // -1 is opaque white; the shadow uses a 4dp blur, an offset of (1dp, 2dp) and
                // -16777216, which is opaque black.
                paint4.setColor(-1);
                paint4.setStyle(Paint.Style.STROKE);
                paint4.setShadowLayer(4.0f * oneDp, oneDp, strokeWidth, -16777216);
                paint4.setStrokeJoin(Paint.Join.ROUND);
                paint4.setStrokeCap(Paint.Cap.ROUND);
                float dash = oneDp * 8.0f;
                paint4.setPathEffect(new DashPathEffect(new float[]{dash, dash}, 0.0f));
                return paint4;
            case 26:
                Paint paint5 = new Paint(1);
                // Translucent red fill at alpha 100 out of 255.
                paint5.setColor(Color.argb(100, 255, 0, 0));
                paint5.setStyle(Paint.Style.FILL);
                return paint5;
            case 27:
                return new Matrix();
            case 28:
                return new float[2];
            default:
                return null;
        }
    }
}
