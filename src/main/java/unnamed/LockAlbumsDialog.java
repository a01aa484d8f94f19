/*
 * Password dialog that either locks or unlocks albums, depending on lockMode. configureAndShow
 * sets the mode, the result callback and the maximum input length. It then resets the texts
 * through update and shows the dialog with the soft keyboard raised; dismiss hides the keyboard
 * before closing. bindListeners wires throttled clicks on the title and cancel button. It also
 * attaches a symbol filter and a length filter, each built lazily once, and a text watcher to the
 * password field.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.widget.TextView;

import com.ralbenex.album.databinding.DialogLockAlbumsBinding;
import com.ralbenex.album.widget.PasswordEditText;
import com.ralbenex.commont.base.activity.BaseActivity;
import com.zalnero.removal.R;

import java.util.Arrays;

public final class LockAlbumsDialog extends BaseDialog {

    public static final int DEFAULT_MODE = 0;

    /**
     * True selects the lock texts, false the unlock texts.
     */
    public boolean lockMode = true;
    /**
     * Created on first use; configureAndShow overwrites its maxLength before each show.
     */
    public final LazyValue lengthFilterLazy = new LazyValue(new DefaultValueFactory2((byte) 19), null);
    public final LazyValue symbolFilterLazy = new LazyValue(new SwitchThunk(this, (byte) 13), null);
    /**
     * Default callback until configureAndShow replaces it.
     */
    public Function1 resultCallback = new ActionInvoker9((byte) 4);
    /**
     * Reset to false on every update.
     */
    public boolean needsRefresh = false;

    public LockAlbumsDialog(Context context) {
        super(context);
    }

    /** Appends the filter to the existing input filters of the field. */
    public static void addFilter(PasswordEditText text, InputFilter filter) {
        // Builds an array one slot longer than the current filters, copies them in order and puts
        // the new filter last; for example [A, B] becomes [A, B, F]. A null or empty list yields
        // just [F].
        InputFilter[] filterArray = null;
        InputFilter[] filters = text.getFilters();
        if (filters != null) {
            if (filters.length != 0) {
                InputFilter[] copyFilters = new InputFilter[filters.length + 1];
                int i = 0;
                while (i < copyFilters.length) {
                    InputFilter tmpFilter;
                    // Indices inside the old array copy old filters; only the last index falls
                    // through to the new filter.
                    if (i >= 0 && i < filters.length) {
                        tmpFilter = filters[i];
                    } else {
                        tmpFilter = filter;
                    }
                    copyFilters[i] = tmpFilter;
                    ++i;
                }
                filterArray = copyFilters;
            }
        }

        if (filterArray == null) {
            filterArray = new InputFilter[]{filter};
        }
        text.setFilters(filterArray);
    }

    private final void update() {
        this.needsRefresh = false;
        DialogLockAlbumsBinding mBinding = (DialogLockAlbumsBinding)this.getBinding();
        TextView contentView = mBinding.content;
        TextView saveButton = mBinding.save;
        TextView errorView = mBinding.error;
        TextView cancelButton = mBinding.cancel;
        // Clears any previous entry, so each show starts with an empty field.
        Editable input = mBinding.input.getText();
        if(input != null){
            input.clear();
        }
        if (lockMode) {
            // Error text gets a '*' prefix, giving "*" followed by the lock error string.
            errorView.setText(String.format("*%s", Arrays.copyOf(new Object[]{this.getContext().getText(R.string.album_lock_error)}, 1)));
            cancelButton.setText(R.string.album_lock);
            saveButton.setText(R.string.album_lock_album);
            contentView.setText(R.string.album_lock_tip);
        } else {
            errorView.setText(String.format("*%s", Arrays.copyOf(new Object[]{this.getContext().getText(R.string.album_unlock_error)}, 1)));
            cancelButton.setText(R.string.album_unlock);
            saveButton.setText(R.string.album_unlock_album);
            contentView.setText(R.string.album_unlock_tip);
        }

        errorView.getClass();
        // 8 is View.GONE, so the error line starts hidden after each reset.
        errorView.setVisibility(8);
        cancelButton.getClass();
        // Cancel is dimmed to half alpha and disabled; when it is already disabled, only this step
        // is skipped, because the texts above are already set.
        if (!cancelButton.isEnabled()) {
            return;
        }

        cancelButton.setAlpha(0.5F);
        cancelButton.setEnabled(false);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_lock_albums;
    }

    @Override
    public final void bindListeners() {
        final DialogLockAlbumsBinding mBinding = (DialogLockAlbumsBinding)this.getBinding();
        TextView titleLable = mBinding.title;
        titleLable.getClass();
        LambdaDispatcher7 companion = BaseActivity.Companion;
        BaseActivity.Companion.setThrottledClickListener(titleLable, new DialogClickHandler(this, (byte) 13));

        TextView cancelButton = mBinding.cancel;
        cancelButton.getClass();
        BaseActivity.Companion.setThrottledClickListener(cancelButton, new ClickActionListener(mBinding, this,(byte) 7));

        //监听输入框变化
        PasswordEditText mInput = mBinding.input;
        mInput.getClass();
        // The symbol filter is appended before the length filter, so it sits ahead of it in the
        // field's filter array.
        addFilter(mInput, (SymbolInputFilter)this.symbolFilterLazy.getValue());
        addFilter(mInput, (LengthInputFilter)this.lengthFilterLazy.getValue());
        mInput.addTextChangedListener(new FieldTextWatcher(this,(byte) 1));
    }

    public final void configureAndShow(boolean lockMode, Integer maxLength, Function1 resultCallback) {
        this.lockMode = lockMode;
        this.resultCallback = resultCallback;
        // 20 is the floor for the length limit: null gives 20, 8 is raised to 20 and 32 stays 32.
        int filterValue = 20;

        if (maxLength == null) {
            ((LengthInputFilter)this.lengthFilterLazy.getValue()).maxLength = 20;
        } else {
            LengthInputFilter lengthFilter = (LengthInputFilter)this.lengthFilterLazy.getValue();
            int length = maxLength;
            lengthFilter.maxLength = length >= 20 ? length : filterValue;
        }

        // Texts are reset before show, so they match the new mode when the dialog appears.
        this.update();
        this.show();
    }

    @Override
    public final void show() {
        super.show();
        // The keyboard is requested after super.show, once the dialog is showing.
        KeyboardHelper.showSoftInput(((DialogLockAlbumsBinding)this.getBinding()).input);
    }

    @Override
    public final void dismiss() {
        // The keyboard is hidden while the input is still attached, then the dialog closes.
        KeyboardHelper.hideSoftInput(((DialogLockAlbumsBinding)this.getBinding()).input);
        super.dismiss();
    }
}
