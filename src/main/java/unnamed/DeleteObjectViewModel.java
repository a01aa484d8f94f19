/*
 * Tracks the edit count and VIP flag for an object-deletion editor built on ParserState.
 * refreshCount sets a lazily created int state to the stored base count plus the delete helper's
 * count. vipState starts true only when the account is VIP and VipSettings is enabled.
 * refreshCount can switch it on once if the account becomes VIP later, and disableVipState clears
 * both the state and the setting.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.IntState;

public class DeleteObjectViewModel extends ParserState {
    public BubbleTip bubbleTip;
    public byte lastCode;
    public final com.ralbenex.photoeraser.controller.deleteobject.DeleteObjectCounter deleteHelper;
    public final boolean isAddCoin;
    public final LazyValue pEditCount;
    public boolean subStatus;
    public final StateValue vipState;
    public final StateValue tipState;

    public DeleteObjectViewModel(String logId, int mode, int changeType, String originImagePath, long time) {
        super(mode, changeType, logId, time, 0L, false, originImagePath, 0, false, 944);
        this.lastCode = 2;
        this.deleteHelper = new com.ralbenex.photoeraser.controller.deleteobject.DeleteObjectCounter(mode);
        this.isAddCoin = true;
        this.pEditCount = new LazyValue(new CountStateFactory(this, (byte) 0), null);
        // subStatus is assigned inside this expression and records whether the account was already
        // VIP at construction. The VIP flag only counts when VipSettings is enabled as well.
        this.vipState = SnapshotStateKt.mutableStateOf((subStatus = AccountManager.instance.getStatus().isVip()) && VipSettings.instance.isEnabled(), SnapshotStateKt.structuralEqualityPolicy());
        this.tipState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    }

    @Override
    public ParserState copyWith(int changeType, String logId, String originImagePath) {
        // The copy keeps this instance's mode and createTime and takes the change type, log id and
        // image path from the arguments.
        return new DeleteObjectViewModel(logId, mode, changeType, originImagePath, createTime);
    }

    @Override
    public final int getCoinCount() {
        // isAddCoin is final and set true in the constructor, so this always returns 1.
        byte code = 1;
        if (!isAddCoin) {
            byte zero = 0;
            code = zero;
        }
        return code;
    }

    @Override
    public final long getTime(boolean flag) {
        // The flag is ignored, and editTime is returned either way.
        return editTime;
    }

    public final void disableVipState() {
        if (isVipStateEnabled()) {
            setVipStateEnabled(false);
            VipSettings settings = VipSettings.instance;
            // Besides clearing the local state, this writes false into VipSettings through its
            // second property delegate.
            VipSettings.enabledDelegate.setValue(VipSettings.properties[1], settings, Boolean.FALSE);
        }
    }

    public int getBaseCount() {
        return EditCountStore.instance.getCount();
    }

    public boolean isVipStateEnabled() {
        return (Boolean) vipState.getValue();
    }

    public final void refreshCount() {
        boolean vip = AccountManager.instance.getStatus().isVip();
        Object[] args = new Object[1];
        int base = getBaseCount();
        // Example: a stored base of 5 and a helper count of 2 give 7, which is logged and written
        // into pEditCount.
        int total = deleteHelper.getCount() + base;
        args[0] = total;
        LogUtils.log(args);
        ((IntState) pEditCount.getValue()).setIntValue(total);
        // This branch runs only on the first refresh that sees VIP after a non-VIP start. It then
        // makes vipState follow VipSettings.isEnabled(), and later refreshes skip it.
        if (vip && !subStatus) {
            subStatus = true;
            setVipStateEnabled(VipSettings.instance.isEnabled());
        }
    }

    public void setBaseCount(int count) {
        EditCountStore.instance.setCount(count);
    }

    public void setVipStateEnabled(boolean enabled) {
        vipState.setValue(enabled);
    }
}
