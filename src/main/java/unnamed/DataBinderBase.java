/*
 * Supplies the data binding mapper for a module with no bound layouts, so every lookup ends in an
 * empty result. The framework overrides near the end forward to the public helpers above them.
 * collectDependencies goes to getDataBinders, both getDataBinder overloads go to getDataBinder or
 * getDataBinderForViews, and getLayoutId goes to getLayoutIdForTag. BASE_LAYOUT_IDS is empty and
 * never filled here, so its get returns 0 for any id, the tag checks never reach the failure call,
 * and both binder lookups return null.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderBase extends DataBinderMapper {
    // The layouts of the base adapters module: it has none.
    private static final SparseIntArray BASE_LAYOUT_IDS = new SparseIntArray(0);

    /**
     * An empty list means this mapper contributes no dependent mappers.
     */
    public List getDataBinders() {
        return Collections.emptyList();
    }

    public ArtistState getDataBinder(int i, View view) {
        if (BASE_LAYOUT_IDS.get(i) > 0 && view.getTag() == null) {
            Assertions.fail("view must have a tag");
            return null;
        }
        return null;
    }

    public ArtistState getDataBinderForViews(int i, View[] viewArr) {
        // The length check comes first so an empty array is never indexed.
        if (viewArr.length != 0 && BASE_LAYOUT_IDS.get(i) > 0 && viewArr[0].getTag() == null) {
            Assertions.fail("view must have a tag");
        }
        return null;
    }

    public int getLayoutIdForTag(String str) {
        Integer num = (Integer) MapConstants.emptyMap.get(str);
        // A tag with no entry maps to 0 rather than null.
        if (num == null) {
            return 0;
        }
        return num.intValue();
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        return getDataBinders();
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        return getDataBinder(layoutId, view);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return getDataBinderForViews(layoutId, views);
    }

    @Override
    public int getLayoutId(String tag) {
        return getLayoutIdForTag(tag);
    }

    /** The mappers keep no variable names. */
    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
