package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import com.ralbenex.database.bean.MaterialTypeBean;

import java.util.List;
import androidx.compose.runtime.MutableState;

/**
 * The result depends on kind: 0 gives the current list, 1 the selected bean, 2 its class name, and
 * 3 whether the key is "MuscleMaterialCollection". Any other kind gives the list stored for the
 * key.
 */
public final class MaterialCollectionLookup implements Function0 {
    public final byte kind;
    public final CollectionOwner owner;

    public MaterialCollectionLookup(CollectionOwner owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        List list;
        byte kind = this.kind;
        String s = "MuscleMaterialCollection";
        CollectionOwner owner = this.owner;
        switch (kind) {
            case 0:
                return owner.isPrimary()
                        ? (List) ((MutableState) owner.primaryState).getValue()
                        : (List) ((MutableState) owner.secondaryState).getValue();
            case 1: {
                MaterialTypeBean bean;
                CounterHolder index = (CounterHolder) owner.indexState;
                // An index of -1 means nothing is selected, so the result is null.
                if (index.getIntValue() == -1) {
                    bean = null;
                } else {
                    if (owner.isPrimary()) {
                        list = (List) ((MutableState) owner.primaryState).getValue();
                    } else {
                        list = (List) ((MutableState) owner.secondaryState).getValue();
                    }
                    bean = (MaterialTypeBean) CollectionUtils.elementAt(index.getIntValue(), list);
                }
                return bean;
            }
            case 2: {
                CounterHolder index = (CounterHolder) owner.indexState;
                // With no selection the result is "MuscleMaterialCollection". A selection with no
                // bean or no class name gives "".
                if (index.getIntValue() != -1) {
                    MaterialTypeBean value = (MaterialTypeBean) ((DerivedBooleanState) owner.valueState).getValue();
                    if (value != null) {
                        s = value.getClassName();
                        if (s != null) {
                            return s;
                        }
                    }
                    s = "";
                }
                return s;
            }
            case 3: {
                return Intrinsics.areEqual((String) ((DerivedBooleanState) owner.keyState).getValue(), "MuscleMaterialCollection");
            }
            default: {
                DerivedBooleanState key = (DerivedBooleanState) owner.keyState;
                if (owner.isPrimary()) {
                    list = (List) ((BeautyValueMap) owner.primaryMap).get((String) key.getValue());
                    if (list != null) {
                        return list;
                    }
                } else {
                    list = (List) ((BeautyValueMap) owner.secondaryMap).get((String) key.getValue());
                    if (list != null) {
                        return list;
                    }
                }
                // A missing key gives the shared empty list, never null.
                list = EmptyList3.INSTANCE;
                return list;
            }
        }
    }
}
