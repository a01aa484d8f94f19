/*
 * Builds the binding objects for the album module's thirteen layouts from a layout resource id and
 * an inflated view. A static table maps each R.layout id to a local code starting at 1.
 * getDataBinder switches on that code and checks the view's tag against the expected
 * "layout/<name>_0" string. It then reads typed children from the slot array that
 * ArtistState.mapBindings returns, builds the binding, marks it dirty, stores it on the view and
 * calls invalidateAll. getDataBinders names three more mappers from other modules, and
 * getLayoutIdForTag resolves tags through LayoutIdLookup.keys.
 */
package com.ralbenex.album;

import unnamed.StringUtil;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ralbenex.album.databinding.DialogActionToastBindingImpl;
import com.ralbenex.album.databinding.DialogAddAlbumsBindingImpl;
import com.ralbenex.album.databinding.DialogDeleteAlbumsBindingImpl;
import com.ralbenex.album.databinding.DialogDeletePhotosBindingImpl;
import com.ralbenex.album.databinding.DialogLockAlbumsBindingImpl;
import com.ralbenex.album.databinding.FooterPhotoAlbumEditDisabledBinding;
import com.ralbenex.album.databinding.FooterPhotoAlbumEditDisabledBindingImpl;
import com.ralbenex.album.databinding.FooterPhotoAlbumEditEnabledBinding;
import com.ralbenex.album.databinding.FooterPhotoAlbumEditEnabledBindingImpl;
import com.ralbenex.album.databinding.FragmentAlbumManagerBindingImpl;
import com.ralbenex.album.databinding.FragmentPhotoAlbumBindingImpl;
import com.ralbenex.album.databinding.HeaderAlbumManagerBinding;
import com.ralbenex.album.databinding.HeaderAlbumManagerBindingImpl;
import com.ralbenex.album.databinding.HeaderPhotoAlbumBinding;
import com.ralbenex.album.databinding.HeaderPhotoAlbumBindingImpl;
import com.ralbenex.album.databinding.ItemAlbumsManagerBindingImpl;
import com.ralbenex.album.databinding.LayoutSortPopWindowBindingImpl;
import com.ralbenex.album.widget.PasswordEditText;
import com.ralbenex.commont.widget.RoundImageView;
import com.ralbenex.commont.widget.ShapeView;
import com.ralbenex.commont.widget.SuperTextView;
import com.ralbenex.commont.widget.card.CardConstraintLayout;
import com.ralbenex.commont.widget.card.CardImageView;
import com.ralbenex.commont.widget.card.CardTextView;
import com.zalnero.removal.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.ArtistState;
import unnamed.Assertions;
import androidx.databinding.DataBinderMapper;
import unnamed.DataBinderBase;
import unnamed.LayoutIdLookup;
import unnamed.LogUtils;

/**
 * The mapper for this module's layouts. Any layout id missing from layoutIds leads every lookup
 * method here to return null, or 0 for getLayoutIdForTag.
 */
public class DataBinderMapperImpl extends DataBinderBase {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has to
   * stay free to mean "not one of this module's layouts". Each code must match one case label in
   * getDataBinder.
   */
  private static final int LAYOUT_DIALOGACTIONTOAST = 1;

  private static final int LAYOUT_DIALOGADDALBUMS = 2;

  private static final int LAYOUT_DIALOGDELETEALBUMS = 3;

  private static final int LAYOUT_DIALOGDELETEPHOTOS = 4;

  private static final int LAYOUT_DIALOGLOCKALBUMS = 5;

  private static final int LAYOUT_FOOTERPHOTOALBUMEDITDISABLED = 6;

  private static final int LAYOUT_FOOTERPHOTOALBUMEDITENABLED = 7;

  private static final int LAYOUT_FRAGMENTALBUMMANAGER = 8;

  private static final int LAYOUT_FRAGMENTPHOTOALBUM = 9;

  private static final int LAYOUT_HEADERALBUMMANAGER = 10;

  private static final int LAYOUT_HEADERPHOTOALBUM = 11;

  private static final int LAYOUT_ITEMALBUMSMANAGER = 12;

  private static final int LAYOUT_LAYOUTSORTPOPWINDOW = 13;

