/*
 * Derives values from FacialRemodelingViewModel on demand, chosen by the byte given to the
 * constructor. Type 1 first loads items for every category, then walks the cache's IntObjectMap
 * backing arrays directly and gathers each type whose items need VIP. The map walk reads metadata
 * in 64-bit groups of eight control bytes, one byte per slot.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import java.util.List;
import androidx.collection.IntObjectMap;
import androidx.collection.MutableIntSet;

public final class ListStateSupplier implements Function0 {

    public final byte stateType;
    public final FacialRemodelingViewModel viewModel;

    public ListStateSupplier(FacialRemodelingViewModel viewModel, byte b) {

        stateType = b;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {

        // Type 0 returns the item count, 1 the set of the types that need VIP, and any other value a boolean.
        switch (stateType) {

            case 0:
                return viewModel.itemsState.size();

            case 1: {

                // Loading every category comes before the scan, so the cache is read only after
                // each category's load call has run.
                for (CategoryItem item : (List<CategoryItem>) viewModel.categories) {
                    viewModel.loadCategoryItems(item.getType());
                }

                MutableIntSet intSet = new MutableIntSet();
                IntObjectMap map = viewModel.cache;
                long[] metadata = map.metadata;
                Object[] value = map.values;
                // max is the last group index scanned; with fewer than two metadata words there
                // are no groups and the set stays empty.
                int max = metadata.length - 2;
                if (max >= 0) {

                    int i = 0;
                    while (true) {
                        long group = metadata[i];
                        // a group whose control bytes are all empty or deleted is skipped
                        if (((~group << 7) & group & 0x8080808080808080L) != 0x8080808080808080L) {
                            // tail is 1 only when i equals max: then ~0 is -1 and >>> 31 gives 1,
                            // so the last group scans 7 slots instead of 8.
                            int tail = ~(i - max) >>> 31;
                            int j = 8 - tail;
                            for (int k = 0; k < j; k++) {
                                // A control byte under 128 has its high bit clear, marking a full
                                // slot.
                                if ((group & 255L) < 128) {
                                    // Slot index is group times 8 plus position, e.g. group 2,
                                    // byte 3 gives slot 19.
                                    int slot = (i << 3) + k;
                                    List<RemodelItem> boolList = (List<RemodelItem>) value[slot];
                                    for (RemodelItem entry : boolList) {

                                        if (entry.needVip) {
                                            intSet.add(entry.type);
                                        }
                                    }
                                }
                                // Shifts the next slot's control byte into the low 8 bits.
                                group = group >> 8;
                            }
                            if (j != 8) break;
                        }
                        if (i == max) break;
                        i++;
                    }
                }
                return intSet;
            }

            default: {

                // True only when there are at least two items and the category type value is not
                // 4.
                return viewModel.itemsState.size() > 1 && viewModel.categoryType.getIntValue() != 4;
            }
        }
    }
}
