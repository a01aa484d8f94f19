/*
 * Supplies three fixed groups of presets, numbered 0, 1 and 2. Each group is a list of ten
 * HslPreset objects built from (key, value) pairs and (colour, channel, value) triples.
 * getSequences builds a group on its first request, stamps each preset with a name and stores the
 * list in a SparseArray. Later calls and the combined list in lazyTertiary therefore share the
 * same preset objects. Three LazyValue fields hold work that needs the Context: lazySecondary
 * reads lazyPrimary's ImageState, and lazyTertiary calls getSequences for every group listed in
 * orderIndexes. The constructor also fills the integer index lists and two colours, all held in
 * final fields.
 */
package unnamed;

import android.content.Context;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.collections.CollectionsKt;

/**
 * Each instance owns its own cache, so presets obtained through one TrackSet are separate objects
 * from those of another, and each instance assigns its own names.
 */
public final class TrackSet {

    /**
     * Its supplier creates an ImageState from the constructor's Context. Evaluating lazySecondary
     * always goes through this field's getValue, so that evaluation also brings this value into
     * being.
     */
    public final LazyValue lazyPrimary;
    /**
     * Holds the result of resolve(context) on lazyPrimary's ImageState; evaluating it therefore
     * also evaluates lazyPrimary.
     */
    public final LazyValue lazySecondary;
    /**
     * Yields a new ArrayList holding the presets of all three groups in orderIndexes order. As a
     * side effect, evaluating it fills the cache for types 1, 2 and 0, so later getSequences calls
     * for those types return cached lists.
     */
    public final LazyValue lazyTertiary;


    /**
     * Seven entries, 0 through 6. With midIndexes and tailIndexes it forms three consecutive
     * ranges that do not overlap and cover every integer from 0 to 13 exactly once.
     */
    public final List smallIndexes;
    /**
     * Four entries, 7 through 10, continuing directly after the last entry of smallIndexes.
     */
    public final List midIndexes;
    /**
     * Three entries, 11 through 13. Among these keys the presets set only 11 and 13: key 11
     * appears once, in the sixth type 1 preset, and no preset in any group sets key 12.
     */
    public final List tailIndexes;
    /**
     * Eight entries, 0 through 7. That is every entry of smallIndexes plus the first entry of
     * midIndexes, so this list overlaps both of them.
     */
    public final List allIndexes;
    /**
     * Group order used by lazyTertiary. With 1, 2, 0 the combined list starts with the P presets,
     * then the F presets, and ends with the L presets.
     */
    public final List orderIndexes;

    /**
     * Maps a group type (0, 1 or 2) to its preset list. Only getSequences writes it, and only
     * after a list is fully built and named, so any entry found here is a finished list.
     */
    public final SparseArray cache;
    /**
     * Both colours come from ColorUtils2.color applied to fixed long constants; the conversion is
     * defined there, and the fields are set once in the constructor.
     */
    public final long colorPrimary;
    public final long colorSecondary;

