/*
 * Runs one of several actions on its bound receiver, chosen by the kind given at construction, and
 * always returns Unit. Kinds 4 and 5 copy a switch state into the view model's edit state and
 * recompute whether saving is allowed. Kind 6 logs an event, dismisses an update prompt and passes
 * the version string to its confirm callback. Any other kind treats the argument as a settings row
 * and compares the row's title resource against a fixed set of ids. A match opens a route,
 * launches the app market, opens the account page or shows a clear-cache confirmation dialog.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.internal.FunctionBase;

import kotlin.jvm.functions.Function1;

import android.text.TextUtils;

import androidx.activity.ComponentActivity;
import androidx.appcompat.app.AppCompatActivity;

import com.ralbenex.account.virtualfragment.AgreementRoute;
import com.ralbenex.account.virtualfragment.CloudStorageRoute;
import com.ralbenex.account.virtualfragment.CustomerServiceRoute;
import com.ralbenex.account.virtualfragment.FeedbackRoute;
import com.ralbenex.account.virtualfragment.PermissionManagementRoute;
import com.ralbenex.account.virtualfragment.PluginManagementRoute;
import com.zalnero.removal.R;

/**
 * Bound-function callback whose kind picks the action. Kinds 4 and 5 update a view model's edit
 * state, 6 confirms an update prompt, and any other kind handles a settings row click (kinds 0 to
 * 3 are UndoRedoChangeHandler).
 */
public final class SettingsClickHandler extends FunctionBase implements Function1 {

   /**
    * Fixed at construction; each kind casts the bound receiver and the argument to a different
    * type, so a mismatched pairing throws ClassCastException.
    */
   public final byte kind;

