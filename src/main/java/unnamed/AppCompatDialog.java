/*
 * Dialog that routes its content, title, view lookup and lifecycle through a lazily created
 * AppCompatDelegateImpl, which holds the window's sub-decor and action bar. getDelegate builds the
 * delegate on first use, and the theme-taking constructor already calls it, so most later methods
 * find it ready. Content methods first set up the view-tree owners from the base dialog, then make
 * sure the sub-decor exists before touching it. Key events go to a helper that is handed a
 * fallback reaching the plain Dialog dispatch.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.zalnero.removal.R;

public class AppCompatDialog extends ComponentDialog implements DelegateCallback {
    /**
     * Null until the first getDelegate call, which creates it once and reuses it afterwards, so
     * read it through getDelegate rather than directly.
     */
    public androidx.appcompat.app.AppCompatDelegateImpl delegate;
    /**
     * Fallback given to the key helper in dispatchKeyEvent; it reaches the base dialog's dispatch
     * and skips the override below, so the helper cannot loop back into it.
     */
    public final KeyEventSuperDispatcher keyDispatcher = this::superDispatchKeyEvent;

    /**
     * A themeResId of 0 is replaced by the context theme's dialogTheme attribute, both for the
     * base dialog and for the id stored on the delegate; the attribute is resolved again below
     * because the parameter still holds 0 after the super call.
     */
    public AppCompatDialog(Context context, int themeResId) {
        super(context, themeResId == 0 ? resolveDialogTheme(context) : themeResId);
        androidx.appcompat.app.AppCompatDelegate delegate = getDelegate();
        if (themeResId == 0) {
            TypedValue out = new TypedValue();
            context.getTheme().resolveAttribute(R.attr.dialogTheme, out, true);
            themeResId = out.resourceId;
        }
        androidx.appcompat.app.AppCompatDelegateImpl bVar = (androidx.appcompat.app.AppCompatDelegateImpl) delegate;
        bVar.mThemeResId = themeResId;
        bVar.c();
    }

    public final boolean superDispatchKeyEvent(KeyEvent event) {
        return super.dispatchKeyEvent(event);
    }

    // Theme from the dialogTheme attribute, used when no theme id is passed.
    private static int resolveDialogTheme(Context context) {
        TypedValue outValue = new TypedValue();
        context.getTheme().resolveAttribute(R.attr.dialogTheme, outValue, true);
        return outValue.resourceId;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The delegate is called on both sides of the base onCreate: installViewFactory before it
        // and c after it.
        getDelegate().installViewFactory();
        super.onCreate(savedInstanceState);
        getDelegate().c();
    }

    @Override
    public void onStop() {
        super.onStop();
        // initWindowDecorActionBar runs first so mActionBar is set when the window has one; any
        // running show or hide animation is then cancelled and later ones are disabled.
        androidx.appcompat.app.AppCompatDelegateImpl bVar = (androidx.appcompat.app.AppCompatDelegateImpl) getDelegate();
        bVar.initWindowDecorActionBar();
        DecorActionBar actionBar = bVar.mActionBar;
        if (actionBar != null) {
            actionBar.showHideAnimationEnabled = false;
            ListenerGroup currentAnimation = actionBar.currentShowAnim;
            if (currentAnimation != null) {
                currentAnimation.cancel();
            }
        }
    }

    @Override
    public void setContentView(int layoutResID) {
        // The view-tree owners are set before the delegate installs content, in all three
        // setContentView forms and in addContentView.
        initializeViewTreeOwners();
        getDelegate().setContentView(layoutResID);
    }

    @Override
    public void setContentView(View view) {
        initializeViewTreeOwners();
        getDelegate().setContentView(view);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        initializeViewTreeOwners();
        getDelegate().setContentView(view, params);
    }

    @Override
    public final void addContentView(View view, ViewGroup.LayoutParams params) {
        initializeViewTreeOwners();
        androidx.appcompat.app.AppCompatDelegateImpl bVar = (androidx.appcompat.app.AppCompatDelegateImpl) getDelegate();
        // ensureSubDecor guarantees mSubDecor exists before its content container is looked up;
        // after adding the view, the window's current callback is passed to
        // bypassOnContentChanged.
        bVar.ensureSubDecor();
        ViewGroup contentParent = (ViewGroup) bVar.mSubDecor.findViewById(android.R.id.content);
        contentParent.addView(view, params);
        bVar.mAppCompatWindowCallback.bypassOnContentChanged(bVar.mWindow.getCallback());
    }

    @Override
    public void setTitle(CharSequence title) {
        // Both the base dialog and the delegate get the title; the id form below resolves the
        // string first.
        super.setTitle(title);
        getDelegate().setTitle(title);
    }

    @Override
    public final void setTitle(int messageResId) {
        super.setTitle(messageResId);
        getDelegate().setTitle(getContext().getString(messageResId));
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // The delegate's onDestroy runs after the base dismiss has completed.
        getDelegate().onDestroy();
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        android.view.View decorView = getWindow().getDecorView();
        return ComposeSearchScreensKt.dispatchKeyEventCompat(this.keyDispatcher, decorView, this, event);
    }

    @Override
    public final View findViewById(int id) {
        androidx.appcompat.app.AppCompatDelegateImpl bVar = (androidx.appcompat.app.AppCompatDelegateImpl) getDelegate();
        // ensureSubDecor runs before the lookup so views inside the delegate's sub-decor can be
        // found through the window.
        bVar.ensureSubDecor();
        return bVar.mWindow.findViewById(id);
    }

    public AppCompatDialog(Context context, DialogInterface.OnCancelListener cancelListener) {
        // This form skips the dialogTheme lookup and passes 0 to the base; it makes the dialog not
        // cancelable while still storing the cancel listener, and leaves the delegate to be built
        // later.
        super(context, 0);
        setCancelable(false);
        setOnCancelListener(cancelListener);
    }

    public final androidx.appcompat.app.AppCompatDelegate getDelegate() {
        if (this.delegate == null) {
            DelegateExecutor executor = androidx.appcompat.app.AppCompatDelegate.a;
            // Built from the context and window as they are on the first call, with this dialog
            // passed as both callback arguments.
            this.delegate = new androidx.appcompat.app.AppCompatDelegateImpl(getContext(), getWindow(), this, this);
        }
        return this.delegate;
    }

    @Override
    public final void invalidateOptionsMenu() {
        androidx.appcompat.app.AppCompatDelegateImpl delegate = (androidx.appcompat.app.AppCompatDelegateImpl) getDelegate();
        // Only acts when the delegate already has an action bar; it then invalidates panel menu 0.
        if (delegate.mActionBar != null) {
            delegate.initWindowDecorActionBar();
            delegate.mActionBar.getClass();
            delegate.invalidatePanelMenu(0);
        }
    }
}
