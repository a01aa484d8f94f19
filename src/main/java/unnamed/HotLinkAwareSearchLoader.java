/*
 * Adapts BackgroundListItem objects to the ListItemLoader contract for a background search list.
 * It exposes each item's id, enabled state, load state, selectability and loader factory. In
 * select, it refuses to load an item whose search style disallows hotlinking unless the disk cache
 * check leaves its state at 1. Loading goes through loadContent, and a suspension from it is
 * passed back to the caller.
 */
package unnamed;

import kotlin.Unit;

import com.ralbenex.codeutils.ToastUtils;

import android.app.Application;
import android.content.Context;

import com.zalnero.removal.R;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class HotLinkAwareSearchLoader extends ListItemLoader {
    public final BackgroundEditorController hotLinkConfig;

    public HotLinkAwareSearchLoader(BackgroundEditorController backgroundEditorController, Application application, SuspendLambdaImpl suspendLambdaImpl, CoroutineScopeWrapper coroutineScopeWrapper, CameraControllerAction cameraControllerAction) {
        super(application, suspendLambdaImpl, coroutineScopeWrapper, cameraControllerAction, null, 64);
        this.hotLinkConfig = backgroundEditorController;
    }

    @Override // unnamed.ListItemLoader
    public final AnimatedValue2 enabledState(Object obj, Composer composer, int i) {
        SearchListItem item = (BackgroundListItem) obj;
        ComposerImpl composerState = (ComposerImpl) composer;
        // The group opened here must be closed by the endReplaceGroup below, with renderContent
        // running inside it. The flags passed keep the caller's bits under 0xe and add 8, so i = 6
        // gives 14.
        composerState.startReplaceGroup(-729253437);
        item.renderContent(composerState, i & 0xe | 8);
        MutableValue enabled = item.enabled;
        composerState.endReplaceGroup();
        return enabled;
    }

    @Override // unnamed.ListItemLoader
    public final Object keyOf(Object obj) {
        return ((BackgroundListItem) obj).id;
    }

    @Override // unnamed.ListItemLoader
    public final AnimatedValue2 stateOf(Object obj, Composer composer, int i) {
        SearchListItem item = (BackgroundListItem) obj;
        ComposerImpl composerState = (ComposerImpl) composer;
        composerState.startReplaceGroup(-1866360445);
        MutableIntValue state = item.state;
        composerState.endReplaceGroup();
        return state;
    }

    @Override // unnamed.ListItemLoader
    public final BitmapLoader2 createLoader(Context context, Object obj) {
        SearchListItem item = (BackgroundListItem) obj;
        // getClass works as a null check, so a null context throws here before the item's loader
        // factory is called.
        context.getClass();
        return item.loader.create(context, item);
    }

    @Override // unnamed.ListItemLoader
    public final Object select(Object obj, StateMachineCoroutine2 stateMachineCoroutine2) {
        SearchListItem item = (BackgroundListItem) obj;
        boolean hasCollection = item.hasCollection();
        Unit unit = Unit.INSTANCE;
        // Items that have a collection, have no parsed style, or have a style that allows
        // hotlinking go straight to loading.
        if (!hasCollection) {
            SearchStyle searchStyle = BeautyUtils3.parseSearchField(item);
            if (searchStyle != null && !SearchStyle.isAllowHotlinking(searchStyle.styleCode)) {
                item.checkDiskCache(this.hotLinkConfig.searchConfig.diskCache);
                // State is read after checkDiskCache; any value other than 1 shows the toast and
                // returns Unit without loading.
                if (item.state.getIntValue() != 1) {
                    ToastUtils.showToastRes(R.string.bg_search_no_allow_hot_link);
                    return unit;
                }
            }
        }
        Object result = item.loadContent(stateMachineCoroutine2);
        // COROUTINE_SUSPENDED is returned as is so the caller suspends too; a finished result is
        // replaced by Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return unit;
    }

    @Override // unnamed.ListItemLoader
    public final boolean isSelectable(Object obj) {
        return ((BackgroundListItem) obj).selectable;
    }
}