  /**
   * Sized for exactly the thirteen entries put in the static block below. It is public and
   * mutable, so any entry added elsewhere would change which layouts getDataBinder accepts.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(13);

  static {
    // Filled once at class initialisation, before any method can run. Example:
    // R.layout.dialog_add_albums maps to 2, and getDataBinder then takes the
    // LAYOUT_DIALOGADDALBUMS branch.
    layoutIds.put(R.layout.dialog_action_toast, LAYOUT_DIALOGACTIONTOAST);
    layoutIds.put(R.layout.dialog_add_albums, LAYOUT_DIALOGADDALBUMS);
    layoutIds.put(R.layout.dialog_delete_albums, LAYOUT_DIALOGDELETEALBUMS);
    layoutIds.put(R.layout.dialog_delete_photos, LAYOUT_DIALOGDELETEPHOTOS);
    layoutIds.put(R.layout.dialog_lock_albums, LAYOUT_DIALOGLOCKALBUMS);
    layoutIds.put(R.layout.footer_photo_album_edit_disabled, LAYOUT_FOOTERPHOTOALBUMEDITDISABLED);
    layoutIds.put(R.layout.footer_photo_album_edit_enabled, LAYOUT_FOOTERPHOTOALBUMEDITENABLED);
    layoutIds.put(R.layout.fragment_album_manager, LAYOUT_FRAGMENTALBUMMANAGER);
    layoutIds.put(R.layout.fragment_photo_album, LAYOUT_FRAGMENTPHOTOALBUM);
    layoutIds.put(R.layout.header_album_manager, LAYOUT_HEADERALBUMMANAGER);
    layoutIds.put(R.layout.header_photo_album, LAYOUT_HEADERPHOTOALBUM);
    layoutIds.put(R.layout.item_albums_manager, LAYOUT_ITEMALBUMSMANAGER);
    layoutIds.put(R.layout.layout_sort_pop_window, LAYOUT_LAYOUTSORTPOPWINDOW);
  }

  /**
   * Each call returns a new list of three mapper instances: the base adapters mapper, then the
   * commont and tutorial modules' mappers, in that order.
   */
  @Override
  public final List<DataBinderMapper> getDataBinders() {
    // The capacity of 3 matches the three add calls, so the list never has to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ralbenex.commont.DataBinderMapperImpl());
    result.add(new com.ralbenex.tutorial.DataBinderMapperImpl());
    return result;
  }

