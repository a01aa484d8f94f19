package unnamed;

import android.app.Activity;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import com.ralbenex.commont.base.activity.BaseActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A tap on one of the background panel's function tabs (from SwitchRunnable3 case 5;
 * BackgroundPanel.BackgroundItems remembers one per tab).
 */
public final class OptionClickAction implements Function0 {
   public final Object capP0;
   public final Object capP1;
   public final Object capP2;

   public OptionClickAction(BackgroundEditorState state, Activity activity, BgFuncItem item) {
      this.capP0 = state;
      this.capP1 = activity;
      this.capP2 = item;
   }

   @Override
   public final Object invoke() {
      BaseActivity baseActivity = null;
      Object result = null;
         BackgroundEditorState state = (BackgroundEditorState)this.capP0;
         Activity activity = (Activity)this.capP1;
         BgFuncItem item = (BgFuncItem)this.capP2;
         // baseActivity is set only for a BaseActivity; otherwise choosing function 0 opens
         // nothing.
         if (activity instanceof BaseActivity) {
            baseActivity = (BaseActivity)activity;
            result = baseActivity;
         }

         byte function = item.function;
         MutableIntState selectedTab = state.selectedTab;
         MutableState enabled = state.isEnabled;
         // Re-selecting the current tab toggles enabled only for function 2. Choosing function 0
         // from another tab opens the app's image picker, whose picture becomes the background,
         // and leaves selectedTab unchanged. Any other function becomes selected, and function 2
         // also forces enabled on.
         if (function == selectedTab.getIntValue()) {
            if (function == 2) {
               enabled.setValue(!(Boolean)enabled.getValue());
            }
         } else if (function == 0) {
            if (result != null) {
               BackgroundImportResult handler = new BackgroundImportResult(state);
               baseActivity.invokePrimaryPicker(uri -> { handler.apply(uri); return Unit.INSTANCE; });
            }
         } else {
            if (function == 2) {
               enabled.setValue(Boolean.TRUE);
            }

            selectedTab.setIntValue(function);
         }

         return Unit.INSTANCE;
   }
}
