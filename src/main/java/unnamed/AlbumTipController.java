package unnamed;

import kotlin.jvm.functions.Function0;

import com.zalnero.removal.R;
import com.tencent.mmkv.MMKV;

public class AlbumTipController implements TipContent {
    public final StateHolder visibleState;
    public final int iconRes = R.mipmap.ic_album_guide_ai_hair;
    public final int textRes = R.string.album_tip_ai_hair;

    public AlbumTipController() {
        MMKV mmkv = MMKVHolder.instance;
        String key = Enums.keyFor("_album_tip", 0);
        this.visibleState = androidx.compose.runtime.c.f(MMKVHolder.instance.getBoolean(key, true));
    }

    public int getIconRes() {
        return this.iconRes;
    }

    public int getTextRes() {
        return this.textRes;
    }

    public StateHolder getVisibleState() {
        return this.visibleState;
    }

    @Override
    public final void render(boolean z, UiComposer composer, int i) {
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        composerImpl.startGroup(-182307864);
        if (!z) {
            composerImpl.endGroup(false);
            return;
        }
        if (!((Boolean) getVisibleState().getValue()).booleanValue()) {
            composerImpl.startGroup(2000439898);
            composerImpl.endGroup(false);
        } else {
            composerImpl.startGroup(2000282294);
            boolean changed = composerImpl.changed(this);
            Object remembered = composerImpl.rememberedValue();
            if (changed || remembered == ComposeEmptyKeys.empty) {
                FunctionReferenceAction dismissAction = new FunctionReferenceAction(0, this, AlbumTipController.class, "dismiss", "dismiss()V", 0, (byte) 12);
                composerImpl.updateRememberedValue(dismissAction);
                remembered = dismissAction;
            }
            Offsets.showPopup((Function0) ((KPropertyAccessor) remembered), null, ComposableLambdas.composableLambda(1492742673, new ComposableBody(this, (byte) 4), composerImpl), composerImpl, 384, 2);
            composerImpl.endGroup(false);
        }
        composerImpl.endGroup(false);
    }

    public void dismiss() {
        getVisibleState().setValue(Boolean.FALSE);
        MMKV mmkv = MMKVHolder.instance;
        String key = Enums.keyFor("_album_tip", 0);
        MMKVHolder.instance.putBoolean(key, false);
    }
}
