/*
 * Shows a one-time album tip popup with the AI hair icon and text, and remembers its dismissal in
 * MMKV. Visibility lives in Compose snapshot state, seeded from the stored flag, which defaults to
 * true. render shows the popup only while both its flag argument and that state are true. dismiss
 * clears the state and persists false, so later controllers start hidden.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function0;

import com.zalnero.removal.R;
import com.tencent.mmkv.MMKV;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public class AlbumTipController implements TipContent {
    /**
     * Observable state, so writing false in dismiss makes the next recomposition drop the popup.
     */
    public final StateHolder visibleState;
    public final int iconRes = R.mipmap.ic_album_guide_ai_hair;
    public final int textRes = R.string.album_tip_ai_hair;

    public AlbumTipController() {
        MMKV mmkv = MMKVHolder.instance;
        // Built with the same key expression as in dismiss. If only one of them changes, a
        // dismissed tip would show again on the next launch.
        String key = Enums.keyFor("_album_tip", 0);
        this.visibleState = SnapshotStateKt.mutableStateOf(MMKVHolder.instance.getBoolean(key, true), SnapshotStateKt.structuralEqualityPolicy());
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

    /**
     * Every startReplaceGroup is matched by an endReplaceGroup on each path, including the early
     * return.
     */
    @Override
    public final void render(boolean z, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceGroup(-182307864);
        if (!z) {
            composerImpl.endReplaceGroup();
            return;
        }
        if (!((Boolean) getVisibleState().getValue()).booleanValue()) {
            composerImpl.startReplaceGroup(2000439898);
            composerImpl.endReplaceGroup();
        } else {
            composerImpl.startReplaceGroup(2000282294);
            // The dismiss callback is cached in the composition. It is rebuilt only when this
            // controller changes or nothing was remembered yet, so recompositions hand showPopup
            // the same object.
            boolean changed = composerImpl.changed(this);
            Object remembered = composerImpl.rememberedValue();
            if (changed || remembered == Composer.Companion.getEmpty()) {
                FunctionReferenceAction dismissAction = new FunctionReferenceAction(0, this, AlbumTipController.class, "dismiss", "dismiss()V", 0, (byte) 12);
                composerImpl.updateRememberedValue(dismissAction);
                remembered = dismissAction;
            }
            // The remembered dismiss reference becomes the popup's dismiss callback. The body is a
            // composable lambda built from this controller. The trailing ints are passed through
            // unchanged.
            Offsets.showPopup((Function0) ((KPropertyAccessor) remembered), null, ComposableLambdas.composableLambda(1492742673, new ComposableBody(this, (byte) 4), composerImpl), composerImpl, 384, 2);
            composerImpl.endReplaceGroup();
        }
        composerImpl.endReplaceGroup();
    }

    public void dismiss() {
        // Updates the state first so an open popup disappears right away, then writes false under
        // the same key so later instances start hidden.
        getVisibleState().setValue(Boolean.FALSE);
        MMKV mmkv = MMKVHolder.instance;
        String key = Enums.keyFor("_album_tip", 0);
        MMKVHolder.instance.putBoolean(key, false);
    }
}
