/*
 * Adapts androidx ViewDataBinding for the binding classes. Subclasses call the constructor with
 * the root view first and handle field changes through the abstract (localFieldId, fieldId,
 * object) method, and the library's own hook is sealed so that it forwards there. The static
 * helpers pass their arguments straight to ViewDataBinding's inflateInternal, mapBindings and
 * bind, or to DataBindingUtil.bind, so a binding can reach the same routine under several names.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * The base of the app's binding classes: androidx's ViewDataBinding, in the forms its bindings and
 * mappers call it (the root before the component, field changes as (localFieldId, fieldId,
 * object), the static helpers under the names the bindings use).
 */
public abstract class ArtistState extends ViewDataBinding {

    /**
     * Reorders the arguments into the super constructor's (component, root, count) order;
     * localFieldCount sizes the library's table of observed fields.
     */
    public ArtistState(View root, int localFieldCount, Object bindingComponent) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * Receives every field change, already reordered by the final override below; returning true
     * asks the library to rebind.
     */
    public abstract boolean onFieldChange(int localFieldId, int fieldId, Object object);

    /**
     * Final, so a subclass cannot override the library's argument order and skip the abstract
     * form.
     */
    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return onFieldChange(localFieldId, fieldId, object);
    }

    /** A layout without variables accepts every id, as its generated setVariable does. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /** Makes child an included binding of parent, so that its changes reach parent (ViewDataBinding's contained binding). */
    public static void setContainingBinding(ViewDataBinding child, ArtistState parent) {
        // The protected setContainedBinding is reachable here because parent is typed as this
        // subclass.
        parent.setContainedBinding(child);
    }

    public static Object[] mapBindings(View root, int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        // Always passes a null component; the result has numBindings slots, filled from the
        // layout's tags and viewsWithIds.
        return ViewDataBinding.mapBindings(null, root, numBindings, includes, viewsWithIds);
    }

    /**
     * inflateView, inflateLayout and inflate run the same inflateInternal call with identical
     * arguments.
     */
    public static <T extends ViewDataBinding> T inflateView(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, layoutId, parent, attachToParent, bindingComponent);
    }

    public static <T extends ViewDataBinding> T inflateLayout(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, layoutId, parent, attachToParent, bindingComponent);
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, layoutId, parent, attachToParent, bindingComponent);
    }

    /**
     * Unlike the three-argument forms, the layout comes from the view's own tag and no component
     * is given.
     */
    public static <T extends ViewDataBinding> T bind(View view) {
        return DataBindingUtil.bind(view);
    }

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T bind(View view, int layoutId, Object bindingComponent) {
        // Unchecked cast: T must match the binding generated for layoutId, or a ClassCastException
        // appears at the call site; the six forms below cast the same way.
        return (T) ViewDataBinding.bind(bindingComponent, view, layoutId);
    }

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T bindView(View view, int layoutId, Object bindingComponent) {
        return (T) ViewDataBinding.bind(bindingComponent, view, layoutId);
    }

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T bindInternal(View view, int layoutId, Object bindingComponent) {
        return (T) ViewDataBinding.bind(bindingComponent, view, layoutId);
    }

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T getBinding(View view, int layoutId, Object bindingComponent) {
        return (T) ViewDataBinding.bind(bindingComponent, view, layoutId);
    }

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T bindToLayout(View view, int layoutId, Object bindingComponent) {
        return (T) ViewDataBinding.bind(bindingComponent, view, layoutId);
    }

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T bindTo(View view, int layoutId, Object bindingComponent) {
        return (T) ViewDataBinding.bind(bindingComponent, view, layoutId);
    }

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T bindLayout(View view, int layoutId, Object bindingComponent) {
        return (T) ViewDataBinding.bind(bindingComponent, view, layoutId);
    }
}
