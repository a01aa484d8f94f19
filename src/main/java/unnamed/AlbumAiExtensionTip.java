/*
 * Shows an "AI extension" tip in the album and remembers when it is dismissed. The constructor
 * reads a persisted flag from the MMKV store, defaulting to true (shown), and wraps it in Compose
 * observable state so the UI recomposes when it changes. dismissTip flips that state to false and
 * writes false back, so the tip stays hidden on later launches. Both methods log the tag with the
 * current value.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import com.zalnero.removal.R;
import com.tencent.mmkv.MMKV;

public final class AlbumAiExtensionTip extends AlbumTipController {

    public final StateHolder tipState;
    public final int iconRes;
    public final int textRes;

    public AlbumAiExtensionTip() {
        MMKV mmkv = KvStore.mmkv;
        Object[] logArgs = new Object[2];
        logArgs[0] = "AiExtensionStrategy";
        // This key must stay identical to the one built in dismissTip, or the dismissal would be
        // written where the constructor never reads it.
        String key = CodeHelpers.prefixedKey("_album_tip", 2);
        this.tipState = SnapshotStateKt.mutableStateOf(KvStore.mmkv.getBoolean(key, true), SnapshotStateKt.structuralEqualityPolicy());
        this.iconRes = R.mipmap.ic_album_guide_ai_extension;
        this.textRes = R.string.album_tip_ai_extension;
        logArgs[1] = this.tipState.getValue();
        LogUtils.log(logArgs);
    }

    @Override
    public final int getIconRes() {
        return this.iconRes;
    }

    @Override
    public final int getTextRes() {
        return this.textRes;
    }

    @Override
    public final StateHolder getVisibleState() {
        return this.tipState;
    }

    @Override
    public final void dismissTip() {
        Boolean hidden = Boolean.FALSE;
        Object[] logArgs = new Object[2];
        logArgs[0] = "AiExtensionStrategy";
        StateHolder state = this.tipState;
        // The state is updated before the write so the UI hides the tip at once; the log
        // afterwards records false.
        state.setValue(hidden);
        MMKV mmkv = KvStore.mmkv;
        String key = CodeHelpers.prefixedKey("_album_tip", 2);
        KvStore.mmkv.putBoolean(key, false);
        logArgs[1] = state.getValue();
        LogUtils.log(logArgs);
    }
}