  /**
   * Returns a fully wired binding for a known layout with the correct tag, and null in every other
   * case. The casts rely on the slot layout that each binding class's sViewsWithIds and the tagged
   * views produce. A changed layout XML that moves a view to a different slot would fail here with
   * a ClassCastException.
   */
  @SuppressWarnings("unchecked")
  @Override
  public final ArtistState getDataBinder(int layoutId, View view) {
    // The raw resource id is turned into the local code; an id from another module gives 0.
    int localizedLayoutId = layoutIds.get(layoutId);
    // A code of 0 skips the whole switch and reaches the final return null.
    if(localizedLayoutId > 0) {
      // This reads the plain view tag, not the keyed tag that is set further down with
      // R.id.dataBinding.
      final Object tag = view.getTag();
      if(tag == null) {
        // Only reached for a layout this module owns. If Assertions.fail returns normally, no case
        // runs and the method returns null.
        Assertions.fail("view must have a tag");
      } else {
        switch(localizedLayoutId) {
          case  LAYOUT_DIALOGACTIONTOAST: {
            // Each case accepts only the "_0" tag string for its own layout. Any other tag, such
            // as one from a layout variant, takes the logging branch below.
            if ("layout/dialog_action_toast_0".equals(tag)) {
              // Three slots are requested: slot 0 is the root card layout, 1 is the icon and 2 is
              // the message. There are no included layouts, so null is passed.
              Object[] bindings = ArtistState.mapBindings(view, 3, null, DialogActionToastBindingImpl.sViewsWithIds);
              ImageView icon = (ImageView) bindings[1];
              TextView message = (TextView) bindings[2];
              DialogActionToastBindingImpl binding = new DialogActionToastBindingImpl(null, view, icon, message);
              // -1L sets all 64 bits, so every tracked field starts dirty. The next statement then
              // clears the tag on the slot-0 view so that the layout-name tag does not stay on it.
              binding.mDirtyFlags = -1L;
              ((CardConstraintLayout) bindings[0]).setTag(null);
              // The binding is stored under the R.id.dataBinding key, which leaves the plain tag
              // slot free. Each case does this before invalidateAll.
              view.setTag(R.id.dataBinding, binding);
              // Runs last, after the flags and the tags are set. Each of the thirteen cases keeps
              // this order.
              binding.invalidateAll();
              return binding;
            }
            // The received tag and a fixed message are combined into the error text. The case then
            // returns null and creates no binding.
            LogUtils.error(StringUtil.concatObject(tag, "The tag for dialog_action_toast is invalid. Received: "));
            return null;
          }
          case  LAYOUT_DIALOGADDALBUMS: {
            if ("layout/dialog_add_albums_0".equals(tag)) {
              // Nine slots are requested. Slot order follows the layout, not the constructor: for
              // example, nameInput is slot 3 but is the fourth constructor argument.
              Object[] bindings = ArtistState.mapBindings(view, 9, null, DialogAddAlbumsBindingImpl.sViewsWithIds);
              TextView cancel = (TextView) bindings[6];
              TextView message = (TextView) bindings[2];
              TextView lengthText = (TextView) bindings[4];
              View horizontalLine = (View) bindings[5];
              EditText nameInput = (EditText) bindings[3];
              TextView confirm = (TextView) bindings[8];
              TextView title = (TextView) bindings[1];
              View verticalLine = (View) bindings[7];
              // The constructor takes seven views. message, read from slot 2, is not passed to it.
              DialogAddAlbumsBindingImpl binding = new DialogAddAlbumsBindingImpl(null, view, cancel, lengthText,
                  horizontalLine, nameInput, confirm, title, verticalLine);
              binding.mDirtyFlags = -1L;
              ((CardConstraintLayout) bindings[0]).setTag(null);
              view.setTag(R.id.dataBinding, binding);
              binding.invalidateAll();
              return binding;
            }
            LogUtils.error(StringUtil.concatObject(tag, "The tag for dialog_add_albums is invalid. Received: "));
            return null;
          }
          case  LAYOUT_DIALOGDELETEALBUMS: {
            if ("layout/dialog_delete_albums_0".equals(tag)) {
              // Seven slots are requested, but only confirm (slot 6), message (3) and cancel (5)
              // go into the constructor.
              Object[] bindings = ArtistState.mapBindings(view, 7, null, DialogDeleteAlbumsBindingImpl.sViewsWithIds);
              CardTextView confirm = (CardTextView) bindings[6];
              TextView message = (TextView) bindings[3];
              TextView cancel = (TextView) bindings[5];
              ShapeView divider = (ShapeView) bindings[4];
              CardConstraintLayout contentLayout = (CardConstraintLayout) bindings[1];
              TextView title = (TextView) bindings[2];
              DialogDeleteAlbumsBindingImpl binding = new DialogDeleteAlbumsBindingImpl(null, view, confirm,
                  message, cancel);
              binding.mDirtyFlags = -1L;
              ((ConstraintLayout) bindings[0]).setTag(null);
              view.setTag(R.id.dataBinding, binding);
              binding.invalidateAll();
              return binding;
            }
            LogUtils.error(StringUtil.concatObject(tag, "The tag for dialog_delete_albums is invalid. Received: "));
            return null;
          }
          case  LAYOUT_DIALOGDELETEPHOTOS: {
            if ("layout/dialog_delete_photos_0".equals(tag)) {
              // Seven slots are requested, and all six non-root children go into the constructor.
              // The two dividers sit in slots 2 and 4, on either side of the message.
              Object[] bindings = ArtistState.mapBindings(view, 7, null, DialogDeletePhotosBindingImpl.sViewsWithIds);
              CardTextView confirm = (CardTextView) bindings[6];
              TextView cancel = (TextView) bindings[5];
              View topDivider = (View) bindings[2];
              View bottomDivider = (View) bindings[4];
              TextView message = (TextView) bindings[3];
              TextView title = (TextView) bindings[1];
              DialogDeletePhotosBindingImpl binding = new DialogDeletePhotosBindingImpl(null, view, confirm,
                  cancel, topDivider, bottomDivider, message, title);
              binding.mDirtyFlags = -1L;
              ((ConstraintLayout) bindings[0]).setTag(null);
              view.setTag(R.id.dataBinding, binding);
              binding.invalidateAll();
              return binding;
            }
            LogUtils.error(StringUtil.concatObject(tag, "The tag for dialog_delete_photos is invalid. Received: "));
            return null;
          }
          case  LAYOUT_DIALOGLOCKALBUMS: {
            if ("layout/dialog_lock_albums_0".equals(tag)) {
              // Same nine-slot shape as dialog_add_albums, but slot 3 must be a PasswordEditText,
              // and message is also passed to the constructor.
              Object[] bindings = ArtistState.mapBindings(view, 9, null, DialogLockAlbumsBindingImpl.sViewsWithIds);
              TextView cancel = (TextView) bindings[6];
              TextView message = (TextView) bindings[2];
              TextView lengthText = (TextView) bindings[4];
              View horizontalLine = (View) bindings[5];
              PasswordEditText passwordInput = (PasswordEditText) bindings[3];
              TextView confirm = (TextView) bindings[8];
              TextView title = (TextView) bindings[1];
              View verticalLine = (View) bindings[7];
              DialogLockAlbumsBindingImpl binding = new DialogLockAlbumsBindingImpl(null, view, cancel, message,
                  lengthText, horizontalLine, passwordInput, confirm, title, verticalLine);
              binding.mDirtyFlags = -1L;
              ((CardConstraintLayout) bindings[0]).setTag(null);
              view.setTag(R.id.dataBinding, binding);
              binding.invalidateAll();
              return binding;
            }
            LogUtils.error(StringUtil.concatObject(tag, "The tag for dialog_lock_albums is invalid. Received: "));
            return null;
          }
          case  LAYOUT_FOOTERPHOTOALBUMEDITDISABLED: {
            if ("layout/footer_photo_album_edit_disabled_0".equals(tag)) {
              // Four slots: the root, then three SuperTextView actions in slots 1 to 3, passed in
              // slot order.
              Object[] bindings = ArtistState.mapBindings(view, 4, null,
                  FooterPhotoAlbumEditDisabledBindingImpl.sViewsWithIds);
              SuperTextView leftAction = (SuperTextView) bindings[1];
              SuperTextView middleAction = (SuperTextView) bindings[2];
              SuperTextView rightAction = (SuperTextView) bindings[3];
              FooterPhotoAlbumEditDisabledBindingImpl binding = new FooterPhotoAlbumEditDisabledBindingImpl(null,
                  view, leftAction, middleAction, rightAction);
              binding.mDirtyFlags = -1L;
              ((ConstraintLayout) bindings[0]).setTag(null);
              view.setTag(R.id.dataBinding, binding);
              binding.invalidateAll();
              return binding;
            }
            LogUtils.error(StringUtil.concatObject(tag, "The tag for footer_photo_album_edit_disabled is invalid. Received: "));
            return null;
          }
          case  LAYOUT_FOOTERPHOTOALBUMEDITENABLED: {
            if ("layout/footer_photo_album_edit_enabled_0".equals(tag)) {
              // Five slots. rightAction comes from slot 4 but is passed second, ahead of
              // middleAction from slot 2 and moreIcon from slot 3.
              Object[] bindings = ArtistState.mapBindings(view, 5, null,
                  FooterPhotoAlbumEditEnabledBindingImpl.sViewsWithIds);
              SuperTextView leftAction = (SuperTextView) bindings[1];
              SuperTextView rightAction = (SuperTextView) bindings[4];
              SuperTextView middleAction = (SuperTextView) bindings[2];
              ImageView moreIcon = (ImageView) bindings[3];
              FooterPhotoAlbumEditEnabledBindingImpl binding = new FooterPhotoAlbumEditEnabledBindingImpl(null,
                  view, leftAction, rightAction, middleAction, moreIcon);
              binding.mDirtyFlags = -1L;
              ((ConstraintLayout) bindings[0]).setTag(null);
              view.setTag(R.id.dataBinding, binding);
              binding.invalidateAll();
              return binding;
            }
            LogUtils.error(StringUtil.concatObject(tag, "The tag for footer_photo_album_edit_enabled is invalid. Received: "));
            return null;
          }
          case  LAYOUT_FRAGMENTALBUMMANAGER: {
            if ("layout/fragment_album_manager_0".equals(tag)) {
              // Passing sIncludes lets slot 1 hold an included layout's binding rather than a
              // view, so that slot is cast to HeaderAlbumManagerBinding.
              Object[] bindings = ArtistState.mapBindings(view, 3, FragmentAlbumManagerBindingImpl.sIncludes,
                  FragmentAlbumManagerBindingImpl.sViewsWithIds);
              RecyclerView albumList = (RecyclerView) bindings[2];
              HeaderAlbumManagerBinding headerBinding = (HeaderAlbumManagerBinding) bindings[1];
              FragmentAlbumManagerBindingImpl binding = new FragmentAlbumManagerBindingImpl(null, view,
                  albumList, headerBinding);
              binding.mDirtyFlags = -1L;
              // The included header binding is read back from the new binding's field and linked
              // to its parent. The null check skips the link when that field is null.
              ArtistState header = binding.headerBinding;
              if (header != null) {
                ArtistState.setContainingBinding(header, binding);
              }
              ((ConstraintLayout) bindings[0]).setTag(null);
              view.setTag(R.id.dataBinding, binding);
              binding.invalidateAll();
              return binding;
            }
            LogUtils.error(StringUtil.concatObject(tag, "The tag for fragment_album_manager is invalid. Received: "));
            return null;
          }
          case  LAYOUT_FRAGMENTPHOTOALBUM: {
            if ("layout/fragment_photo_album_0".equals(tag)) {
              // Seven slots. Slots 1, 2 and 3 hold the included header, disabled-footer and
              // enabled-footer bindings, and slots 4 to 6 hold plain views.
              Object[] bindings = ArtistState.mapBindings(view, 7, FragmentPhotoAlbumBindingImpl.sIncludes,
                  FragmentPhotoAlbumBindingImpl.sViewsWithIds);
              CardImageView floatingImage = (CardImageView) bindings[6];
              FooterPhotoAlbumEditDisabledBinding disabledFooterBinding = (FooterPhotoAlbumEditDisabledBinding) bindings[2];
              FooterPhotoAlbumEditEnabledBinding enabledFooterBinding = (FooterPhotoAlbumEditEnabledBinding) bindings[3];
              HeaderPhotoAlbumBinding headerBinding = (HeaderPhotoAlbumBinding) bindings[1];
              FrameLayout footerContainer = (FrameLayout) bindings[4];
              RecyclerView photoList = (RecyclerView) bindings[5];
              FragmentPhotoAlbumBindingImpl binding = new FragmentPhotoAlbumBindingImpl(null, view, floatingImage,
                  disabledFooterBinding, enabledFooterBinding, headerBinding, footerContainer, photoList);
              binding.mDirtyFlags = -1L;
              // Each of the three included bindings is linked to this parent one at a time, and
              // each link has its own null guard. The linking happens after mDirtyFlags is set and
              // before invalidateAll.
              ArtistState footerDisabled = binding.footerEditDisabledBinding;
              if (footerDisabled != null) {
                ArtistState.setContainingBinding(footerDisabled, binding);
              }
              ArtistState footerEnabled = binding.footerEditEnabledBinding;
              if (footerEnabled != null) {
                ArtistState.setContainingBinding(footerEnabled, binding);
              }
              ArtistState header = binding.headerBinding;
              if (header != null) {
                ArtistState.setContainingBinding(header, binding);
              }
              ((ConstraintLayout) bindings[0]).setTag(null);
              view.setTag(R.id.dataBinding, binding);
              binding.invalidateAll();
              return binding;
            }
            LogUtils.error(StringUtil.concatObject(tag, "The tag for fragment_photo_album is invalid. Received: "));
            return null;
          }
          case  LAYOUT_HEADERALBUMMANAGER: {
            if ("layout/header_album_manager_0".equals(tag)) {
              // Seven slots. The four CardImageView cells are spread over slots 1, 2, 4 and 5,
              // with title in slot 3 between them.
              Object[] bindings = ArtistState.mapBindings(view, 7, null, HeaderAlbumManagerBindingImpl.sViewsWithIds);
              CardImageView thirdImage = (CardImageView) bindings[4];
              CardImageView firstImage = (CardImageView) bindings[1];
              CardImageView secondImage = (CardImageView) bindings[2];
              TextView subtitle = (TextView) bindings[6];
              CardImageView fourthImage = (CardImageView) bindings[5];
              TextView title = (TextView) bindings[3];
              // Five views go to the constructor. title from slot 3 is not among them.
              HeaderAlbumManagerBindingImpl binding = new HeaderAlbumManagerBindingImpl(null, view, thirdImage,
                  firstImage, secondImage, subtitle, fourthImage);
              binding.mDirtyFlags = -1L;
              ((ConstraintLayout) bindings[0]).setTag(null);
              view.setTag(R.id.dataBinding, binding);
              binding.invalidateAll();
              return binding;
            }
            LogUtils.error(StringUtil.concatObject(tag, "The tag for header_album_manager is invalid. Received: "));
            return null;
          }
          case  LAYOUT_HEADERPHOTOALBUM: {
            if ("layout/header_photo_album_0".equals(tag)) {
              // Five slots: backIcon in 1, title in 2, countText in 3 and actionText in 4. The
              // constructor takes them as backIcon, countText, actionText, title.
              Object[] bindings = ArtistState.mapBindings(view, 5, null, HeaderPhotoAlbumBindingImpl.sViewsWithIds);
              CardImageView backIcon = (CardImageView) bindings[1];
              TextView countText = (TextView) bindings[3];
              TextView actionText = (TextView) bindings[4];
              TextView title = (TextView) bindings[2];
              HeaderPhotoAlbumBindingImpl binding = new HeaderPhotoAlbumBindingImpl(null, view, backIcon, countText,
                  actionText, title);
              binding.mDirtyFlags = -1L;
              ((ConstraintLayout) bindings[0]).setTag(null);
              view.setTag(R.id.dataBinding, binding);
              binding.invalidateAll();
              return binding;
            }
            LogUtils.error(StringUtil.concatObject(tag, "The tag for header_photo_album is invalid. Received: "));
            return null;
          }
          case  LAYOUT_ITEMALBUMSMANAGER: {
            if ("layout/item_albums_manager_0".equals(tag)) {
              // Six slots. cover, name and count are slots 1 to 3, and the lockIcon and checkBox
              // controls are slots 4 and 5. The constructor takes them in reverse, from checkBox
              // first.
              Object[] bindings = ArtistState.mapBindings(view, 6, null, ItemAlbumsManagerBindingImpl.sViewsWithIds);
              CheckBox checkBox = (CheckBox) bindings[5];
              ImageView lockIcon = (ImageView) bindings[4];
              RoundImageView cover = (RoundImageView) bindings[1];
              AppCompatTextView name = (AppCompatTextView) bindings[2];
              TextView count = (TextView) bindings[3];
              ItemAlbumsManagerBindingImpl binding = new ItemAlbumsManagerBindingImpl(null, view, checkBox, lockIcon,
                  cover, name, count);
              binding.mDirtyFlags = -1L;
              ((ConstraintLayout) bindings[0]).setTag(null);
              view.setTag(R.id.dataBinding, binding);
              binding.invalidateAll();
              return binding;
            }
            LogUtils.error(StringUtil.concatObject(tag, "The tag for item_albums_manager is invalid. Received: "));
            return null;
          }
          case  LAYOUT_LAYOUTSORTPOPWINDOW: {
            if ("layout/layout_sort_pop_window_0".equals(tag)) {
              // Four slots: the two options in slots 1 and 3 with the divider in slot 2 between
              // them. The divider is passed first to the constructor.
              Object[] bindings = ArtistState.mapBindings(view, 4, null, LayoutSortPopWindowBindingImpl.sViewsWithIds);
              View divider = (View) bindings[2];
              TextView firstOption = (TextView) bindings[1];
              TextView secondOption = (TextView) bindings[3];
              LayoutSortPopWindowBindingImpl binding = new LayoutSortPopWindowBindingImpl(null, view, divider,
                  firstOption, secondOption);
              binding.mDirtyFlags = -1L;
              ((ConstraintLayout) bindings[0]).setTag(null);
              view.setTag(R.id.dataBinding, binding);
              binding.invalidateAll();
              return binding;
            }
            LogUtils.error(StringUtil.concatObject(tag, "The tag for layout_sort_pop_window is invalid. Received: "));
            return null;
          }
        }
      }
    }
    // Reached for an unknown layout code, for a null tag when Assertions.fail returns, or for a
    // code that matches no case label.
    return null;
  }

  /**
   * Every path returns null. For a layout this module owns, the only extra effect is the tag check
   * on the first view.
   */
  @Override
  public final ArtistState getDataBinderForViews(int layoutId, View[] views) {
    // An empty array returns at once, before views[0] would be read.
    if(views.length == 0) {
      return null;
    }
    // The same lookup as in getDataBinder, so other modules' layout ids give 0 and skip the tag
    // check.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        // As in getDataBinder, if this call returns, the method still ends with null.
        Assertions.fail("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps a tag string such as "layout/dialog_add_albums_0" to its layout id through
   * LayoutIdLookup.keys.
   */
  @Override
  public final int getLayoutIdForTag(String tag) {
    Integer tmpVal = LayoutIdLookup.keys.get(tag);
    // A tag that is not in the map yields 0 rather than a null unboxing error, matching the
    // 0-for-missing rule used by layoutIds.
    return tmpVal == null ? 0 : tmpVal;
  }
}
