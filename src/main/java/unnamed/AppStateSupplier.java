/*
 * Supplies values or side effects for a BackgroundEditorController as a Function0, with the branch
 * fixed by the kind byte given at construction. Kind 0 turns the touch handler on, kind 1 builds a
 * ListItemScope from the image layer, kind 2 computes a boolean from three observable states, kind
 * 3 snapshots the view model's scroll state, and any other kind builds a HotLinkAwareSearchLoader.
 * Each call reads the owner's current state, so repeated calls can give different results.
 */
package unnamed;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;

import kotlin.coroutines.CoroutineContext;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import android.app.Application;

public final class AppStateSupplier implements Function0 {

    /**
     * Set once in the constructor and switched on by invoke; any value outside 0 to 3, negative
     * bytes included, takes the default branch.
     */
    public final byte kind;
    public final BackgroundEditorController owner;

    public AppStateSupplier(BackgroundEditorController owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        boolean z = true;
        BackgroundEditorController albumRepository = this.owner;
        switch (kind) {
            case 0:
                // Returns Unit because a Function0 must return a value even when it only has a
                // side effect.
                albumRepository.getTouchHandler().enabled = true;
                return Unit.INSTANCE;
            case 1:
                ImageLayer2 importLauncher = albumRepository.imageLayer;
                Application application = importLauncher.application;
                ParentScope asyncItemTextureCache = importLauncher.dispatcher;
                CoroutineContext context = Dispatchers.getDefault();
                CoroutineDispatcher ioScope = Dispatchers.getIO();
                return new ListItemScope(application, ProductListKt.createScopeWithContext(asyncItemTextureCache, ioScope));
            case 2:
                // Unboxing the getValue results throws NullPointerException if one of these states
                // holds null.
                boolean touchActive = (Boolean) albumRepository.touchActive.getValue();
                AnimatedValue2 theme = albumRepository.panelExpanded;
                // With touch active the result is just panelExpanded; otherwise it is
                // panelExpanded and not overlayHidden. Example: touchActive false, panelExpanded
                // true and overlayHidden true give false.
                if (touchActive) {
                    z = ((Boolean) theme.getValue()).booleanValue();
                } else if (!((Boolean) theme.getValue()).booleanValue() || ((Boolean) albumRepository.overlayHidden.getValue()).booleanValue()) {
                    z = false;
                }
                return z;
            case 3:
                return ((ScrollState2) albumRepository.getViewModel().scrollState.getValue()).snapshot();
            default:
                BackgroundEditorController filesSource = this.owner;
                Application application2 = filesSource.imageLayer.application;
                SuspendLambdaImpl searchBookmarkDao = new SuspendLambdaImpl(filesSource, null, (byte) 8);
                AppViewModel viewModel = filesSource.getViewModel();
                CoroutineScopeWrapper settingsRepository = viewModel.scope;
                CameraControllerAction editController = new CameraControllerAction(filesSource, (byte) 5);
                AppViewModel viewModel2 = filesSource.getViewModel();
                ListItemContext articleCacheStore = viewModel2.itemContext;
                // The loader receives the owner, its application, a new suspend lambda, the view
                // model's scope and a new camera action.
                return new HotLinkAwareSearchLoader(filesSource, application2, searchBookmarkDao, settingsRepository, editController);
        }
    }
}
