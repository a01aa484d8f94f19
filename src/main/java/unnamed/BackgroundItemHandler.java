/*
 * Contract for a background picker. Implementers supply the title, style, scope, editor and
 * selection. The defaults read lock and thumbnail data from BackgroundBean items, load images
 * through Coil's shared loader and keep a boolean state per composition.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import kotlin.Unit;

import android.content.Context;
import coil.Coil;
import coil.ImageLoader;

import com.ralbenex.database.bean.BackgroundBean;

import java.util.Objects;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public interface BackgroundItemHandler {
    default State rememberFlagState(Object item, Composer composer, int mask) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // endReplaceGroup must close this group on every path, or the composer's group stack is
        // left unbalanced.
        composerImpl.startReplaceGroup(1534533390);
        Object rememberedValue = composerImpl.rememberedValue();
        // On first composition the slot holds the empty marker, so a false state is created and
        // stored. Later recompositions get the same state object back.
        if (rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            composerImpl.updateRememberedValue(rememberedValue);
        }
        MutableState mutableState = (MutableState) rememberedValue;
        composerImpl.endReplaceGroup();
        return mutableState;
    }

    ItemEditor getEditor();

    default Object getSmallImage(Object obj) {
        // Only BackgroundBean items carry a thumbnail. Any other object, null included, yields
        // null.
        if (obj instanceof BackgroundBean) {
            return ((BackgroundBean) obj).getSmall();
        }
        return null;
    }

    default ImageLoader createSource(Context context, Object obj) {
        // A null context fails here with NullPointerException, before any loader lookup.
        Objects.requireNonNull(context);
        return Coil.imageLoader(context);
    }

    Flow getStyle();

    default Object onComplete(Object obj, Continuation continuation) {
        return Unit.INSTANCE;
    }

    String getTitle();

    State renderBackground(Object obj, Composer composer, int i);

    default boolean isLocked(Object obj) {
        // Items that are not BackgroundBean, null included, count as unlocked.
        if (obj instanceof BackgroundBean) {
            return ((BackgroundBean) obj).isLock();
        }
        return false;
    }

    boolean hasFeature(String str);

    boolean isSelected(Object obj);

    void select(Object obj);

    AppConfig getScope();

    CoroutineScope getRepository();
}