    /**
     * Builds the index lists and colours and sets up the lazily created values.
     *
     * @param context Context handed to the lazily created values.
     */
    public TrackSet(Context context) {
        // The lambda captures the constructor's context. No field of this class stores the
        // Context, so these suppliers are the only place this class keeps a reference to it.
        this.lazyPrimary = new LazyValue(() -> {
            // Each run of this supplier constructs a new ImageState from the same context.
            return new ImageState(context);
        }, null);
        // The supplier reads trackSet.lazyPrimary when it runs, not when it is created. The field
        // is final and assigned just above, so it is already set by the time this lambda exists.
        lazySecondary = new LazyValue(() -> {
            final TrackSet trackSet = this;
            // The cast holds because lazyPrimary's own supplier returns an ImageState. resolve
            // then receives the same context that built that ImageState.
            return ((ImageState) trackSet.lazyPrimary.getValue()).resolve(context);
        }, null);
        // listOf over an Integer array autoboxes each literal and keeps the array order, so index
        // 0 of the list is the value 0.
        this.smallIndexes = CollectionsKt.listOf(new Integer[]{0, 1, 2, 3, 4, 5, 6});
        this.midIndexes = CollectionsKt.listOf(new Integer[]{7, 8, 9, 10});
        this.tailIndexes = CollectionsKt.listOf(new Integer[]{11, 12, 13});

        // Differs from smallIndexes only by the trailing 7.
        this.allIndexes = CollectionsKt.listOf(new Integer[]{0, 1, 2, 3, 4, 5, 6, 7});

        // Starts empty. Entries appear as getSequences is called for valid types or when
        // lazyTertiary is evaluated.
        this.cache = new SparseArray();

        colorPrimary = ColorUtils2.color(4282217471L);
        colorSecondary = ColorUtils2.color(3423541034L);

        // Must hold only 0, 1 or 2. lazyTertiary hands each entry to getSequences, which returns
        // null for any other value, and ArrayList.addAll would then throw a NullPointerException.
        this.orderIndexes = CollectionsKt.listOf(new Integer[]{1, 2, 0});

        // This is assigned last, so while lazySecondary's initializer captures this above,
        // lazyTertiary is still null.
        lazyTertiary = new LazyValue(() -> {
            // this here is the enclosing TrackSet, so orderIndexes and the cache are read through
            // it at evaluation time, after the constructor has assigned them.
            TrackSet trackSet = this;
            // A fresh container is made on every run of the supplier, but the HslPreset objects
            // put into it are the ones held in the cache.
            ArrayList arrayList = new ArrayList();
            List<Integer> list = trackSet.orderIndexes;
            // The size is read once before the loop. Three entries with ten presets per group
            // gives a result of 30 presets.
            int size = list.size();
            for (int i2 = 0; i2 < size; i2++) {
                // Trace: i2 = 0 adds getSequences(1), that is P01 to P10; i2 = 1 adds F01 to F10;
                // i2 = 2 adds L01 to L10. ArrayList.addAll copies references, so changing a preset
                // taken from this list also changes it in the cached group.
                arrayList.addAll(trackSet.getSequences(list.get(i2).intValue()));
            }
            // Returned as a raw ArrayList; callers see it only as the value of the LazyValue.
            return arrayList;
        }, null);
    }

