/*
 * Suspend lambda that repairs the four int states of a PipelineHolder against the given item,
 * option and index lists, pulling out-of-range values back to usable ones. Both mode bytes run
 * identical steps. primary is fixed first, then tertiary through selectOption, then secondary and
 * extra are derived from the repaired values and written last. invoke makes a fresh copy through
 * create and runs it to the end at once, since invokeSuspend has no suspension point.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SelectionClampLambda extends e4f implements Function2 {

    public final byte mode;

    /**
     * Entries scanned for primary; its size sets the upper bound for primary and secondary.
     */
    public final ArrayList items;

    public final PipelineHolder selection;

    /**
     * Only its size is read, bounding tertiary and extra.
     */
    public final List options;

    /**
     * Indexed by tertiary to seed a negative secondary.
     */
    public final ArrayList indices;

    public SelectionClampLambda(ArrayList arrayList, PipelineHolder pipelineHolder, List list, ArrayList arrayList2, Continuation continuation, byte mode) {
        super(2, continuation);
        this.mode = mode;
        this.items = arrayList;
        this.selection = pipelineHolder;
        this.options = list;
        this.indices = arrayList2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The new instance shares the same list and holder references, so its writes reach the
        // caller's states; the first argument is ignored.
        switch (this.mode) {
            case 0:
                ArrayList arrayList = this.indices;
                return new SelectionClampLambda(this.items, this.selection, this.options, arrayList, continuation, (byte) 0);
            default:
                ArrayList indices = this.indices;
                return new SelectionClampLambda(this.items, this.selection, this.options, indices, continuation, (byte)1);
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        CoroutineScope scope = (CoroutineScope)p1;
        Continuation continuation = (Continuation)p2;
        switch(mode) {
            case 0:
                ((SelectionClampLambda)this.create(scope, continuation)).invokeSuspend(unit);
                break;
            default:
                ((SelectionClampLambda)this.create(scope, continuation)).invokeSuspend(unit);
        }

        return unit;
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        ArrayList indices = this.indices;
        ArrayList items = this.items;
        PipelineHolder selection = this.selection;
        List options = this.options;
        int selectedOption = -1;
        switch(mode) {
            case 0: {
                aie extra = (aie)selection.extra;
                aie secondary = (aie)selection.secondary;
                kq7 tertiary = (aie)selection.tertiary;
                aie primary = (aie)selection.primary;
                d1j.e(p1);
                // Floored at 0, so an empty item list still gives the range [0, 0].
                int lastItem = items.size() - 1;
                if (lastItem < 0) {
                    lastItem = 0;
                }

                // An out-of-range primary is reset to the index of the first entry for which dt7.e
                // holds on its config id and BeautyConfig.configAlias.key, or to 0 when none does;
                // e.g. ids [a, b, alias] give 2.
                if (primary.getIntValue() < 0 || primary.getIntValue() > lastItem) {
                    String matchKey = BeautyConfig.configAlias.key;
                    Iterator iterator = items.iterator();
                    int found = 0;

                    while(true) {
                        if (iterator.hasNext()) {
                            if (!dt7.e(((ConfigEntry)iterator.next()).config.id, matchKey)) {
                                // found counts the entries passed over, so it equals the matching
                                // index when the loop breaks.
                                ++found;
                                continue;
                            }
                        } else {
                            // Exhausting the list marks no match; the next line turns that into 0.
                            found = -1;
                        }

                        primary.setIntValue(found < 0 ? 0 : found);
                        break;
                    }
                }

                // The entry at the repaired primary is fetched through ro2.Z; a null result leaves
                // selectedOption at -1, and 0 is used then.
                ConfigEntry entry = (ConfigEntry)ro2.Z(primary.getIntValue(), items);
                if (entry != null) {
                    selectedOption = entry.optionIndex;
                }

                // An invalid tertiary is replaced through selectOption with the entry's option
                // index; the steps below re-read tertiary, so they see whatever selectOption left
                // there.
                if (tertiary.getIntValue() < 0 || tertiary.getIntValue() >= options.size()) {
                    selection.selectOption(selectedOption < 0 ? 0 : selectedOption);
                }

                int secondaryValue;
                // A negative secondary is seeded from indices at tertiary (floored at 0), or 0
                // when that slot is missing; e.g. tertiary 2 with indices [5, 7, 9] gives 9, while
                // tertiary 4 gives 0. A non-negative one goes through o4i.e with 0 and lastItem.
                if (secondary.getIntValue() < 0) {
                    int option = tertiary.getIntValue();
                    if (option < 0) {
                        option = 0;
                    }

                    secondaryValue = ((Number)(option >= 0 && option < indices.size() ? indices.get(option) : Integer.valueOf(0))).intValue();
                } else {
                    secondaryValue = o4i.e(secondary.getIntValue(), 0, lastItem);
                }

                int extraValue;
                // extra, negative or not, goes through o4i.e with 0 and the last option index; a
                // negative extra uses tertiary in its place. The bound is floored at 0, so an
                // empty options list still gives 0.
                if (extra.getIntValue() < 0) {
                    int option = tertiary.getIntValue();
                    int lastOption = options.size() - 1;
                    extraValue = o4i.e(option, 0, lastOption < 0 ? 0 : lastOption);
                } else {
                    int current = extra.getIntValue();
                    int lastOption = options.size() - 1;
                    extraValue = o4i.e(current, 0, lastOption < 0 ? 0 : lastOption);
                }

                // Both writes come after all reads, so neither result feeds the other.
                secondary.setIntValue(secondaryValue);
                extra.setIntValue(extraValue);
                return unit;
            }
            // Same steps as mode 0; only the order of the local reads differs.
            default: {
                aie extra = (aie)selection.extra;
                aie secondary = (aie)selection.secondary;
                aie primary = (aie)selection.primary;
                kq7 tertiary = (aie)selection.tertiary;
                d1j.e(p1);
                int lastItem = items.size() - 1;
                if (lastItem < 0) {
                    lastItem = 0;
                }

                int primaryValue = primary.getIntValue();
                if (primaryValue < 0 || primaryValue > lastItem) {
                    String matchKey = BeautyConfig.configAlias.key;
                    Iterator iterator = items.iterator();
                    int found = 0;

                    while(true) {
                        if (iterator.hasNext()) {
                            if (!dt7.e(((ConfigEntry)iterator.next()).config.id, matchKey)) {
                                ++found;
                                continue;
                            }
                        } else {
                            found = -1;
                        }

                        primary.setIntValue(found < 0 ? 0 : found);
                        break;
                    }
                }

                ConfigEntry entry = (ConfigEntry)ro2.Z(primary.getIntValue(), items);
                if (entry != null) {
                    selectedOption = entry.optionIndex;
                }

                if (tertiary.getIntValue() < 0 || tertiary.getIntValue() >= options.size()) {
                    selection.selectOption(selectedOption < 0 ? 0 : selectedOption);
                }

                int secondaryValue;
                if (secondary.getIntValue() < 0) {
                    int option = tertiary.getIntValue();
                    if (option < 0) {
                        option = 0;
                    }

                    secondaryValue = ((Number)(option >= 0 && option < indices.size() ? indices.get(option) : Integer.valueOf(0))).intValue();
                } else {
                    secondaryValue = o4i.e(secondary.getIntValue(), 0, lastItem);
                }

                int extraValue;
                if (extra.getIntValue() < 0) {
                    int option = tertiary.getIntValue();
                    int lastOption = options.size() - 1;
                    extraValue = o4i.e(option, 0, lastOption < 0 ? 0 : lastOption);
                } else {
                    int current = extra.getIntValue();
                    int lastOption = options.size() - 1;
                    extraValue = o4i.e(current, 0, lastOption < 0 ? 0 : lastOption);
                }

                secondary.setIntValue(secondaryValue);
                extra.setIntValue(extraValue);
                return unit;
            }
        }
    }
}
