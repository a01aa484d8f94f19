/*
 * Abstract base for a screen that shows a route through Compose and also inflates a data-binding
 * layout, with subclasses filling it in bindContent. renderRoute remembers three callbacks and
 * hands them to FontComposables.FontSelectorWithState. The helper methods reach the hosting
 * activity for the loading dialog, strings, keyboard hiding and toasts. When there is no activity,
 * they fall back to application-wide resources instead. inflateBinding stores its result in
 * binding, and unbindViews later clears the route and navigator fields.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import com.ralbenex.codeutils.ToastUtils;

import kotlin.jvm.functions.Function1;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.activity.ComponentActivity;

import com.ralbenex.account.virtualfragment.VirtualFragmentRoute;
import com.ralbenex.commont.base.activity.BaseActivity;
import com.zalnero.removal.R;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.databinding.DataBindingUtil;

public abstract class AccountDeleteFragment extends RouteNavigatorHost implements ContentFragmentHost {
   public VirtualFragmentRoute route;
   public Padding navigator2;
   /**
    * Set by inflateBinding; unbindViews leaves it as is.
    */
   public ArtistState binding;

   @Override
   public final void renderRoute(Padding navigator, VirtualFragmentRoute route, Composer composer, int $changed) {
      // getClass serves only as a null check, so a null navigator or route throws
      // NullPointerException here.
      navigator.getClass();
      route.getClass();
      ComposerImpl composer2 = (ComposerImpl) composer;
      // Every remembered slot below sits inside this group, which must be closed by
      // endReplaceGroup at the end of the method.
      composer2.startReplaceGroup(-1402986759);
      Modifier modifier = SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0F);
      boolean changed = composer2.changedInstance(this);
      Object it = composer2.rememberedValue();
      Object empty = Composer.Companion.getEmpty();
      // The lambda is rebuilt only when this instance changed or the slot is still empty on first
      // composition; otherwise the stored one is reused.
      if (changed || it == empty) {
         // The byte tag picks which action the shared ActionLambda class performs; tag 0 here and
         // tag 1 below.
         it = new ActionLambda(this, (byte)0);
         composer2.updateRememberedValue(it);
      }

      Function1 invoke2 = (Function1)it;
      boolean changed2 = composer2.changedInstance(this);
      Object it2 = composer2.rememberedValue();
      if (changed2 || it2 == empty) {
         it2 = new ActionLambda(this, (byte)1);
         composer2.updateRememberedValue(it2);
      }

      Function1 invoke = (Function1)it2;
      // Recompose when this fragment, the route or the navigator changed
      boolean changed3 = composer2.changedInstance(this)
            | ((($changed & 112 ^ 48) > 32 && composer2.changedInstance(route)) || ($changed & 48) == 32)
            | (((($changed & 14 ^ 6) <= 4 || !composer2.changed(navigator)) && ($changed & 6) != 4) ? false : true);
      // In $changed, bits under mask 14 describe navigator and bits under mask 112 describe route.
      // For example, if ($changed & 48) == 32 the caller already reports route as changed, so the
      // flag is true with no changedInstance call. ($changed & 6) == 4 does the same for
      // navigator.
      Object it3 = composer2.rememberedValue();
      if (changed3 || it3 == empty) {
         it3 = new SwitchFunction3(this, route, navigator, (byte)23);
         composer2.updateRememberedValue(it3);
      }

      // Tag 0 goes in as the first argument, tag 1 as the fourth and the route-bound callback as
      // the fifth, with null left in the third.
      FontComposables.FontSelectorWithState(invoke2, modifier, null, invoke, (Function1)it3, composer2, 48, 4);
      composer2.endReplaceGroup();
   }

   @Override
   public final LoadingDialog getLoadingDialog() {
      ComponentActivity currentActivity = this.getActivity();
      // Returns null when the fragment is detached or its host is not a BaseActivity.
      BaseActivity activity = currentActivity instanceof BaseActivity ? (BaseActivity)currentActivity : null;
      return activity != null ? activity.getLoadingDialog() : null;
   }

   public final String getStringRes(int resId) {
      Context activity = this.getActivity();
      // Falls back to the application context, so lookups still work after the activity is gone.
      String string = (activity == null ? ReflectionTypes.getApplication() : activity).getString(resId);
      string.getClass();
      return string;
   }

   public final void hideSystemUi() {
      Window window;
      Activity activity = this.getActivity();
      // Only the keyboard is hidden, through the window's decor view; without an activity, window
      // or decor view nothing happens.
      if (activity != null && (window = activity.getWindow()) != null) {
         View decorView = window.getDecorView();
         if (decorView != null) {
            CommonUtils2.hideKeyboard(decorView);
         }
      }
   }

   public ArtistState inflateBinding(Context context) {
      int layoutId = this.getLayoutId();
      // Inflated without a parent and without attaching, so the caller decides where the root view
      // goes.
      ArtistState inflated = DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, null, false);
      inflated.getClass();
      this.binding = inflated;
      return inflated;
   }

   /**
    * Subclasses may override this to inflate another layout.
    */
   public int getLayoutId() {
      return R.layout.fragment_account_delete;
   }

   /**
    * Drops the route and navigator references; the binding argument and field are not touched.
    */
   public void unbindViews(ArtistState binding) {
      this.route = null;
      this.navigator2 = null;
   }

   public final void showMessage(int messageResId) {
      ComponentActivity activity = this.getActivity();
      // Without a BaseActivity host the global ToastUtils toast is used; otherwise the activity's
      // showToast is called with a second argument of 0.
      if (activity == null || !(activity instanceof BaseActivity)) {
         ToastUtils.showToastRes(messageResId);
         return;
      }

      BaseActivity baseActivity = (BaseActivity)activity;
      BaseActivityCompanion companion = BaseActivity.Companion;
      baseActivity.showToast(messageResId, 0);
   }

   /**
    * Subclasses copy data from the route into the inflated binding here.
    */
   public abstract void bindContent(ArtistState binding, VirtualFragmentRoute route);
}
