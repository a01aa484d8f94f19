/*
 * Two Compose callbacks share one artist fragment. Kind 0 is a composable body: it reads the
 * loading flag and panel state, remembers a coroutine scope and three Function1 handlers, and
 * renders the analysis panel. It passes a kind-1 instance of this same class as the panel's
 * Function2 handler. Kind 1 receives parameters and a permission flag. It either requests
 * permissions or, when online, stores the parameters and applies them as the image source.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

import android.content.Context;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public final class ComposeLambda7 implements Function2 {
    public final byte kind;

    public final AiArtistFragment state;

    public ComposeLambda7(AiArtistFragment aiArtistFragment, byte b) {
        this.kind = b;
        this.state = aiArtistFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        AiArtistFragment aiArtistFragment = this.state;
        switch (b) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                Unit unit = Unit.INSTANCE;
                // z is false only when the two low bits of the flags equal 2; for example, 6 gives
                // 6 & 3 == 2. In that case shouldExecute lets the composer decide whether the body
                // may be skipped.
                boolean z = (intValue & 3) != 2;
                int i = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(z, i)) {
                    Context context = (Context) composerImpl.consume(CompositionLocals2.localContext);
                    // Remembered slots are read in a fixed order on every composition. Adding,
                    // removing or reordering a remember block would hand each block another
                    // block's stored value.
                    Object M = composerImpl.rememberedValue();
                    Object emptyMarker = Composer.Companion.getEmpty();
                    // The scope is created once, on the first composition while the slot is still
                    // empty. It is never rebuilt, because no input is checked for it.
                    if (M == emptyMarker) {
                        M = ComposeRuntimeHelper.rememberScope(composerImpl);
                        composerImpl.updateRememberedValue(M);
                    }
                    CoroutineScope coroutineScope2 = (CoroutineScope) M;
                    ImageGeneratorViewModel artistViewModel = aiArtistFragment.getArtistViewModel();
                    boolean booleanValue = ((Boolean) artistViewModel.isLoading.getValue()).booleanValue();
                    ImageGeneratorViewModel artistViewModel2 = aiArtistFragment.getArtistViewModel();
                    ArtistPanelState panelState = (ArtistPanelState) aiArtistFragment.uiState.getValue();
                    // The bitwise or, rather than ||, makes all three changedInstance calls run
                    // and update their slots, even when an earlier one has already reported a
                    // change.
                    boolean h = composerImpl.changedInstance(aiArtistFragment) | composerImpl.changedInstance(coroutineScope2) | composerImpl.changedInstance(context);
                    Object M2 = composerImpl.rememberedValue();
                    if (h || M2 == emptyMarker) {
                        M2 = new SwitchFunction3(aiArtistFragment, coroutineScope2, context);
                        composerImpl.updateRememberedValue(M2);
                    }
                    Function1 function1 = (Function1) M2;
                    boolean h2 = composerImpl.changedInstance(aiArtistFragment);
                    Object M3 = composerImpl.rememberedValue();
                    if (h2 || M3 == emptyMarker) {
                        M3 = new ArtistBackPressHandler(aiArtistFragment, (byte) 2);
                        composerImpl.updateRememberedValue(M3);
                    }
                    Function1 function12 = (Function1) M3;
                    boolean h3 = composerImpl.changedInstance(aiArtistFragment) | composerImpl.changedInstance(context);
                    Object M4 = composerImpl.rememberedValue();
                    if (h3 || M4 == emptyMarker) {
                        M4 = new TaggedInvokeLambda(aiArtistFragment, context, (byte) 1);
                        composerImpl.updateRememberedValue(M4);
                    }
                    Function1 function13 = (Function1) M4;
                    boolean h4 = composerImpl.changedInstance(aiArtistFragment);
                    Object M5 = composerImpl.rememberedValue();
                    if (h4 || M5 == emptyMarker) {
                        M5 = new ComposeLambda7(aiArtistFragment, (byte) 1);
                        composerImpl.updateRememberedValue(M5);
                    }
                    AiStatusKt.ShowAnalysisPanel(booleanValue, artistViewModel2, panelState, function1, function12, function13, (Function2) M5, composerImpl, 576);
                } else {
                    // When the body is skipped, the previously emitted group is kept and no
                    // handler is rebuilt.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            default:
                ArtistParams artistParams = (ArtistParams) obj;
                boolean booleanValue2 = ((Boolean) obj2).booleanValue();
                // This throws NullPointerException when the parameters are null, before any branch
                // runs.
                artistParams.getClass();
                if (booleanValue2) {
                    // A true flag only requests permissions; the parameters are not stored in that
                    // case.
                    aiArtistFragment.requestPermissions();
                } else {
                    // Offline calls leave the view model unchanged and show the error notifier
                    // instead.
                    if (NetworkUtils.isConnected()) {
                        aiArtistFragment.getArtistViewModel().uiState.setValue(artistParams);
                        aiArtistFragment.applyImageSource((ArtistParams) aiArtistFragment.getArtistViewModel().uiState.getValue());
                    } else {
                        ((ErrorNotifier) aiArtistFragment.errorHandler.getValue()).show();
                    }
                }
                // Returns the inverse of the flag: false after a permission request, and true
                // after either the online or the offline branch.
                return Boolean.valueOf(!booleanValue2);
        }
    }
}
