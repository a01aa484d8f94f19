/*
 * Reads one value from a MaterialStateHolder's Compose state on each invocation, with kind
 * choosing which value. Kinds 0 and 1 pick the primary or secondary list according to isPrimary,
 * and kind 1 then indexes that list by indexState. Kind 2 returns the class name of valueState's
 * bean, and kind 3 tests whether keyState holds the MuscleMaterialCollection key. Any other kind
 * looks that key up in the primary or secondary map.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import com.ralbenex.database.bean.MaterialTypeBean;

import java.util.List;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import kotlin.collections.CollectionsKt;

public final class MaterialCollectionLookup implements Function0 {
    public final byte kind;
    public final MaterialStateHolder owner;

    public MaterialCollectionLookup(MaterialStateHolder owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        List list;
        byte kind = this.kind;
        // Result of kind 2 while nothing is selected; it is also the key that kind 3 compares
        // against.
        String s = "MuscleMaterialCollection";
        MaterialStateHolder owner = this.owner;
        switch (kind) {
            case 0:
                return owner.isPrimary()
                        ? (List) ((MutableState) owner.primaryState).getValue()
                        : (List) ((MutableState) owner.secondaryState).getValue();
            case 1: {
                MaterialTypeBean bean;
                MutableIntState index = (MutableIntState) owner.indexState;
                // An index of -1 means no selection and yields null instead of an element.
                if (index.getIntValue() == -1) {
                    bean = null;
                } else {
                    if (owner.isPrimary()) {
                        list = (List) ((MutableState) owner.primaryState).getValue();
                    } else {
                        list = (List) ((MutableState) owner.secondaryState).getValue();
                    }
                    // elementAt throws when the index is past the end of the list, so indexState
                    // must stay within the chosen list.
                    bean = (MaterialTypeBean) CollectionsKt.elementAt(list, index.getIntValue());
                }
                return bean;
            }
            case 2: {
                MutableIntState index = (MutableIntState) owner.indexState;
                if (index.getIntValue() != -1) {
                    MaterialTypeBean value = (MaterialTypeBean) ((State) owner.valueState).getValue();
                    if (value != null) {
                        s = value.getClassName();
                        if (s != null) {
                            return s;
                        }
                    }
                    // A selection with no bean, or a bean with no class name, yields an empty
                    // string rather than the default key.
                    s = "";
                }
                return s;
            }
            case 3: {
                return Intrinsics.areEqual((String) ((State) owner.keyState).getValue(), "MuscleMaterialCollection");
            }
            default: {
                State key = (State) owner.keyState;
                if (owner.isPrimary()) {
                    list = (List) ((SnapshotStateMap) owner.primaryMap).get((String) key.getValue());
                    if (list != null) {
                        return list;
                    }
                } else {
                    list = (List) ((SnapshotStateMap) owner.secondaryMap).get((String) key.getValue());
                    if (list != null) {
                        return list;
                    }
                }
                // A key missing from the map yields an empty list, never null.
                list = CollectionsKt.emptyList();
                return list;
            }
        }
    }
}
