/*
 * Snapshot-aware cache of a text layout result. getValue reads the non-measure and measure inputs
 * from two mutable states and, when both are set, layoutText computes or reuses a layout.
 * layoutText merges the text's annotations with live span ranges and compares every input with the
 * cached record of the current snapshot. It returns the cached result, a copy with only the style
 * replaced, or a fresh layout, and a fresh result is written into a writable record under the
 * snapshot lock when the snapshot allows writes. Conflicting records resolve to the third record
 * passed to mergeRecords.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.internal.Intrinsics;

import android.icu.text.DecimalFormatSymbols;
import android.os.Build;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.StateObject;
import androidx.compose.ui.text.AnnotatedString;

public final class TextLayoutCache implements AnimatedValue2, StateObject {
    /**
     * Both states start as null; getValue returns null until each has been set.
     */
    public final MutableState layoutInputState = SnapshotStateKt.mutableStateOf(null, NonMeasureInputs.POLICY);
    public final MutableState styleState = SnapshotStateKt.mutableStateOf(null, MeasureInputs.POLICY);
    /**
     * Head of the snapshot record chain: reads go through Snapshots.current and writes through
     * Snapshots.writableRecord.
     */
    public TextLayoutCacheRecord firstRecord = new TextLayoutCacheRecord();
    /**
     * Created on the first layout from that call's measure inputs and reused afterwards, even when
     * later font resolver, density or direction differ.
     */
    public TextLayoutFactory paragraphBuilder;

    public final Event layoutText(NonMeasureInputs nonMeasureInputs, MeasureInputs measureInputs) {
        AnnotatedString text = nonMeasureInputs.textState.currentText();
        List annotations = text.annotations;
        SpanInfo spanInfo = text.spanInfo;
        ArrayList list;
        // Live spans are turned into SizedItem ranges; with no span info the list stays null.
        if (spanInfo != null) {
            SpanSet spans = spanInfo.spans;
            list = new ArrayList<>();
            SpanTable table = spans.table;
            if (table.startIndex != table.endIndex) {
                // entries are packed in groups of four slots
                int index = 4;
                while (true) {
                    PackedLongs entries = table.entries;
                    // The scan starts at slot 4, so the first group of four is never read, and it
                    // stops once index reaches entries.size.
                    if (index >= entries.size) {
                        break;
                    }
                    // Removed entries and entries without a value are skipped; slot 8, for
                    // example, reads value 2 because values are stored per group.
                    if (!MiscUtils2.isRemoved(entries.get(index))) {
                        Object item = table.values.get(index / 4);
                        if (item != null) {
                            long range = table.rangeAt(index);
                            int start = MiscUtils2.unpackStart(range);
                            // Positions past threshold are moved back by shift(): start 12 with
                            // threshold 10 and shift 3 becomes 9.
                            if (start > spans.threshold) {
                                start -= spans.shift();
                            }
                            // The end is the low 31 bits of the packed range, whatever the upper
                            // bits hold.
                            int end = (int) (range & 2147483647L);
                            if (end > spans.threshold) {
                                end -= spans.shift();
                            }
                            list.add(new SizedItem(item, start, end));
                        }
                    }
                    index += 4;
                }
            }
        } else {
            list = null;
        }
        Collection collection = annotations;
        // The result is null when both lists are empty or null, the non-empty one when only one
        // has items, and a combined list with the stored annotations first when both do.
        if ((collection != null && !collection.isEmpty()) || (list != null && !list.isEmpty())) {
            if (collection != null && !collection.isEmpty()) {
                if (list != null && !list.isEmpty()) {
                    ListBuilder builder = CollectionUtils.newListBuilder();
                    builder.addAll(collection);
                    builder.addAll(list);
                    annotations = CollectionUtils.build(builder);
                }
            } else {
                annotations = list;
            }
        } else {
            annotations = null;
        }
        TextLayoutCacheRecord textLayoutCacheRecord = (TextLayoutCacheRecord) Snapshots.current(this.firstRecord);
        Event cached = textLayoutCacheRecord.layoutResult;
        int oneLine = 1;
        if (cached != null) {
            CharSequence cachedText = textLayoutCacheRecord.text;
            // The cache is reused only when every text and measure input matches and no font in
            // the cached paragraphs is stale; text is compared by content, not by identity.
            if (cachedText != null && CharSequences.contentEquals(cachedText, text)
                    && Intrinsics.areEqual(textLayoutCacheRecord.annotations, annotations)
                    && Intrinsics.areEqual(textLayoutCacheRecord.composition, text.composition)
                    && textLayoutCacheRecord.singleLine == nonMeasureInputs.singleLine
                    && textLayoutCacheRecord.softWrap == nonMeasureInputs.softWrap
                    && textLayoutCacheRecord.layoutDirection == measureInputs.layoutDirection
                    && textLayoutCacheRecord.densityValue == measureInputs.density.getDensity()
                    && textLayoutCacheRecord.fontScale == measureInputs.density.getFontScale()
                    && ConstraintsCompare.areEqual(textLayoutCacheRecord.constraints, measureInputs.constraints)
                    && Intrinsics.areEqual(textLayoutCacheRecord.fontFamilyResolver, measureInputs.fontFamilyResolver)
                    && !cached.paragraphs.intrinsics.hasStaleFonts()) {
                ComposeState cachedStyle = textLayoutCacheRecord.style;
                boolean sameLayout;
                if (cachedStyle != null) {
                    sameLayout = cachedStyle.hasSameLayout(nonMeasureInputs.style);
                } else {
                    sameLayout = false;
                }
                ComposeState cachedStyle2 = textLayoutCacheRecord.style;
                boolean sameDraw;
                if (cachedStyle2 != null) {
                    ComposeState style = nonMeasureInputs.style;
                    // Identity settles the draw comparison at once; otherwise only the span
                    // styles' draw attributes are compared.
                    sameDraw = cachedStyle2 == style || cachedStyle2.spanStyle.hasSameDraw(style.spanStyle);
                } else {
                    sameDraw = false;
                }
                // Matching layout and drawing return the cached object itself.
                if (sameLayout && sameDraw) {
                    return cached;
                }
                // When only draw attributes differ, paragraphs and size are kept and only the
                // style in the layout input is replaced, so no new measurement happens; a layout
                // difference falls through to a full layout.
                if (sameLayout) {
                    LayoutInput input = cached.layoutInput;
                    LayoutInput updatedInput = new LayoutInput(input.text, nonMeasureInputs.style, input.placeholders, input.maxLines, input.softWrap, input.overflow, input.density, input.layoutDirection, input.fontFamilyResolver, input.constraints);
                    long size = cached.size;
                    return new Event(updatedInput, cached.paragraphs, size);
                }
            }
        }
        TextLayoutFactory textLayoutFactory = this.paragraphBuilder;
        if (textLayoutFactory == null) {
            textLayoutFactory = new TextLayoutFactory(measureInputs.fontFamilyResolver, measureInputs.density, measureInputs.layoutDirection, 1);
            this.paragraphBuilder = textLayoutFactory;
        }
        boolean useDigitDirection = nonMeasureInputs.useDigitDirection;
        ComposeState composeState = nonMeasureInputs.style;
        if (useDigitDirection) {
            // text direction follows the directionality of the locale's zero digit
            LocaleList localeList = composeState.spanStyle.localeList;
            LocaleItem locale;
            // Falls back to the first locale of LocaleProvider's current list when the style has
            // no locale list or its first entry is null.
            if (localeList == null || (locale = (LocaleItem) localeList.locales.get(0)) == null) {
                locale = (LocaleItem) LocaleProvider.INSTANCE.current().locales.get(0);
            }
            byte directionality;
            if (Build.VERSION.SDK_INT >= 28) {
                directionality = LocaleCompat.digitDirectionality(locale);
            } else {
                directionality = Character.getDirectionality(DecimalFormatSymbols.getInstance(locale.platformLocale).getZeroDigit());
            }
            // Directionality 1 or 2 (Character.DIRECTIONALITY_RIGHT_TO_LEFT or
            // DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC) gives text direction 2; any other value gives
            // 1.
            int textDirection = directionality != 1 && directionality != 2 ? 1 : 2;
            composeState = composeState.merge(new ComposeState(0L, 0L, null, 0L, 0, textDirection, 0L, 16711679));
        }
        // Single-line text limits max lines to 1 and other text to Integer.MAX_VALUE; a null
        // annotation list is passed as the empty list.
        Event eventComputeLayoutWithCache = TextLayoutFactory.computeLayoutWithCache(textLayoutFactory, new ComposeMeasure(text.chars.toString(), annotations == null ? EmptyList2.INSTANCE : annotations), composeState, 0, nonMeasureInputs.softWrap, !nonMeasureInputs.singleLine ? Integer.MAX_VALUE : oneLine, measureInputs.constraints, measureInputs.layoutDirection, measureInputs.density, measureInputs.fontFamilyResolver, 1060);
        // The record is written only when the result differs from the cached one and the current
        // snapshot is writable; in a read-only snapshot the fresh result is returned without being
        // cached.
        if (!eventComputeLayoutWithCache.equals(cached)) {
            Snapshot2 snapshot = Snapshots.currentSnapshot();
            if (!snapshot.isReadOnly()) {
                TextLayoutCacheRecord textLayoutCacheRecord2 = this.firstRecord;
                synchronized (Snapshots.lock) {
                    // All cache keys and the result are updated together in one writable record
                    // while Snapshots.lock is held.
                    TextLayoutCacheRecord textLayoutCacheRecord3 = (TextLayoutCacheRecord) Snapshots.writableRecord(textLayoutCacheRecord2, this, snapshot);
                    textLayoutCacheRecord3.text = text;
                    textLayoutCacheRecord3.annotations = annotations;
                    textLayoutCacheRecord3.composition = text.composition;
                    textLayoutCacheRecord3.singleLine = nonMeasureInputs.singleLine;
                    textLayoutCacheRecord3.softWrap = nonMeasureInputs.softWrap;
                    textLayoutCacheRecord3.style = nonMeasureInputs.style;
                    textLayoutCacheRecord3.layoutDirection = measureInputs.layoutDirection;
                    textLayoutCacheRecord3.densityValue = measureInputs.densityValue;
                    textLayoutCacheRecord3.fontScale = measureInputs.fontScaleValue;
                    textLayoutCacheRecord3.constraints = measureInputs.constraints;
                    textLayoutCacheRecord3.fontFamilyResolver = measureInputs.fontFamilyResolver;
                    textLayoutCacheRecord3.layoutResult = eventComputeLayoutWithCache;
                }
                // The write is reported to the snapshot system after the lock is released.
                Snapshots.notifyWrite(snapshot, this);
                return eventComputeLayoutWithCache;
            }
        }
        return eventComputeLayoutWithCache;
    }

    @Override // unnamed.StateObject
    public final PooledTask getFirstStateRecord() {
        return this.firstRecord;
    }

    @Override // unnamed.AnimatedValue2
    public final Object getValue() {
        NonMeasureInputs nonMeasureInputs = (NonMeasureInputs) this.layoutInputState.getValue();
        if (nonMeasureInputs == null) {
            return null;
        }
        MeasureInputs measureInputs = (MeasureInputs) this.styleState.getValue();
        if (measureInputs == null) {
            return null;
        }
        return layoutText(nonMeasureInputs, measureInputs);
    }

    @Override // unnamed.StateObject
    public final PooledTask mergeRecords(PooledTask pooledTask, PooledTask pooledTask2, PooledTask pooledTask3) {
        // No field-level merge is done; the third record wins.
        return pooledTask3;
    }

    @Override // unnamed.StateObject
    public final void prependStateRecord(PooledTask pooledTask) {
        // The new head must be a TextLayoutCacheRecord, or the cast throws ClassCastException.
        this.firstRecord = (TextLayoutCacheRecord) pooledTask;
    }
}