   public SettingsClickHandler(int arity, Object boundReceiver, Class owner, String name, String signature, int flags, byte kind) {
      // The bound receiver given here is what invoke reads back as this.receiver.
      super(arity, boundReceiver, owner, name, signature, flags);
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object value) {
      byte kind = this.kind;
      Unit unit = Unit.INSTANCE;
      Object receiver = this.receiver;
      switch (kind) {
         case 4: {
            Boolean checked = (Boolean)value;
            // Unboxing fails with NullPointerException if the argument is null, before any state
            // is changed.
            boolean isChecked = checked;
            ViewModelHolder holder = (ViewModelHolder)receiver;
            StateViewModel viewModel = holder.viewModel;
            EditState editState = viewModel.getEditState();
            editState.secondary.setValue(checked);
            boolean saveEnabled;
            // Saving stays enabled while the switch is on or redo is enabled; for example, switch
            // off with redo disabled gives false, and switch off with redo enabled gives true.
            if (!isChecked && !editState.isRedoEnabled()) {
               saveEnabled = false;
            } else {
               saveEnabled = true;
            }

            editState.setSaveEnabled(saveEnabled);
            // Runs after both flags are written so the refreshed state reflects them.
            viewModel.refreshState();
            break;
         }
         case 5: {
            Boolean checked = (Boolean)value;
            boolean isChecked = checked;
            ViewModelHolder holder = (ViewModelHolder)receiver;
            StateViewModel viewModel = holder.viewModel;
            EditState editState = viewModel.getEditState();
            // Unlike kind 4, this writes the value to both primary and tertiary, and its save rule
            // checks isUndoEnabled instead of isRedoEnabled.
            editState.primary.setValue(checked);
            editState.tertiary.setValue(checked);
            boolean saveEnabled;
            if (!isChecked && !editState.isUndoEnabled()) {
               saveEnabled = false;
            } else {
               saveEnabled = true;
            }

            editState.setSaveEnabled(saveEnabled);
            viewModel.refreshState();
            break;
         }
         case 6: {
            String version = (String)value;
            // getClass on a null version throws NullPointerException before the event is logged or
            // any callback runs.
            version.getClass();
            VersionResponseHolder responseHolder = (VersionResponseHolder)receiver;
            responseHolder.getClass();
            HomeEventTracker.HOME_TAP.logEvent("更新弹窗&TryNow", null);
            // The prompt is dismissed before the confirm callback gets the version.
            responseHolder.onDismiss.invoke();
            responseHolder.onConfirm.invoke(version);
            break;
         }
         default: {
            SettingItem item = (SettingItem)value;
            item.getClass();
            UserCenterMainPage page = (UserCenterMainPage)receiver;
            Analytics tracker = HomeEventTracker.MAIN_CTL;
            ComponentActivity activity = page.getActivity();
            // With no activity attached, the click does nothing at all, not even logging.
            if (activity == null) {
               break;
            }

            int titleRes = item.titleRes;
            AppCompatActivity compatActivity;
            // Each branch compares the title resource id; a row whose id matches none of them is
            // ignored.
            if (titleRes == R.string.cloud_center) {
               // A logged-out user goes to login, and the event is logged only when the cloud
               // storage route is actually opened.
               if (!page.accountSession.isLoggedIn()) {
                  page.navigateToLogin();
               } else {
                  tracker.logEvent("云中心", null);
                  page.pushRoute(new CloudStorageRoute(0, 1, (RouteArgs) null));
               }
            } else if (titleRes == R.string.setting_clean_cache) {
               tracker.logEvent("清理缓存", null);
               // The event is logged for every activity, but the dialog needs an
               // AppCompatActivity; with any other activity type nothing further happens.
               if (activity instanceof AppCompatActivity) {
                  compatActivity = (AppCompatActivity)activity;
               } else {
                  compatActivity = null;
               }

               if (compatActivity != null) {
                  // The page keeps a reference to this row before the dialog opens.
                  page.cacheSizeItem = item;
                  ValueHolder cacheSize = item.detail;
                  String size;
                  if (cacheSize != null) {
                     size = (String)cacheSize.getValue();
                  } else {
                     size = null;
                  }

                  // A missing detail holder or a null value counts as "0.00B", which the next
                  // check treats as nothing to clear.
                  if (size == null) {
                     size = "0.00B";
                  }

                  boolean isEmptyCache;
                  // An empty size or exactly "0.00B" skips the dialog; any other text, say
                  // "12.5MB", is formatted into the clear_cache_tip message and shown.
                  if (!TextUtils.isEmpty(size) && !size.equals("0.00B")) {
                     isEmptyCache = false;
                  } else {
                     isEmptyCache = true;
                  }

                  if (!isEmptyCache) {
                     String message = Logger.getString(R.string.clear_cache_tip, size);
                     DialogBuilderHolder builderHolder = new DialogBuilderHolder(compatActivity, compatActivity);
                     DialogBuilder builder = new DialogBuilder(builderHolder);
                     message.getClass();
                     DialogBuilder.setTextAndAlpha(builder, message);
                     // These two calls are passed the confirm and cancel string resources, in that
                     // order.
                     builder.setMaxWidth(R.string.dialog_confirm);
                     builder.setMinWidth(R.string.dialog_cancel);
                     Dialog2 dialog = builder.createDialog();
                     dialog.setTouchable(true);
                     // The listener gets the page, activity and size shown in the message, and is
                     // set as the confirm listener before show so it is in place when the dialog
                     // appears.
                     ClearCacheClickListener listener = new ClearCacheClickListener(page, activity, size, (byte) 1);
                     dialog.getCallbacks().confirmListener = listener;
                     dialog.show();
                  }
               }
            } else if (titleRes == R.string.mine_account_center) {
               page.onAccountClick();
            } else if (titleRes == R.string.m_plug_in_manager) {
               tracker.logEvent("插件管理", null);
               page.pushRoute(new PluginManagementRoute(0, 1, (RouteArgs) null));
            } else if (titleRes == R.string.set_function_suggestions) {
               tracker.logEvent("功能建议", null);
               page.pushRoute(new FeedbackRoute(false, 0, 2, null));
            } else if (titleRes == R.string.setting_customer_service) {
               tracker.logEvent("联系客服", null);
               page.pushRoute(new CustomerServiceRoute(0, 1, (RouteArgs) null));
            } else if (titleRes == R.string.setting_comment) {
               tracker.logEvent("评分", null);
               MarketLauncher.openMarket(activity);
            } else if (titleRes == R.string.setting_user_agreement) {
               tracker.logEvent("用户协议", null);
               // The agreement and privacy branches build the same route type, differing only in
               // the first argument: 0 here, 1 for the privacy policy.
               page.pushRoute(new AgreementRoute(0, 0, 2, (RouteArgs) null));
            } else if (titleRes == R.string.setting_privacy_policy) {
               tracker.logEvent("隐私政策", null);
               page.pushRoute(new AgreementRoute(1, 0, 2, (RouteArgs) null));
            } else if (titleRes == R.string.setting_permission_management) {
               tracker.logEvent("权限管理", null);
               page.pushRoute(new PermissionManagementRoute(0, 1, (RouteArgs) null));
            }
         }
      }

      return unit;
   }
}
