/*
 * Dispatches a view click to one of several screen handlers chosen by switchId, with primary and
 * secondary holding that handler's two captured objects. Each case casts them to its own types, so
 * the constructor arguments must match the id. The cases cover dialog dismissal, list-adapter item
 * clicks, a debounced listener, photo capture, album choice, a confirm dialog, album password
 * entry, password reset and password verification. Ids 9 and above all fall through to the
 * verification case.
 */
package unnamed;

import androidx.lifecycle.LifecycleKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import android.text.Editable;
import android.view.View;
import android.widget.TextView;

import com.ralbenex.account.nosql.TelsaTecUserTabelDO;
import com.ralbenex.album.databinding.DialogLockAlbumsBinding;
import com.ralbenex.beautycamera.databinding.FragmentBeautyCameraBinding;
import com.ralbenex.beautycamera.databinding.LayoutBeautyBinding;
import com.ralbenex.commont.base.activity.BaseActivity;
import com.ralbenex.database.bean.PhotoAlbum;
import com.ralbenex.usercenter.databinding.FragmentResetPwdBinding;
import com.ralbenex.usercenter.databinding.FragmentVerifyPasswordBinding;
import com.chad.library.adapter.base.BaseBinderAdapter;
import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalnero.removal.R;
import androidx.appcompat.view.menu.MenuAdapter;
import com.ralbenex.commont.widget.CustomInputEditText;

public final class ClickActionListener implements View.OnClickListener {

    public final byte switchId;

    public final Object primary;

    public final Object secondary;

