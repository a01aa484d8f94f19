/*
 * Action mode shown in the host's ActionBarContextView. Title, subtitle, custom view and
 * title-optional state are read from and written to that view. The menu is a Selectable built in
 * the constructor with this as its callback. Menu events go to the mode callback while it is
 * non-null. stop parks the mode and its callback in the host's previous-mode fields while an
 * overlay is active, and otherwise destroys it through the callback. It then hides content and
 * clears host.actionMode. stop and invalidate do nothing unless this is still host.actionMode.
 */
package unnamed;

import android.content.Context;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.ActionBarContextView;
import androidx.appcompat.widget.ActionMenuPresenter;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import androidx.appcompat.view.SupportMenuInflater;

/**
 * An action mode shown in the context view of a {@link ToolbarHost}.
 */
public final class ContextActionMode extends ChaChaKeyStream implements ToolbarMenuListener {
  public final ToolbarHost host;
  public final Context context;
  public final Selectable menu;
  public TaggedHolder4 callback;
  /**
   * Held weakly so the mode does not keep the custom view alive. getView returns null when no view
   * was set or it was collected.
   */
  public WeakReference viewRef;

  /**
   * Constructor for ContextActionMode.
   *
   * @param host the ToolbarHost to which to attach the action mode
   * @param context context with which to inflate the menu resource
   * @param callback action mode callback
   */
  public ContextActionMode(
      ToolbarHost host,
      Context context,
      TaggedHolder4 callback) {

    this.host = host;
    this.context = context;
    this.callback = callback;
    Selectable menu = new Selectable(context);
    menu.exclusive = true;
    this.menu = menu;
    // The menu reports creation and item selection back through onMenuCreated and
    // onMenuItemSelected below.
    menu.callback = this;
  }

  @Override
  public void stop() {
    ToolbarHost host = this.host;
    if (host.actionMode != this) {
      return;
    }
    if (host.overlay) {
      host.prevActionMode = this;
      host.prevCallback = callback;
    } else {
      callback.onDestroyActionMode(this);
    }
    // With callback null, onMenuCreated and onMenuItemSelected turn into no-ops, so a stopped mode
    // ignores later menu events.
    callback = null;
    host.setContentVisible(false);
    ActionBarContextView commonMoreLayout = host.contextView;
    if (commonMoreLayout.k == null) {
      commonMoreLayout.e();
    }
    host.decor.setHideOnContentScrollEnabled(host.hideOnScroll);
    host.actionMode = null;
  }

  @Override
  public View getView() {
    Reference ref = viewRef;
    return ref != null ? (View) ref.get() : null;
  }

  @Override
  public Selectable getMenu() {
    return menu;
  }

  @Override
  public MenuInflater getMenuInflater() {
    return new SupportMenuInflater(context);
  }

  @Override
  public CharSequence getSubtitle() {
    return host.contextView.getSubtitle();
  }

  @Override
  public CharSequence getTitle() {
    return host.contextView.getTitle();
  }

  @Override
  public void invalidate() {
    if (host.actionMode != this) {
      return;
    }

    Selectable menu = this.menu;
    // Item-change dispatch is paused while the callback prepares the menu. The finally restarts it
    // even if the callback throws.
    menu.stopDispatchingItemsChanged();
    try {
      callback.onActionModePrepared(this, menu);
    } finally {
      menu.startDispatchingItemsChanged();
    }
  }

  @Override
  public boolean isTitleOptional() {
    return host.contextView.s;
  }

  @Override
  public void setCustomView(View view) {
    host.contextView.setCustomView(view);
    viewRef = new WeakReference<>(view);
  }

  @Override
  public void setSubtitle(int resId) {
    setSubtitle(host.activity.getResources().getString(resId));
  }

  @Override
  public void setSubtitle(CharSequence subtitle) {
    host.contextView.setSubtitle(subtitle);
  }

  @Override
  public void setHomeButtonEnabled(boolean optional) {
    flag = optional;
    host.contextView.setTitleOptional(optional);
  }

  @Override
  public void setTitle(int resId) {
    setTitle(host.activity.getResources().getString(resId));
  }

  @Override
  public void setTitle(CharSequence title) {
    host.contextView.setTitle(title);
  }

  // Implementation of Selectable.Callback
  @Override
  public void onMenuCreated(Selectable menu) {
    if (callback != null) {
      invalidate();
      ActionMenuPresenter presenter = host.contextView.d;
      if (presenter != null) {
        presenter.l();
      }
    }
  }

  @Override
  public boolean onMenuItemSelected(Selectable menu, MenuItem item) {
    // Returns false once the mode has been stopped. Otherwise the click goes to the callback's
    // primary, cast to ModelPipeline.
    return callback != null
        && ((ModelPipeline) callback.primary).onActionItemClicked2(this, item);
  }
}
