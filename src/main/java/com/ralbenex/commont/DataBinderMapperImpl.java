/*
 * Maps layout resource ids to binding objects for seventeen layouts. A static table turns each id
 * into a small code, and getDataBinder switches on that code. It then checks the root view's tag
 * string, takes the child views from the array ArtistState.mapBindings fills, builds the matching
 * binding and stores it on the root view. The table layoutIdToCode is static state, filled once at
 * class load and only read afterwards. getLayoutIdForTag maps a tag string back to a layout id
 * through LayoutIds2, getDataBinders hands out one further mapper, and getDataBinderForViews never
 * builds a binding.
 */
package com.ralbenex.commont;

import unnamed.LogUtils;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.ralbenex.commont.databinding.ActivityContainerBindingImpl;
import com.ralbenex.commont.databinding.DialogColorPickerBindingImpl;
import com.ralbenex.commont.databinding.DialogInviteFriendsBindingImpl;
import com.ralbenex.commont.databinding.DialogItemBindingImpl;
import com.ralbenex.commont.databinding.DialogLoadingBindingImpl;
import com.ralbenex.commont.databinding.DialogPermissionsBindingImpl;
import com.ralbenex.commont.databinding.DialogPraiseBindingImpl;
import com.ralbenex.commont.databinding.DialogRetouchAlertBindingImpl;
import com.ralbenex.commont.databinding.DialogSignInBindingImpl;
import com.ralbenex.commont.databinding.DialogSimpleBindingImpl;
import com.ralbenex.commont.databinding.DialogSuperBindingImpl;
import com.ralbenex.commont.databinding.DialogTopPermissionsTipsBindingImpl;
import com.ralbenex.commont.databinding.DialogUnlockBindingImpl;
import com.ralbenex.commont.databinding.DialogUnlockDiscountBindingImpl;
import com.ralbenex.commont.databinding.FragmentHelpBindingImpl;
import com.ralbenex.commont.databinding.ItemPickerColorBindingImpl;
import com.ralbenex.commont.databinding.LayoutBubbleBindingImpl;
import com.ralbenex.commont.signin.SignInView;
import com.ralbenex.commont.unlock.widget.UnlockButton;
import com.ralbenex.commont.widget.ClickAnimImageView;
import com.ralbenex.commont.widget.ShapeView;
import com.ralbenex.commont.widget.SuperTextView;
import com.ralbenex.commont.widget.autofit.AutoFitTextView;
import com.ralbenex.commont.widget.card.CardConstraintLayout;
import com.ralbenex.commont.widget.card.CardImageView;
import com.ralbenex.commont.widget.card.CardTextView;
import com.ralbenex.commont.widget.colorpicker.widget.ColorGridView;
import com.ralbenex.commont.widget.colorpicker.widget.ColorListView;
import com.ralbenex.commont.widget.colorpicker.widget.ColorSeekBar;
import com.ralbenex.commont.widget.colorpicker.widget.PreviewColorView;
import com.ralbenex.commont.widget.colorpicker.widget.SpectrumView;
import com.ralbenex.commont.widget.colorpicker.widget.SuffixEditText;
import com.ralbenex.commont.widget.magicindicator.LineMagicIndicator;
import com.ralbenex.commont.widget.magicindicator.MagicIndicator;
import com.github.ybq.android.spinkit.SpinKitView;
import com.zalnero.removal.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.Assertions;
import unnamed.ArtistState;
import unnamed.DataBinderBase;
import unnamed.LayoutIds2;
import unnamed.StringUtil;

/**
 * Extends DataBinderBase and overrides four of its lookups, each declared final so a subclass
 * cannot change how ids, tags and views map to bindings.
 */
public class DataBinderMapperImpl extends DataBinderBase {

  /**
   * Local codes run from 1 to 17 and none is 0. SparseIntArray.get returns 0 for a missing key,
   * and getDataBinder reads 0 as an unknown layout. A new layout needs an unused positive code, a
   * put in the static block and a matching case in the switch.
   */
  private static final int LAYOUT_ACTIVITYCONTAINER = 1;

  private static final int LAYOUT_DIALOGCOLORPICKER = 2;

  private static final int LAYOUT_DIALOGINVITEFRIENDS = 3;

  private static final int LAYOUT_DIALOGITEM = 4;

  private static final int LAYOUT_DIALOGLOADING = 5;

  private static final int LAYOUT_DIALOGPERMISSIONS = 6;