    public ClickActionListener(Object primary, Object secondary, byte switchId) {
        this.switchId = switchId;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final void onClick(View view) {
        byte switchId = this.switchId;
        String input = null;
        Object secondary = this.secondary;
        Object primary = this.primary;
        switch (switchId) {
            case 0:
                {
                    DialogController controller = (DialogController) primary;
                    Function0 callback = (Function0) secondary;
                    ((DismissableDialog) controller.dialog.getValue()).dismiss();
                    // The callback runs only after the dialog from controller.dialog has been
                    // dismissed.
                    callback.invoke();
                    return;
                }
            case 1:
                // Cases 1 and 2 pass the view holder, adapter and clicked view unchanged to the
                // adapter classes' static handlers.
                BaseBinderAdapter.i((BaseViewHolder) primary, (BaseBinderAdapter) secondary, view);
                return;
            case 2:
                BaseProviderMultiAdapter.h((BaseViewHolder) primary, (BaseProviderMultiAdapter) secondary, view);
                return;
            case 3:
                {
                    CameraFragment fragment = (CameraFragment) primary;
                    View.OnClickListener onClickListener = (View.OnClickListener) secondary;
                    ClickUtils clickUtils = BaseActivity.clickUtils;
                    // Clicks that FastClickGuard reports as too fast are dropped; any other click
                    // goes to the wrapped listener with the same view.
                    // getMFunctionLock().getClass() only forces a null check and throws if the
                    // lock is null.
                    if (!FastClickGuard.isFastClick()) {
                        fragment.getMFunctionLock().getClass();
                        onClickListener.onClick(view);
                    }
                    return;
                }
            case 4:
                {
                    CameraFragment fragment = (CameraFragment) primary;
                    FragmentBeautyCameraBinding binding = (FragmentBeautyCameraBinding) secondary;
                    // The event is reported before anything is launched, so every tap is counted
                    // even if the capture later fails.
                    EventCategory.BEAUTY_CAMERA.report("\u4fdd\u5b58/\u8bbe\u7f6e\u7c7b", "\u62cd\u7167", null);
                    fragment.getMFunctionLock().getClass();
                    LifecycleProvider viewLifecycleOwner = fragment.getViewLifecycleOwner();
                    // getClass() throws here if the lifecycle owner is null, before any coroutine
                    // starts.
                    viewLifecycleOwner.getClass();
                    // Takes the photo inside the view lifecycle's coroutine scope.
                    CoroutineLaunchers.launch(LifecycleKt.getCoroutineScope(viewLifecycleOwner.getLifecycle()), null, null,
                            new ScopedTask(fragment, binding, null, (byte) 6), 3)
                            .invokeOnCompletion(new CompletionHandler(fragment, (byte) 6));
                    return;
                }
            case 5:
                {
                    MenuAdapter menuAdapter = (MenuAdapter) primary;
                    AlbumPickerDialog pickerDialog = (AlbumPickerDialog) secondary;
                    // When getItemOrNull yields null for selectedPosition, the click is ignored
                    // and no listener is called.
                    PhotoAlbum photoAlbum = (PhotoAlbum) menuAdapter.getItemOrNull(menuAdapter.selectedPosition);
                    if (photoAlbum != null) {
                        pickerDialog.albumListener.onAlbumSelected(pickerDialog, photoAlbum);
                    }
                    return;
                }
            case 6:
                {
                    ImageEditInterface imageEditInterface = (ImageEditInterface) primary;
                    LayoutBeautyBinding layoutBeautyBinding = (LayoutBeautyBinding) secondary;
                    imageEditInterface.tabs.getClass();
                    ConfirmDialog confirmDialog = (ConfirmDialog) imageEditInterface.confirmDialog.getValue();
                    // The DeferredAction is handed to the dialog as its confirm action; this click
                    // only sets it and shows the dialog, and changes nothing else.
                    confirmDialog.setOnConfirm(new DeferredAction(imageEditInterface, layoutBeautyBinding, (byte) 15));
                    confirmDialog.show();
                    return;
                }
            case 7:
                {
                    DialogLockAlbumsBinding dialogLockAlbumsBinding = (DialogLockAlbumsBinding) primary;
                    LockAlbumsDialog lockAlbumsDialog = (LockAlbumsDialog) secondary;
                    CustomInputEditText customInputEditText = dialogLockAlbumsBinding.input;
                    TextView textView = dialogLockAlbumsBinding.error;
                    Editable text = customInputEditText.getText();
                    if (text != null) {
                        input = text.toString();
                    }
                    // Null or blank input, such as "   ", is ignored with no error shown.
                    // Otherwise resultCallback decides: false sets needsRefresh and shows
                    // album_password_error (visibility 0 is View.VISIBLE), and true closes the
                    // dialog.
                    if (input != null && !StringUtils.isBlank(input)) {
                        if (!(Boolean) lockAlbumsDialog.resultCallback.invoke(input)) {
                            lockAlbumsDialog.needsRefresh = true;
                            textView.setText(R.string.album_password_error);
                            textView.setVisibility(0);
                        } else {
                            lockAlbumsDialog.dismiss();
                        }
                    }
                    return;
                }
            case 8:
                {
                    FragmentResetPwdBinding binding = (FragmentResetPwdBinding) primary;
                    ResetPasswordFragment resetPasswordFragment = (ResetPasswordFragment) secondary;
                    Editable text = binding.tietAgainPwd.getText();
                    String pwdAgain;
                    if (text != null) {
                        pwdAgain = text.toString();
                    } else {
                        pwdAgain = null;
                    }
                    // Checks run in a fixed order. An empty tietAgainPwd shows err_pwd_empty, an
                    // empty tietPwd shows err_again_pwd_empty, and differing texts such as "abc"
                    // and "abd" show err_pwd_equale. Only two equal, non-empty entries go further.
                    if (pwdAgain != null && pwdAgain.length() != 0) {
                        Editable text1 = binding.tietPwd.getText();
                        String password;
                        if (text1 != null) {
                            password = text1.toString();
                        } else {
                            password = null;
                        }
                        if (password != null && password.length() != 0) {
                            if (!pwdAgain.equals(password)) {
                                resetPasswordFragment.showError(R.string.err_pwd_equale);
                            } else {
                                TelsaTecUserTabelDO userTabelDO = resetPasswordFragment.userTabelDO;
                                if (userTabelDO == null) {
                                    // userTabelDO must be set before this click, or an
                                    // uninitialized-property exception is thrown.
                                    Intrinsics.throwUninitializedProperty("userTabelDO");
                                    throw null;
                                }
                                // The password is written into userTabelDO before host is checked,
                                // so the in-memory record changes even when no update is sent.
                                userTabelDO.setPassword(pwdAgain);
                                VerifyPasswordPresenter host = (VerifyPasswordPresenter) resetPasswordFragment.host;
                                if (host != null) {
                                    TelsaTecUserTabelDO user = resetPasswordFragment.userTabelDO;
                                    if (user == null) {
                                        Intrinsics.throwUninitializedProperty("userTabelDO");
                                        throw null;
                                    }
                                    LoadingView loadingView = (HostActivity) host.getActivityHost();
                                    // Without a host or an activity host, nothing is shown or
                                    // sent. With both, loading is shown, and updateUser receives
                                    // the record, false, and success and error callbacks bound to
                                    // host.
                                    if (loadingView != null) {
                                        loadingView.showLoading();
                                        LogUtils.INSTANCE.debug("test_",
                                                "--------------\u5f00\u59cb\u8fdb\u5165aws   \u8fdb\u884c\u4fee\u6539\u5bc6\u7801");
                                        UserDbManager.getInstance().updateUser(user, false,
                                                new PasswordUpdateCallback(host, user, (byte) 1),
                                                new PasswordUpdateErrorCallback(host, (byte) 1));
                                    }
                                }
                            }
                        } else {
                            resetPasswordFragment.showError(R.string.err_again_pwd_empty);
                        }
                    } else {
                        resetPasswordFragment.showError(R.string.err_pwd_empty);
                    }
                    return;
                }
            default:
                {
                    LoadingView loadingView = (VerifyPasswordFragment) primary;
                    FragmentVerifyPasswordBinding binding = (FragmentVerifyPasswordBinding) secondary;
                    // Shows loading, then queries the user by the current account uid. The results
                    // go to two LoginResultConsumer objects, built with ids 1 and 2, that wrap the
                    // same VerifyResultHandler holding this fragment and its binding.
                    loadingView.showLoading();
                    String uid = Settings.INSTANCE.getAccount().getUid();
                    VerifyResultHandler handler = new VerifyResultHandler(loadingView, binding, (byte) 27);
                    LogUtils.INSTANCE.debug("test_", "--------------\u5f00\u59cb\u8fdb\u5165aws \u8fdb\u884c\u67e5\u627e");
                    UserDbManager.getInstance().queryUser(uid, new LoginResultConsumer(handler, (byte) 1),
                            new LoginResultConsumer(handler, (byte) 2));
                    return;
                }
        }
    }
}
