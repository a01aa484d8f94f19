/*
 * Action mode backed by an ActionBarContextView: text and custom-view calls are forwarded to that
 * view, and the callback is told to prepare the menu, to handle an item click, and to end the
 * mode. Creating the menu runs a prepare pass through invalidate and then opens the overflow menu
 * when the view has a presenter. The finished flag ties onStop to a single callback notification.
 */
package unnamed;

import android.content.Context;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.ActionBarContextView;
import androidx.appcompat.widget.ActionMenuPresenter;

import java.lang.ref.WeakReference;

public final class ActionModeImpl extends ChaChaKeyStream implements ToolbarMenuListener {
    public Context context;
    public ActionBarContextView contextView;
    public TaggedHolder4 callback;
    public boolean finished;
    public WeakReference customViewRef;
    public Selectable menu;

    @Override
    public final void onStop() {
        // A second onStop does nothing, so onDestroyMode runs once per mode.
        if (!this.finished) {
            this.finished = true;
            this.callback.onDestroyMode(this);
        }
    }

    @Override
    public final View getView() {
        WeakReference weakReference = this.customViewRef;
        if (weakReference != null) {
            return (View) weakReference.get();
        }
        return null;
    }

    @Override
    public final Selectable getRoot() {
        return this.menu;
    }

    @Override
    public final MenuInflater getMenuInflater() {
        // Each call builds a new inflater on the context view's context rather than on the stored
        // context.
        return new ContextMenuInflater(this.contextView.getContext());
    }

    @Override
    public final CharSequence getTitle() {
        return this.contextView.getSubtitle();
    }

    @Override
    public final CharSequence getSubtitle() {
        return this.contextView.getTitle();
    }

    @Override
    public final void invalidate() {
        this.callback.onPrepareMode(this, this.menu);
    }

    @Override
    public final boolean isShowing() {
        return this.contextView.mTitleOptional;
    }

    @Override
    public final void setCustomView(View view) {
        this.contextView.setCustomView(view);
        // Only a weak reference is kept, so getView returns null after a null view was set or once
        // the view has been collected.
        this.customViewRef = view != null ? new WeakReference(view) : null;
    }

    @Override
    public final void setNavigationMode(int i) {
        // The int is a string resource id, resolved through the stored context before it is
        // applied.
        setTitle(this.context.getString(i));
    }

    @Override
    public final void setTitle(CharSequence charSequence) {
        this.contextView.setSubtitle(charSequence);
    }

    @Override
    public final void onMenuCreated(Selectable menuBuilder) {
        invalidate();
        ActionMenuPresenter presenter = this.contextView.mActionMenuPresenter;
        if (presenter != null) {
            presenter.showOverflowMenu();
        }
    }

    @Override
    public final boolean onMenuItemSelected(Selectable menuBuilder, MenuItem menuItem) {
        // Clicks go to the callback's primary object; if that object is not a ModelPipeline, the
        // cast throws ClassCastException.
        return ((ModelPipeline) this.callback.primary).onActionItemClicked2(this, menuItem);
    }

    @Override
    public final void setDisplayOptions(int i) {
        setSubtitle(this.context.getString(i));
    }

    @Override
    public final void setSubtitle(CharSequence charSequence) {
        this.contextView.setTitle(charSequence);
    }

    @Override
    public final void setHomeButtonEnabled(boolean z) {
        // The flag is stored in the inherited field and also passed to the view.
        this.flag = z;
        this.contextView.setTitleOptional(z);
    }
}
