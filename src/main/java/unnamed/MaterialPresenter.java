package unnamed;

import com.ralbenex.database.bean.MaterialTypeBean;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotStateKt;

import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import com.ralbenex.commont.utils.FunctionUtils;

public final class MaterialPresenter {
    public final MaterialStateHolder config;
    public final LazyValue titleLazy;
    public final LazyListState range;
    public final LazyValue languageLazy;
    public final LazyValue notNewLazy;
    /** The class names shown as new (none is named). */
    public final List newClassNames = kotlin.collections.CollectionsKt.emptyList();

    public MaterialPresenter(MaterialStateHolder config) {
        this.config = config;
        // ObjectFactory cases 6 to 8. 6: each type's name goes once to the click
        // analytics (for ClickBridge.clickFunction, the analytics stand-in's event).
        Function0 factory = () -> new ThrottledDispatcher(language -> {
            EventTracker.INSTANCE.log((String) language, null);
            return Unit.INSTANCE;
        });
        this.languageLazy = new LazyValue(factory, (Object)null);
        // AlbumSelectionState(0, 3, 0) stands for the type list's LazyListState with both
        // defaults (first item 0, offset 0).
        this.range = new LazyListState(0, 0);
        // 7: the new-tag states by class name; 8: the shared state of a type that is not new.
        factory = LinkedHashMap::new;
        this.titleLazy = new LazyValue(factory, (Object)null);
        factory = () -> SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        this.notNewLazy = new LazyValue(factory, (Object)null);
    }

    public final void applyMaterial(int index, MaterialTypeBean entity) {
        ((MutableIntState)this.config.indexState).setIntValue(index);
        if (entity != null) {
            String language = entity.getLanguage("zh");
            // Nothing is dispatched when the entity is null or getLanguage("zh") gives null.
            if (language != null) {
                ((ThrottledDispatcher)this.languageLazy.getValue()).dispatch(language);
            }
        }
    }

    /** The shown sex's material types (MaterialCollectionLookup kind 0). */
    public final List getClassification() {
        return (List) this.config.typesState.getValue();
    }

    public final int getSelectedIndex() {
        return this.config.indexState.getIntValue();
    }

    /**
     * Whether a type shows its "new" dot (MuscleClassificationState.isNewTag, this presenter in
     * source form): only a type in newClassNames whose tag was not read yet shows it; its state
     * is made at the first look and kept under its class name.
     */
    public final boolean isShowFuncTag(MaterialTypeBean bean) {
        if (this.newClassNames.isEmpty()) {
            return false;
        }
        LinkedHashMap map = (LinkedHashMap) this.titleLazy.getValue();
        State state = (State) map.get(bean.getClassName());
        if (state == null) {
            if (!this.newClassNames.contains(bean.getClassName()) || FunctionUtils.INSTANCE.shouldShow("MuscleClassification_" + bean.getClassName())) {
                state = (State) this.notNewLazy.getValue();
            } else {
                state = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
            }
            map.put(bean.getClassName(), state);
        }
        return (Boolean) state.getValue();
    }

    /** Marks a shown "new" dot read (MuscleClassificationState.clearNewTag). */
    public final void clearFuncTag(MaterialTypeBean bean) {
        State state = (State) ((LinkedHashMap) this.titleLazy.getValue()).get(bean.getClassName());
        if (state == null) {
            return;
        }
        if ((Boolean) state.getValue() && state instanceof MutableState && state != this.notNewLazy.getValue()) {
            FunctionUtils.INSTANCE.markShown("MuscleClassification_" + bean.getClassName());
            ((MutableState) state).setValue(Boolean.FALSE);
        }
    }
}