    /**
     * Get effect sequences for specific mode; each list is built once and cached.
     *
     * @param type Filter mode: 0 (L), 1 (P) or 2 (F).
     * @return List of {@link HslPreset} for specific mode.
     */
    public final List<HslPreset> getSequences(int type) {
        // The raw SparseArray returns Object, so this cast is unchecked. It holds because this
        // method is the only writer in this class and always stores a List of HslPreset. A missing
        // key yields null.
        List<HslPreset> result = (List<HslPreset>) cache.get(type);

        // A hit returns the exact list stored earlier. Names are therefore assigned only once per
        // type, and repeat calls build nothing.
        if (result != null) {
            return result;
        }

        // Every valid case builds a list of exactly ten presets, so the naming loop below sees ten
        // entries for each type.
        switch (type) {
            // Type 0, named L. Four of its ten presets carry triples: the first three and the
            // last. In every triple shown across all groups, the first element lies between 0 and
            // 5 and the second between 0 and 2.
            case 0:
                // Each HslPreset takes a list of Pair (key, value) and a list of Triple
                // (colour, channel, value). Across all three types the Pair keys run from 0 to 13,
                // the same span the three index lists in the constructor cover together. Every
                // value shown lies between -100 and 100. Presets without triples all share the
                // single empty list.
                result = CollectionsKt.listOf(new HslPreset[]{
                        /*
                         * 1-10 L filters
                         */
                        new HslPreset(
                                CollectionsKt.listOf(new Pair[]{
                                        new Pair(0, 15.0f),
                                        new Pair(1, 12.0f),
                                        new Pair(2, -10.0f),
                                        new Pair(3, -100.0f),
                                        new Pair(4, 22.0f),
                                        new Pair(5, 13.0f),
                                        new Pair(9, 100.0f),
                                        new Pair(10, 10.0f)}),
                                CollectionsKt.listOf(new Triple[]{
                                        new Triple(0, 1, 100.0f),
                                        new Triple(2, 2, -100.0f)})),
                        new HslPreset(
                                CollectionsKt.listOf(new Pair[]{
                                        new Pair(2, 8.0f),
                                        new Pair(3, -100.0f),
                                        new Pair(4, 51.0f),
                                        new Pair(5, 24.0f),
                                        new Pair(6, 30.0f),
                                        new Pair(7, 34.0f),
                                        new Pair(8, 4.0f),
                                        new Pair(9, -14.0f),
                                        new Pair(10, 7.0f)}),
                                CollectionsKt.listOf(new Triple[]{
                                        new Triple(2, 0, -5.0f),
                                        new Triple(2, 1, -12.0f),
                                        new Triple(2, 2, 90.0f),
                                        new Triple(3, 0, -40.0f),
                                        new Triple(3, 1, 10.0f),
                                        new Triple(3, 2, 60.0f),
                                        new Triple(4, 0, 20.0f),
                                        new Triple(4, 1, -15.0f),
                                        new Triple(4, 2, 30.0f),
                                        new Triple(5, 0, 10.0f),
                                        new Triple(5, 2, 25.0f)})),
                        new HslPreset(
                                CollectionsKt.listOf(new Pair[]{
                                        new Pair(0, 3.0f),
                                        new Pair(1, -8.0f),
                                        new Pair(2, 5.0f),
                                        new Pair(3, -100.0f),
                                        new Pair(4, 25.0f),
                                        new Pair(5, 60.0f),
                                        new Pair(6, 20.0f),
                                        new Pair(7, 90.0f),
                                        new Pair(8, 8.0f),
                                        new Pair(9, 3.0f)}),
                                CollectionsKt.listOf(new Triple[]{
                                        new Triple(3, 0, -5.0f),
                                        new Triple(3, 1, 25.0f)})),
                        new HslPreset(
                                CollectionsKt.listOf(new Pair[]{
                                        new Pair(0, 8.0f),
                                        new Pair(1, 25.0f),
                                        new Pair(2, 10.0f),
                                        new Pair(3, -40.0f),
                                        new Pair(4, -20.0f),
                                        new Pair(5, 35.0f),
                                        new Pair(7, 25.0f),
                                        new Pair(8, 20.0f),
                                        new Pair(9, 19.0f)}),
                                CollectionsKt.emptyList()),
                        new HslPreset(
                                CollectionsKt.listOf(new Pair[]{
                                        new Pair(0, 2.0f),
                                        new Pair(2, -13.0f),
                                        new Pair(3, -40.0f),
                                        new Pair(4, 50.0f),
                                        new Pair(5, -31.0f),
                                        new Pair(6, 100.0f),
                                        new Pair(7, 28.0f),
                                        new Pair(8, 12.0f),
                                        new Pair(9, 15.0f)}),
                                CollectionsKt.emptyList()),
                        new HslPreset(
                                CollectionsKt.listOf(new Pair[]{
                                        new Pair(1, -15.0f),
                                        new Pair(2, -29.0f),
                                        new Pair(3, -60.0f),
                                        new Pair(4, 60.0f),
                                        new Pair(9, 30.0f),
                                        new Pair(10, 50.0f)}),
                                CollectionsKt.emptyList()),
                        new HslPreset(
                                CollectionsKt.listOf(new Pair[]{
                                        new Pair(0, 8.0f),
                                        new Pair(1, -8.0f),
                                        new Pair(2, -3.0f),
                                        new Pair(3, -56.0f),
                                        new Pair(4, 76.0f),
                                        new Pair(7, 16.0f),
                                        new Pair(8, 8.0f),
                                        new Pair(9, 37.0f),
                                        new Pair(10, 50.0f)}),
                                CollectionsKt.emptyList()),
                        new HslPreset(
                                CollectionsKt.listOf(new Pair[]{
                                        new Pair(1, 16.0f),
                                        new Pair(2, 21.0f),
                                        new Pair(3, 50.0f),
                                        new Pair(4, 30.0f),
                                        new Pair(5, -100.0f),
                                        new Pair(7, 48.0f),
                                        new Pair(8, 15.0f),
                                        new Pair(13, 50.0f)}),
                                CollectionsKt.emptyList()),
                        new HslPreset(
                                CollectionsKt.listOf(new Pair[]{
                                        new Pair(1, 44.0f),
                                        new Pair(3, -100.0f),
                                        new Pair(4, 40.0f),
                                        new Pair(5, -100.0f),
                                        new Pair(7, 53.0f),
                                        new Pair(8, 5.0f),
                                        new Pair(9, 10.0f),
                                        new Pair(13, 50.0f)}),
                                CollectionsKt.emptyList()),
                        new HslPreset(
                                CollectionsKt.listOf(new Pair[]{
                                        new Pair(0, -25.0f),
                                        new Pair(1, 45.0f),
                                        new Pair(2, -3.0f),
                                        new Pair(3, -100.0f),
                                        new Pair(4, 40.0f),
                                        new Pair(5, -78.0f),
                                        new Pair(6, 100.0f),
                                        new Pair(7, 96.0f),
                                        new Pair(8, -20.0f)}),
                                CollectionsKt.listOf(new Triple[]{
                                        new Triple(4, 0, 5.0f),
                                        new Triple(4, 1, 12.0f),
                                        new Triple(4, 2, 20.0f),
                                        new Triple(5, 0, 15.0f),
                                        new Triple(5, 1, -10.0f)}))
                });
                // Leaves the switch with a ten-element list, which goes to the naming loop.
                break;
            // Type 1, named P. Seven of its ten presets carry triples. The fourth and fifth
            // presets share their first six pairs, keys 0 to 5 with equal values, and differ in
            // the pairs that follow.
            case 1:
                // The sixth preset in this list is the only preset in any group that sets key 11.
                result = CollectionsKt.listOf(new HslPreset[]{
                        new HslPreset(
                                CollectionsKt.listOf(new Pair[]{
                                        new Pair(0, 6.0f),
                                        new Pair(1, -12.0f),
                                        new Pair(2, -12.0f),
                                        new Pair(4, 51.0f),
                                        new Pair(6, 100.0f),
                                        new Pair(7, 20.0f),
                                        new Pair(9, -10.0f)}),
                                CollectionsKt.emptyList()),
                        new HslPreset(
                                CollectionsKt.listOf(new Pair[]{
                                        new Pair(0, 2.0f),
                                        new Pair(1, 22.0f),
                                        new Pair(2, 33.0f),
                                        new Pair(3, -80.0f),
                                        new Pair(4, 42.0f),
                                        new Pair(8, -32.0f),
                                        new Pair(9, -40.0f),
                                        new Pair(10, 5.0f)}),
                                CollectionsKt.listOf(new Triple[]{
                                        new Triple(4, 1, -15.0f),
                                        new Triple(4, 2, 25.0f)})),
                        new HslPreset(
                                CollectionsKt.listOf(new Pair[]{
                                        new Pair(1, 26.0f),
                                        new Pair(2, -17.0f),
                                        new Pair(3, 38.0f),
                                        new Pair(4, 26.0f),
                                        new Pair(5, -40.0f),
                                        new Pair(6, 73.0f),
                                        new Pair(7, 12.0f),
                                        new Pair(9, -50.0f),
                                        new Pair(10, 36.0f)}),
                                CollectionsKt.emptyList()),
                        new HslPreset(
                                CollectionsKt.listOf(new Pair[]{
                                        new Pair(0, 1.0f),
                                        new Pair(1, 6.0f),
                                        new Pair(2, 14.0f),
                                        new Pair(3, -43.0f),
                                        new Pair(4, 27.0f),
                                        new Pair(5, -94.0f),
                                        new Pair(8, 72.0f),
                                        new Pair(9, 81.0f)}),
                                CollectionsKt.listOf(new Triple[]{
                                        new Triple(0, 2, 100.0f),
                                        new Triple(1, 1, 26.0f),
                                        new Triple(4, 2, -100.0f),
                                        new Triple(5, 1, 62.0f),
                                        new Triple(5, 2, -100.0f)})),
                        new HslPreset(
                                CollectionsKt.listOf(new Pair[]{
                                        new Pair(0, 1.0f),
                                        new Pair(1, 6.0f),
                                        new Pair(2, 14.0f),
                                        new Pair(3, -43.0f),
                                        new Pair(4, 27.0f),
                                        new Pair(5, -94.0f),
                                        new Pair(7, 8.0f),
                                        new Pair(9, -60.0f),
                                        new Pair(10, 25.0f)}),
                                CollectionsKt.listOf(new Triple[]{
                                        new Triple(1, 2, 50.0f),
                                        new Triple(2, 0, 5.0f),
                                        new Triple(2, 1, 20.0f)})),
                        new HslPreset(
                                CollectionsKt.listOf(new Pair[]{
                                        new Pair(2, -15.0f),
                                        new Pair(3, 6.0f),
                                        new Pair(4, 20.0f),
                                        new Pair(5, 14.0f),
                                        new Pair(7, 34.0f),
                                        new Pair(9, -56.0f),
                                        new Pair(10, 23.0f),
                                        new Pair(11, 100.0f)}),
                                CollectionsKt.listOf(new Triple[]{
                                        new Triple(0, 1, 33.0f),
                                        new Triple(1, 0, -100.0f),
                                        new Triple(1, 1, -16.0f),
                                        new Triple(1, 2, 70.0f),
                                        new Triple(2, 2, 88.0f)})),
                        new HslPreset(
                                CollectionsKt.listOf(new Pair[]{
                                        new Pair(2, 14.0f),
                                        new Pair(3, 50.0f),
                                        new Pair(4, -27.0f),
                                        new Pair(5, -50.0f),
                                        new Pair(6, -15.0f),
                                        new Pair(7, -80.0f),
                                        new Pair(9, -100.0f),
                                        new Pair(10, -10.0f)}),
                                CollectionsKt.listOf(new Triple[]{
                                        new Triple(2, 0, 10.0f),
                                        new Triple(2, 1, -35.0f),
                                        new Triple(2, 2, -100.0f)})),
                        new HslPreset(
                                CollectionsKt.listOf(new Pair[]{
                                        new Pair(0, 2.0f),
                                        new Pair(1, 17.0f),
                                        new Pair(3, -15.0f),
                                        new Pair(4, 25.0f),
                                        new Pair(5, 6.0f),
                                        new Pair(6, 4.0f),
                                        new Pair(9, 5.0f)}),
                                CollectionsKt.listOf(new Triple[]{
                                        new Triple(1, 2, 10.0f),
                                        new Triple(3, 1, 5.0f),
                                        new Triple(3, 2, 5.0f)})),
                        new HslPreset(
                                CollectionsKt.listOf(new Pair[]{
                                        new Pair(1, -2.0f),
                                        new Pair(3, 70.0f),
                                        new Pair(4, -50.0f),
                                        new Pair(7, 95.0f),
                                        new Pair(8, 8.0f),
                                        new Pair(9, -16.0f)}),
                                CollectionsKt.listOf(new Triple[]{
                                        new Triple(0, 1, -5.0f),
                                        new Triple(0, 2, -100.0f),
                                        new Triple(1, 1, -24.0f),
                                        new Triple(1, 2, -14.0f),
                                        new Triple(2, 2, -81.0f)})),
                        new HslPreset(
                                CollectionsKt.listOf(new Pair[]{
                                        new Pair(0, 2.0f),
                                        new Pair(1, 5.0f),
                                        new Pair(2, -10.0f),
                                        new Pair(4, 30.0f),
                                        new Pair(6, 40.0f),
                                        new Pair(7, 4.0f),
                                        new Pair(8, 47.0f),
                                        new Pair(9, -30.0f),
                                        new Pair(10, 13.0f),
                                        new Pair(13, 6.0f)}),
                                CollectionsKt.emptyList())
                });
                // Leaves the switch with ten P presets for naming.
                break;
            // Type 2, named F. Only the third and seventh presets carry triples.
            case 2:
                // Pairs are not always in ascending key order; the first preset here lists key 9
                // before 7 and 8. Code reading them must not rely on sort order. The third preset
                // passes its single triple through listOf of one element.
                result = CollectionsKt.listOf(new HslPreset[]{
                        new HslPreset(
                                CollectionsKt.listOf(new Pair[]{
                                        new Pair(0, 1.0f),
                                        new Pair(2, 6.0f),
                                        new Pair(3, -40.0f),
                                        new Pair(4, 40.0f),
                                        new Pair(5, -25.0f),
                                        new Pair(6, 35.0f),
                                        new Pair(9, 8.0f),
                                        new Pair(7, 10.0f),
                                        new Pair(8, -8.0f)}),
                                CollectionsKt.emptyList()),
                        new HslPreset(
                                CollectionsKt.listOf(new Pair[]{
                                        new Pair(0, 1.0f),
                                        new Pair(2, 35.0f),
                                        new Pair(3, -84.0f),
                                        new Pair(4, 67.0f),
                                        new Pair(5, -54.0f),
                                        new Pair(6, 100.0f),
                                        new Pair(7, 20.0f),
                                        new Pair(9, 5.0f),
                                        new Pair(10, 4.0f),
                                        new Pair(13, 50.0f)}),
                                CollectionsKt.emptyList()),
                        new HslPreset(
                                CollectionsKt.listOf(new Pair[]{
                                        new Pair(0, 7.0f),
                                        new Pair(1, -7.0f),
                                        new Pair(2, -20.0f),
                                        new Pair(3, -30.0f),
                                        new Pair(4, 14.0f),
                                        new Pair(5, -40.0f),
                                        new Pair(7, 62.0f),
                                        new Pair(8, 10.0f),
                                        new Pair(9, 20.0f),
                                        new Pair(13, 50.0f)}),
                                CollectionsKt.listOf(new Triple(1, 1, 40.0f))),
                        new HslPreset(
                                CollectionsKt.listOf(new Pair[]{
                                        new Pair(0, 10.0f),
                                        new Pair(1, 30.0f),
                                        new Pair(2, -16.0f),
                                        new Pair(3, -100.0f),
                                        new Pair(8, 30.0f),
                                        new Pair(9, -20.0f),
                                        new Pair(10, 20.0f),
                                        new Pair(13, 65.0f)}),
                                CollectionsKt.emptyList()),
                        new HslPreset(
                                CollectionsKt.listOf(new Pair[]{
                                        new Pair(0, 3.0f),
                                        new Pair(1, 20.0f),
                                        new Pair(2, -11.0f),
                                        new Pair(4, 20.0f),
                                        new Pair(8, 20.0f),
                                        new Pair(9, -20.0f),
                                        new Pair(10, 10.0f),
                                        new Pair(13, 60.0f)}),
                                CollectionsKt.emptyList()),
                        new HslPreset(
                                CollectionsKt.listOf(new Pair[]{
                                        new Pair(0, 10.0f),
                                        new Pair(1, 16.0f),
                                        new Pair(2, -20.0f),
                                        new Pair(3, -100.0f),
                                        new Pair(4, 45.0f),
                                        new Pair(7, 20.0f),
                                        new Pair(8, 10.0f),
                                        new Pair(9, 3.0f)}),
                                CollectionsKt.emptyList()),
                        new HslPreset(
                                CollectionsKt.listOf(new Pair[]{
                                        new Pair(0, 5.0f),
                                        new Pair(3, -60.0f),
                                        new Pair(4, 40.0f),
                                        new Pair(8, 15.0f),
                                        new Pair(9, -50.0f)}),
                                CollectionsKt.listOf(new Triple[]{
                                        new Triple(1, 1, 30.0f),
                                        new Triple(1, 2, 10.0f),
                                        new Triple(2, 2, 30.0f)})),
                        new HslPreset(
                                CollectionsKt.listOf(new Pair[]{
                                        new Pair(1, 40.0f),
                                        new Pair(2, -20.0f),
                                        new Pair(3, -80.0f),
                                        new Pair(4, 60.0f),
                                        new Pair(8, 25.0f),
                                        new Pair(13, 53.0f)}),
                                CollectionsKt.emptyList()),
                        new HslPreset(
                                CollectionsKt.listOf(new Pair[]{
                                        new Pair(0, 10.0f),
                                        new Pair(1, -20.0f),
                                        new Pair(3, -100.0f),
                                        new Pair(4, 100.0f),
                                        new Pair(5, -100.0f),
                                        new Pair(6, 100.0f),
                                        new Pair(9, 10.0f),
                                        new Pair(13, 50.0f)}),
                                CollectionsKt.emptyList()),
                        new HslPreset(
                                CollectionsKt.listOf(new Pair[]{
                                        new Pair(0, 10.0f),
                                        new Pair(1, 14.0f),
                                        new Pair(2, 11.0f),
                                        new Pair(3, -100.0f),
                                        new Pair(5, -90.0f),
                                        new Pair(6, 40.0f),
                                        new Pair(7, 10.0f),
                                        new Pair(8, -10.0f),
                                        new Pair(9, -20.0f)}),
                                CollectionsKt.emptyList())
                });
                // Leaves the switch with ten F presets for naming.
                break;
            // Every other type, including negative values and 3, ends here before the naming loop.
            // This keeps charAt within the three-letter string; type 3 would otherwise index past
            // "LPF".
            default:
                // Nothing is cached for an unknown type, so every such call logs again.
                LogUtils.error("Unknown type");

                // Callers must handle null. lazyTertiary can rely on a non-null result only
                // because orderIndexes holds valid types.
                return null;
        }

        // Names are the type's letter followed by the 1-based position, e.g. L01.
        int count = result.size();
        // Runs only for a freshly built list, because a cache hit returned earlier.
        for (int i = 0; i < count; ++i) {
            // The letter is taken from "LPF" by type, and %02d pads the number to two digits. For
            // type 1 and i = 4 this gives P05; for i = 9 it gives P10, which already has two
            // digits. The name field is written directly on each shared preset object.
            result.get(i).name = String.format("%c%02d", "LPF".charAt(type), i + 1);
        }

        // The list is stored only after naming, so any list read from the cache already carries
        // its names.
        this.cache.put(type, result);

        // Later calls return this same list object, and lazyTertiary copies its elements, so every
        // path yields the same presets.
        return result;
    }
}