  private static final int LAYOUT_DIALOGPRAISE = 7;

  private static final int LAYOUT_DIALOGRETOUCHALERT = 8;

  private static final int LAYOUT_DIALOGSIGNIN = 9;

  private static final int LAYOUT_DIALOGSIMPLE = 10;

  private static final int LAYOUT_DIALOGSUPER = 11;

  private static final int LAYOUT_DIALOGTOPPERMISSIONSTIPS = 12;

  private static final int LAYOUT_DIALOGUNLOCK = 13;

  private static final int LAYOUT_DIALOGUNLOCKDISCOUNT = 14;

  private static final int LAYOUT_FRAGMENTHELP = 15;

  private static final int LAYOUT_ITEMPICKERCOLOR = 16;

  /**
   * Highest code, equal to the initial capacity 17 given to layoutIdToCode below; SparseIntArray
   * grows on its own, so a further entry still fits, only with a resize.
   */
  private static final int LAYOUT_LAYOUTBUBBLE = 17;

  // Maps layout resource ids to the local layout codes used in getDataBinder.
  public static final SparseIntArray layoutIdToCode = new SparseIntArray(17);

  static {
    // Runs once when the class loads, before any lookup can read the table. SparseIntArray keeps
    // one value per key, so if two layout ids were equal the later put would replace the earlier
    // code.
    layoutIdToCode.put(R.layout.activity_container, LAYOUT_ACTIVITYCONTAINER);
    layoutIdToCode.put(R.layout.dialog_color_picker, LAYOUT_DIALOGCOLORPICKER);
    layoutIdToCode.put(R.layout.dialog_invite_friends, LAYOUT_DIALOGINVITEFRIENDS);
    layoutIdToCode.put(R.layout.dialog_item, LAYOUT_DIALOGITEM);
    layoutIdToCode.put(R.layout.dialog_loading, LAYOUT_DIALOGLOADING);
    layoutIdToCode.put(R.layout.dialog_permissions, LAYOUT_DIALOGPERMISSIONS);
    layoutIdToCode.put(R.layout.dialog_praise, LAYOUT_DIALOGPRAISE);
    layoutIdToCode.put(R.layout.dialog_retouch_alert, LAYOUT_DIALOGRETOUCHALERT);
    layoutIdToCode.put(R.layout.dialog_sign_in, LAYOUT_DIALOGSIGNIN);
    layoutIdToCode.put(R.layout.dialog_simple, LAYOUT_DIALOGSIMPLE);
    layoutIdToCode.put(R.layout.dialog_super, LAYOUT_DIALOGSUPER);
    layoutIdToCode.put(R.layout.dialog_top_permissions_tips, LAYOUT_DIALOGTOPPERMISSIONSTIPS);
    layoutIdToCode.put(R.layout.dialog_unlock, LAYOUT_DIALOGUNLOCK);
    layoutIdToCode.put(R.layout.dialog_unlock_discount, LAYOUT_DIALOGUNLOCKDISCOUNT);
    layoutIdToCode.put(R.layout.fragment_help, LAYOUT_FRAGMENTHELP);
    layoutIdToCode.put(R.layout.item_picker_color, LAYOUT_ITEMPICKERCOLOR);
    layoutIdToCode.put(R.layout.layout_bubble, LAYOUT_LAYOUTBUBBLE);
  }

  /**
   * Returns a new list on each call, sized for the one mapper it holds, so a caller that changes
   * the list leaves no trace in this class.
   */
  @Override
  public final List<DataBinderMapper> getDataBinders() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Returns a binding only when layoutId is in the table and the view's plain tag equals the exact
   * string for that layout. For example, dialog_item gives code 4, so the tag must equal
   * "layout/dialog_item_0", and the result is a DialogItemBindingImpl built from a four-slot
   * array. A wrong tag is logged and yields null, as does an unknown id.
   */
  @Override
  public final ArtistState getDataBinder(int layoutId, View view) {
    // An id never put in the static block yields 0, so control goes straight to the final return
    // null without reading the view's tag.
    int localizedLayoutId = layoutIdToCode.get(layoutId);
    if(localizedLayoutId > 0) {
      // Reads the plain tag, not a keyed one. Most branches clear the plain tag of the view in
      // slot 0 further down, so this read must come before that step.
      final Object tag = view.getTag();
      if(tag == null) {
        // If fail returns instead of throwing, the switch is skipped and the method falls through
        // to return null.
        Assertions.fail("view must have a tag");
      } else {
        // Most cases keep one order: match the tag, map the views into an array, cast each slot,
        // build the binding, set its dirty flags to -1L, clear the slot-0 tag, store the binding
        // under the dataBinding key, then call invalidateAll. A slot holding a view of another
        // type throws ClassCastException before any binding exists.
        switch(localizedLayoutId) {
          case  LAYOUT_ACTIVITYCONTAINER: {
            // equals is called on the literal, so a tag that is not a String, or a different
            // string, just fails the test and reaches the error log instead of throwing.
            if ("layout/activity_container_0".equals(tag)) {
              // One slot and no index map; slot 0 is the only view read, and it is passed as the
              // constructor's last argument.
              FrameLayout frameLayout = (FrameLayout) ArtistState.mapBindings(view, 1, null, null)[0];
              ActivityContainerBindingImpl binding = new ActivityContainerBindingImpl(null, view, frameLayout);
              // -1L sets all 64 bits, so every flag bit the binding checks reads as dirty before
              // invalidateAll runs.
              binding.dirtyFlags = -1L;
              binding.container.setTag(null);
              // The keyed tag leaves the plain tag free; code that reads the dataBinding key on
              // this view later gets this binding back.
              view.setTag(R.id.dataBinding, binding);
              // Called last, once the fields, flags and keyed tag are in place, so any work it
              // starts sees a fully wired binding.
              binding.invalidateAll();
              return binding;
            }
            // A known layout with a wrong tag is only logged, with a message built from the
            // received tag and this text, and the caller gets null and must handle it.
            LogUtils.error(StringUtil.concatObject(tag, "The tag for activity_container is invalid. Received: "));
            return null;
          }
          case  LAYOUT_DIALOGCOLORPICKER: {
            if ("layout/dialog_color_picker_0".equals(tag)) {
              // Twenty-six slots: the casts below read every slot from 1 to 25, and slot 0 is the
              // ConstraintLayout whose tag is cleared. The fourth argument comes from the binding
              // class itself.
              Object[] bindings = ArtistState.mapBindings(view, 26, null, DialogColorPickerBindingImpl.VIEW_INDEX_MAP);
              SuffixEditText suffixEditText = (SuffixEditText) bindings[21];
              ColorSeekBar firstColorSeekBar = (ColorSeekBar) bindings[20];
              ColorGridView colorGridView = (ColorGridView) bindings[6];
              LineMagicIndicator lineMagicIndicator = (LineMagicIndicator) bindings[25];
              ViewPager2 viewPager = (ViewPager2) bindings[24];
              ConstraintLayout constraintLayout = (ConstraintLayout) bindings[8];
              EditText firstEditText = (EditText) bindings[17];
              EditText secondEditText = (EditText) bindings[14];
              EditText thirdEditText = (EditText) bindings[11];
              EditText fourthEditText = (EditText) bindings[18];
              View childView = (View) bindings[22];
              ImageView firstImageView = (ImageView) bindings[3];
              MagicIndicator magicIndicator = (MagicIndicator) bindings[5];
              ImageView secondImageView = (ImageView) bindings[1];
              ImageView thirdImageView = (ImageView) bindings[2];
              PreviewColorView previewColorView = (PreviewColorView) bindings[23];
              ColorSeekBar secondColorSeekBar = (ColorSeekBar) bindings[16];
              ColorSeekBar thirdColorSeekBar = (ColorSeekBar) bindings[13];
              ColorSeekBar fourthColorSeekBar = (ColorSeekBar) bindings[10];
              SpectrumView spectrumView = (SpectrumView) bindings[7];
              TextView firstTextView = (TextView) bindings[4];
              TextView secondTextView = (TextView) bindings[15];
              TextView thirdTextView = (TextView) bindings[12];
              TextView fourthTextView = (TextView) bindings[19];
              TextView fifthTextView = (TextView) bindings[9];
              // The four EditTexts and the four ColorSeekBars share types, so swapping two of them
              // in this argument list still compiles but puts the wrong widget in a binding field.
              // Slot numbers do not follow argument order, so check each one against the casts
              // above.
              DialogColorPickerBindingImpl binding = new DialogColorPickerBindingImpl(null, view, suffixEditText,
                  firstColorSeekBar, colorGridView, lineMagicIndicator, viewPager, constraintLayout, firstEditText,
                  secondEditText, thirdEditText, fourthEditText, childView, firstImageView, magicIndicator,
                  secondImageView, thirdImageView, previewColorView, secondColorSeekBar, thirdColorSeekBar,
                  fourthColorSeekBar, spectrumView);
              // This binding class names its flag field dirtyFlags, while several others use
              // mDirtyFlags; each case must use the name its own class declares.
              binding.dirtyFlags = -1L;
              ((ConstraintLayout) bindings[0]).setTag(null);
              view.setTag(R.id.dataBinding, binding);
              binding.invalidateAll();
              return binding;
            }
            LogUtils.error(StringUtil.concatObject(tag, "The tag for dialog_color_picker is invalid. Received: "));
            return null;
          }
          case  LAYOUT_DIALOGINVITEFRIENDS: {
            if ("layout/dialog_invite_friends_0".equals(tag)) {
              // Twenty-one slots. The constructor takes six views, from slots 18, 19, 20, 17, 5
              // and 11, in that order.
              Object[] bindings = ArtistState.mapBindings(view, 21, null, DialogInviteFriendsBindingImpl.sViewsWithIds);
              AutoFitTextView firstAutoFitTextView = (AutoFitTextView) bindings[18];
              AutoFitTextView secondAutoFitTextView = (AutoFitTextView) bindings[19];
              ClickAnimImageView clickAnimImageView = (ClickAnimImageView) bindings[20];
              ImageView firstImageView = (ImageView) bindings[1];
              CardTextView cardTextView = (CardTextView) bindings[17];
              ShapeView firstShapeView = (ShapeView) bindings[9];
              ShapeView secondShapeView = (ShapeView) bindings[7];
              ImageView secondImageView = (ImageView) bindings[2];
              TextView firstTextView = (TextView) bindings[10];
              ConstraintLayout constraintLayout = (ConstraintLayout) bindings[4];
              AutoFitTextView thirdAutoFitTextView = (AutoFitTextView) bindings[5];
              TextView secondTextView = (TextView) bindings[11];
              TextView thirdTextView = (TextView) bindings[8];
              AutoFitTextView fourthAutoFitTextView = (AutoFitTextView) bindings[3];
              TextView fourthTextView = (TextView) bindings[12];
              CardConstraintLayout cardConstraintLayout = (CardConstraintLayout) bindings[13];
              SuperTextView firstSuperTextView = (SuperTextView) bindings[14];
              SuperTextView secondSuperTextView = (SuperTextView) bindings[16];
              SuperTextView thirdSuperTextView = (SuperTextView) bindings[15];
              ImageView thirdImageView = (ImageView) bindings[6];
              DialogInviteFriendsBindingImpl binding = new DialogInviteFriendsBindingImpl(null, view,
                  firstAutoFitTextView, secondAutoFitTextView, clickAnimImageView, cardTextView,
                  thirdAutoFitTextView, secondTextView);
              // The root in slot 0 is a LinearLayout here, unlike the ConstraintLayout roots of
              // most dialogs, so the cast on the next line must stay LinearLayout.
              binding.mDirtyFlags = -1L;
              ((LinearLayout) bindings[0]).setTag(null);
              view.setTag(R.id.dataBinding, binding);
              binding.invalidateAll();
              return binding;
            }
            LogUtils.error(StringUtil.concatObject(tag, "The tag for dialog_invite_friends is invalid. Received: "));
            return null;
          }
          case  LAYOUT_DIALOGITEM: {
            if ("layout/dialog_item_0".equals(tag)) {
              // Four slots: the root at 0, a plain View at 1 and two AutoFitTextViews at 2 and 3,
              // which reach the constructor in slot order.
              Object[] bindings = ArtistState.mapBindings(view, 4, null, DialogItemBindingImpl.sViewsWithIds);
              View childView = (View) bindings[1];
              AutoFitTextView firstAutoFitTextView = (AutoFitTextView) bindings[2];
              AutoFitTextView secondAutoFitTextView = (AutoFitTextView) bindings[3];
              DialogItemBindingImpl binding = new DialogItemBindingImpl(null, view, childView, firstAutoFitTextView,
                  secondAutoFitTextView);
              binding.mDirtyFlags = -1L;
              ((ConstraintLayout) bindings[0]).setTag(null);
              view.setTag(R.id.dataBinding, binding);
              binding.invalidateAll();
              return binding;
            }
            LogUtils.error(StringUtil.concatObject(tag, "The tag for dialog_item is invalid. Received: "));
            return null;
          }
          case  LAYOUT_DIALOGLOADING: {
            if ("layout/dialog_loading_0".equals(tag)) {
              // Four slots. The constructor takes only the two TextViews, slot 3 before slot 2,
              // the reverse of slot order.
              Object[] bindings = ArtistState.mapBindings(view, 4, null, DialogLoadingBindingImpl.sViewsWithIds);
              TextView firstTextView = (TextView) bindings[3];
              TextView secondTextView = (TextView) bindings[2];
              SpinKitView spinKitView = (SpinKitView) bindings[1];
              DialogLoadingBindingImpl binding = new DialogLoadingBindingImpl(null, view, firstTextView, secondTextView);
              binding.mDirtyFlags = -1L;
              ((ConstraintLayout) bindings[0]).setTag(null);
              view.setTag(R.id.dataBinding, binding);
              binding.invalidateAll();
              return binding;
            }
            LogUtils.error(StringUtil.concatObject(tag, "The tag for dialog_loading is invalid. Received: "));
            return null;
          }
          case  LAYOUT_DIALOGPERMISSIONS: {
            if ("layout/dialog_permissions_0".equals(tag)) {
              // Seven slots. The constructor takes slots 3, 4, 2, 5 and 6, in that order, after
              // null and view.
              Object[] bindings = ArtistState.mapBindings(view, 7, null, DialogPermissionsBindingImpl.sViewsWithIds);
              AutoFitTextView firstAutoFitTextView = (AutoFitTextView) bindings[3];
              AutoFitTextView secondAutoFitTextView = (AutoFitTextView) bindings[4];
              TextView firstTextView = (TextView) bindings[2];
              View firstChildView = (View) bindings[5];
              TextView secondTextView = (TextView) bindings[1];
              View secondChildView = (View) bindings[6];
              DialogPermissionsBindingImpl binding = new DialogPermissionsBindingImpl(null, view, firstAutoFitTextView,
                  secondAutoFitTextView, firstTextView, firstChildView, secondChildView);
              binding.mDirtyFlags = -1L;
              ((ConstraintLayout) bindings[0]).setTag(null);
              view.setTag(R.id.dataBinding, binding);
              binding.invalidateAll();
              return binding;
            }
            LogUtils.error(StringUtil.concatObject(tag, "The tag for dialog_permissions is invalid. Received: "));
            return null;
          }
          case  LAYOUT_DIALOGPRAISE: {
            if ("layout/dialog_praise_0".equals(tag)) {
              // Eight slots. Only slots 7, 5 and 6 reach the constructor, in that order.
              Object[] bindings = ArtistState.mapBindings(view, 8, null, DialogPraiseBindingImpl.sViewsWithIds);
              ShapeView shapeView = (ShapeView) bindings[1];
              ClickAnimImageView clickAnimImageView = (ClickAnimImageView) bindings[7];
              TextView firstTextView = (TextView) bindings[4];
              ImageView imageView = (ImageView) bindings[2];
              CardTextView firstCardTextView = (CardTextView) bindings[5];
              CardTextView secondCardTextView = (CardTextView) bindings[6];
              TextView secondTextView = (TextView) bindings[3];
              DialogPraiseBindingImpl binding = new DialogPraiseBindingImpl(null, view, clickAnimImageView,
                  firstCardTextView, secondCardTextView);
              binding.mDirtyFlags = -1L;
              ((ConstraintLayout) bindings[0]).setTag(null);
              view.setTag(R.id.dataBinding, binding);
              binding.invalidateAll();
              return binding;
            }
            LogUtils.error(StringUtil.concatObject(tag, "The tag for dialog_praise is invalid. Received: "));
            return null;
          }
          case  LAYOUT_DIALOGRETOUCHALERT: {
            if ("layout/dialog_retouch_alert_0".equals(tag)) {
              // The slot types match those of dialog_permissions, but the constructor order
              // differs: slots 5, 6, 3, 4, 2, then 1. Copying one case into the other without
              // reordering would still compile and fill the wrong fields.
              Object[] bindings = ArtistState.mapBindings(view, 7, null, DialogRetouchAlertBindingImpl.sViewsWithIds);
              AutoFitTextView firstAutoFitTextView = (AutoFitTextView) bindings[3];
              AutoFitTextView secondAutoFitTextView = (AutoFitTextView) bindings[4];
              TextView firstTextView = (TextView) bindings[2];
              View firstChildView = (View) bindings[5];
              TextView secondTextView = (TextView) bindings[1];
              View secondChildView = (View) bindings[6];
              DialogRetouchAlertBindingImpl binding = new DialogRetouchAlertBindingImpl(null, view, firstChildView,
                  secondChildView, firstAutoFitTextView, secondAutoFitTextView, firstTextView, secondTextView);
              binding.mDirtyFlags = -1L;
              ((ConstraintLayout) bindings[0]).setTag(null);
              view.setTag(R.id.dataBinding, binding);
              binding.invalidateAll();
              return binding;
            }
            LogUtils.error(StringUtil.concatObject(tag, "The tag for dialog_retouch_alert is invalid. Received: "));
            return null;
          }
          case  LAYOUT_DIALOGSIGNIN: {
            if ("layout/dialog_sign_in_0".equals(tag)) {
              // Nineteen slots with a LinearLayout root at 0. By slot, the constructor order is 8,
              // 18, 5, 6, 7, 3, 14, 15, 13, 2, 9.
              Object[] bindings = ArtistState.mapBindings(view, 19, null, DialogSignInBindingImpl.sViewsWithIds);
              CardTextView firstCardTextView = (CardTextView) bindings[8];
              ClickAnimImageView clickAnimImageView = (ClickAnimImageView) bindings[18];
              CardConstraintLayout cardConstraintLayout = (CardConstraintLayout) bindings[4];
              AutoFitTextView firstAutoFitTextView = (AutoFitTextView) bindings[5];
              AutoFitTextView secondAutoFitTextView = (AutoFitTextView) bindings[6];
              SignInView signInView = (SignInView) bindings[7];
              ImageView imageView = (ImageView) bindings[3];
              ShapeView firstShapeView = (ShapeView) bindings[16];
              ShapeView secondShapeView = (ShapeView) bindings[10];
              ShapeView thirdShapeView = (ShapeView) bindings[14];
              ShapeView fourthShapeView = (ShapeView) bindings[12];
              ShapeView fifthShapeView = (ShapeView) bindings[17];
              TextView firstTextView = (TextView) bindings[11];
              TextView secondTextView = (TextView) bindings[15];
              TextView thirdTextView = (TextView) bindings[13];
              AutoFitTextView thirdAutoFitTextView = (AutoFitTextView) bindings[1];
              TextView fourthTextView = (TextView) bindings[2];
              CardTextView secondCardTextView = (CardTextView) bindings[9];
              DialogSignInBindingImpl binding = new DialogSignInBindingImpl(null, view, firstCardTextView,
                  clickAnimImageView, firstAutoFitTextView, secondAutoFitTextView, signInView, imageView,
                  thirdShapeView, secondTextView, thirdTextView, fourthTextView, secondCardTextView);
              binding.mDirtyFlags = -1L;
              ((LinearLayout) bindings[0]).setTag(null);
              view.setTag(R.id.dataBinding, binding);
              binding.invalidateAll();
              return binding;
            }
            LogUtils.error(StringUtil.concatObject(tag, "The tag for dialog_sign_in is invalid. Received: "));
            return null;
          }
          case  LAYOUT_DIALOGSIMPLE: {
            if ("layout/dialog_simple_0".equals(tag)) {
              // Single-slot layout with no index map. The one TextView becomes the binding's
              // textView field, whose plain tag is cleared two lines down.
              TextView textView = (TextView) ArtistState.mapBindings(view, 1, null, null)[0];
              DialogSimpleBindingImpl binding = new DialogSimpleBindingImpl(null, view, textView);
              binding.dirtyFlags = -1L;
              binding.textView.setTag(null);
              view.setTag(R.id.dataBinding, binding);
              binding.invalidateAll();
              return binding;
            }
            LogUtils.error(StringUtil.concatObject(tag, "The tag for dialog_simple is invalid. Received: "));
            return null;
          }
          case  LAYOUT_DIALOGSUPER: {
            if ("layout/dialog_super_0".equals(tag)) {
              // Thirteen slots. The root from slot 0 goes into the constructor as its own
              // argument, so the tag clearing below goes through binding fields and not the array.
              Object[] bindings = ArtistState.mapBindings(view, 13, null, DialogSuperBindingImpl.viewsWithIds);
              ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
              EditText editText = (EditText) bindings[8];
              View firstChildView = (View) bindings[11];
              ImageView imageView = (ImageView) bindings[1];
              RecyclerView recyclerView = (RecyclerView) bindings[10];
              AutoFitTextView firstAutoFitTextView = (AutoFitTextView) bindings[4];
              AutoFitTextView secondAutoFitTextView = (AutoFitTextView) bindings[2];
              AutoFitTextView thirdAutoFitTextView = (AutoFitTextView) bindings[3];
              AutoFitTextView fourthAutoFitTextView = (AutoFitTextView) bindings[7];
              AutoFitTextView fifthAutoFitTextView = (AutoFitTextView) bindings[9];
              AppCompatTextView appCompatTextView = (AppCompatTextView) bindings[5];
              AutoFitTextView sixthAutoFitTextView = (AutoFitTextView) bindings[6];
              View secondChildView = (View) bindings[12];
              DialogSuperBindingImpl binding = new DialogSuperBindingImpl(null, view, rootLayout, editText,
                  firstChildView, imageView, recyclerView, firstAutoFitTextView, secondAutoFitTextView,
                  thirdAutoFitTextView, fourthAutoFitTextView, fifthAutoFitTextView, appCompatTextView,
                  sixthAutoFitTextView, secondChildView);
              binding.dirtyFlags = -1L;
              // Besides the root, four more views have their plain tags cleared: the fields
              // iconView, simpleText, titleText and contentText1. Which slots fill those fields
              // depends on the order the constructor assigns them.
              binding.rootLayout.setTag(null);
              binding.iconView.setTag(null);
              binding.simpleText.setTag(null);
              binding.titleText.setTag(null);
              binding.contentText1.setTag(null);
              view.setTag(R.id.dataBinding, binding);
              binding.invalidateAll();
              return binding;
            }
            LogUtils.error(StringUtil.concatObject(tag, "The tag for dialog_super is invalid. Received: "));
            return null;
          }
          case  LAYOUT_DIALOGTOPPERMISSIONSTIPS: {
            if ("layout/dialog_top_permissions_tips_0".equals(tag)) {
              // Same shape as dialog_simple: one slot, no index map, and the single TextView
              // becomes the tipText field whose tag is cleared below.
              TextView textView = (TextView) ArtistState.mapBindings(view, 1, null, null)[0];
              DialogTopPermissionsTipsBindingImpl binding = new DialogTopPermissionsTipsBindingImpl(null, view,
                  textView);
              binding.dirtyFlags = -1L;
              binding.tipText.setTag(null);
              view.setTag(R.id.dataBinding, binding);
              binding.invalidateAll();
              return binding;
            }
            LogUtils.error(StringUtil.concatObject(tag, "The tag for dialog_top_permissions_tips is invalid. Received: "));
            return null;
          }
          case  LAYOUT_DIALOGUNLOCK: {
            if ("layout/dialog_unlock_0".equals(tag)) {
              // Only the view goes to this constructor. For dialog_unlock this method maps no
              // slots, sets no flags and stores no keyed tag, so any such setup depends on
              // DialogUnlockBindingImpl itself.
              return new DialogUnlockBindingImpl(view);
            }
            LogUtils.error(StringUtil.concatObject(tag, "The tag for dialog_unlock is invalid. Received: "));
            return null;
          }
          case  LAYOUT_DIALOGUNLOCKDISCOUNT: {
            if ("layout/dialog_unlock_discount_0".equals(tag)) {
              // Fourteen slots. By slot, the constructor order is 2, 7, 13, 4, 10, 3, 12, 6, 11,
              // 9, 8, 5. The three UnlockButtons and four CardTextViews share types, so a swap
              // among them still compiles.
              Object[] bindings = ArtistState.mapBindings(view, 14, null, DialogUnlockDiscountBindingImpl.viewsWithIds);
              CardTextView firstCardTextView = (CardTextView) bindings[2];
              CardTextView secondCardTextView = (CardTextView) bindings[7];
              ImageView imageView = (ImageView) bindings[13];
              CardTextView thirdCardTextView = (CardTextView) bindings[4];
              ShapeView shapeView = (ShapeView) bindings[10];
              CardTextView fourthCardTextView = (CardTextView) bindings[3];
              AutoFitTextView autoFitTextView = (AutoFitTextView) bindings[12];
              UnlockButton firstUnlockButton = (UnlockButton) bindings[6];
              TextView textView = (TextView) bindings[11];
              LinearLayout linearLayout = (LinearLayout) bindings[9];
              AppCompatTextView appCompatTextView = (AppCompatTextView) bindings[1];
              UnlockButton secondUnlockButton = (UnlockButton) bindings[8];
              UnlockButton thirdUnlockButton = (UnlockButton) bindings[5];
              DialogUnlockDiscountBindingImpl binding = new DialogUnlockDiscountBindingImpl(null, view,
                  firstCardTextView, secondCardTextView, imageView, thirdCardTextView, shapeView, fourthCardTextView,
                  autoFitTextView, firstUnlockButton, textView, linearLayout, secondUnlockButton, thirdUnlockButton);
              // Set on the new binding before the slot-0 tag is cleared and before invalidateAll
              // runs, the same order as the other cases.
              binding.dirtyFlags = -1L;
              ((ConstraintLayout) bindings[0]).setTag(null);
              view.setTag(R.id.dataBinding, binding);
              binding.invalidateAll();
              return binding;
            }
            LogUtils.error(StringUtil.concatObject(tag, "The tag for dialog_unlock_discount is invalid. Received: "));
            return null;
          }
          case  LAYOUT_FRAGMENTHELP: {
            if ("layout/fragment_help_0".equals(tag)) {
              // The four slots are mapped and cast, so a type mismatch still throws
              // ClassCastException here. The binding itself is built from view, 0 and null alone.
              Object[] bindings = ArtistState.mapBindings(view, 4, null, FragmentHelpBindingImpl.viewsWithIds);
              CardImageView cardImageView = (CardImageView) bindings[1];
              RecyclerView recyclerView = (RecyclerView) bindings[3];
              TextView textView = (TextView) bindings[2];
              FragmentHelpBindingImpl binding = new FragmentHelpBindingImpl(view, 0, null);
              binding.dirtyFlags = -1L;
              ((ConstraintLayout) bindings[0]).setTag(null);
              view.setTag(R.id.dataBinding, binding);
              binding.invalidateAll();
              return binding;
            }
            LogUtils.error(StringUtil.concatObject(tag, "The tag for fragment_help is invalid. Received: "));
            return null;
          }
          case  LAYOUT_ITEMPICKERCOLOR: {
            if ("layout/item_picker_color_0".equals(tag)) {
              // One-slot layout. The ColorListView becomes the colorList field, which is the view
              // whose plain tag is cleared below.
              ColorListView colorListView = (ColorListView) ArtistState.mapBindings(view, 1, null, null)[0];
              ItemPickerColorBindingImpl binding = new ItemPickerColorBindingImpl(null, view, colorListView);
              binding.mDirtyFlags = -1L;
              binding.colorList.setTag(null);
              view.setTag(R.id.dataBinding, binding);
              binding.invalidateAll();
              return binding;
            }
            LogUtils.error(StringUtil.concatObject(tag, "The tag for item_picker_color is invalid. Received: "));
            return null;
          }
          case  LAYOUT_LAYOUTBUBBLE: {
            if ("layout/layout_bubble_0".equals(tag)) {
              // Three slots. The constructor takes the ImageView from slot 2 before the TextView
              // from slot 1.
              Object[] bindings = ArtistState.mapBindings(view, 3, null, LayoutBubbleBindingImpl.sViewsWithIds);
              TextView textView = (TextView) bindings[1];
              ImageView imageView = (ImageView) bindings[2];
              LayoutBubbleBindingImpl binding = new LayoutBubbleBindingImpl(null, view, imageView, textView);
              binding.mDirtyFlags = -1L;
              ((ConstraintLayout) bindings[0]).setTag(null);
              view.setTag(R.id.dataBinding, binding);
              binding.invalidateAll();
              return binding;
            }
            LogUtils.error(StringUtil.concatObject(tag, "The tag for layout_bubble is invalid. Received: "));
            return null;
          }
        }
      }
    }
    // Reached for an unknown id, or when the fail call on a null tag returns. No positive code
    // falls outside the cases, since the table only holds 1 to 17.
    return null;
  }

  /**
   * Only the first view's tag is read. Even for a known layout with a tag present, every path
   * returns null, so a binding comes only through getDataBinder.
   */
  @Override
  public final ArtistState getDataBinderForViews(int layoutId, View[] views) {
    // An empty array returns here, before views[0] is read; that read would throw
    // ArrayIndexOutOfBoundsException.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdToCode.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        Assertions.fail("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Looks the tag up in LayoutIds2.layoutIdMap and returns 0 when the map has no value for it. 0
   * is never a valid resource id, so a caller can test for it.
   */
  @Override
  public final int getLayoutIdForTag(String tag) {
    Integer tmpVal = LayoutIds2.layoutIdMap.get(tag);
    // The null check keeps a missing entry from being unboxed, which would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }
}
