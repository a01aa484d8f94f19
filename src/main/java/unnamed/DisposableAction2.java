/*
 * One Disposable2 whose dispose tears down a different target depending on the kind set at
 * construction. Depending on kind, it detaches listeners, callbacks, scopes and view models,
 * dismisses a dialog, or closes and disposes owned objects. The target is cast to the type each
 * kind expects, so a mismatched kind and target fails with ClassCastException. A kind with no case
 * here, such as 8, does nothing.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.ralbenex.puzzle.PuzzleActivity;
import com.telsatec.oneclickcutout.OneClickCutoutActivity;
import com.telsatec.oneclickcutout.OneClickCutoutViewModel;

public final class DisposableAction2 implements Disposable2 {

	public final byte kind;
	public final Object target;

	public DisposableAction2(Object unit, byte kind) {
		this.kind = kind;
		this.target = unit;
	}

	public final void dispose() {

		switch (kind) {
			case 0:
				ImageResource image0 = (ImageResource)target;

				CollectionManager collector0 = image0.memoryCache;
				// Throws NullPointerException if the image has no memory cache.
				collector0.getClass();

				collector0.observers.remove(image0);
				break;
			case 1:
				PendingResultHolder holder = (PendingResultHolder)target;
				holder.result = null;
				break;
			case 2:
				LazyPrefetcher mgr = (LazyPrefetcher)target;
				CacheEditor binder0 = mgr.composer;
				// Clears the old composer's flag first, since the field is nulled right after.
				if (binder0 != null)
					binder0.flag = false;
				mgr.composer = null;
				break;
			case 3:
				OutlineSelectionState panel = (OutlineSelectionState)target;

        		panel.scope = null;
        		break;
        	case 4:
				PopupDialog box = (PopupDialog)target;
				box.dismiss();
				StateStore holder0 = box.stateStore;
				holder0.release();
				break;
			case 5:
				// Kinds 5 and 6 both unregister the handler from NetworkUtils.
				NetworkUtils.unregister((ConnectionEventHandler)target);
				break;
			case 6:
				NetworkUtils.unregister((ConnectionEventHandler)target);
				break;
			case 7:
				FuContainer view = (FuContainer)target;
                view.detach();
                break;
			// case 8 (OneKeyBeautifyFragment.styleState cleared) is OneKeyBeautifyFragment.SheetContent.
			case 9:
				OneClickCutoutActivity activity = (OneClickCutoutActivity)target;

        		OneClickCutoutViewModel model0 = activity.getViewModel();
        		model0.setListener(null);

        		break;
        	case 10:
				MediaPermissionManager jsonSlice0 = (MediaPermissionManager)target;
        		jsonSlice0.mediaType = null;
        		jsonSlice0.context = null;
        		break;
        	case 11:
				OneKeyBeautifyViewModel model1 = (OneKeyBeautifyViewModel)target;
        		model1.setConfirmInstallLauncher(null);
        		break;
        	case 12:
				PuzzleActivity activity0 = (PuzzleActivity)target;
			    PuzzleViewModel model2 = activity0.viewModel;
			    if (model2 == null) {
			        // Throws if the activity's view model was never set, instead of skipping the
			        // cleanup.
			        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
			        throw null;
			    }
			    model2.setLoadingDialog(null);
			    break;
			case 13:
				PhotoEraseProcessor input0 = (PhotoEraseProcessor)target;
				input0.coroutineScope = null;
				break;
			case 14:
				PhotoRectifyView imgView = (PhotoRectifyView)target;
				imgView.controller = null;
				break;
			case 15:
				CloneState2 state = (CloneState2)target;
				state.close();
				break;
			case 16:
				FileAnalyzerCacheLoader cache = (FileAnalyzerCacheLoader)target;
				cache.dispose();
				break;
			case 17:
				CallbackHolder state2 = (CallbackHolder)target;
				state2.callback = null;
				break;
			case 18:
				MaskEditor editor = (MaskEditor)target;
				editor.primaryListener = null;
				editor.secondaryListener = null;
				break;
			case 19:
				StickerTouchController controller = (StickerTouchController)target;
		        NoOpCallback callback000 = NoOpCallback.INSTANCE;
		        controller.getClass();
		        // Swaps in a no-op callback rather than null, so the field is never left null.
		        controller.onStickerEmpty = callback000;
		        break;
		    case 20:
				StrokeController panel2 = (StrokeController)target;
		        panel2.pendingStroke = null;
		        break;
		    case 21:
				OutputWriter writer0 = (OutputWriter)target;
		        writer0.setOnDone(null);
		        break;
		    case 22:
				FloatHost host = (FloatHost)target;
		        WatermarkEditor editor2 = host.getEditor();
		        WatermarkStyleController controller2 = editor2.listener;
		        // The style controller loses its delegate before the editor drops it; with no
		        // listener, only the field is cleared.
		        if (controller2 != null) {
					controller2.setDelegate(null);
				}
		        editor2.listener = null;
		        break;
		    // The default (kind 23, BodyBeautifyFragment9's eraserViewModel cleared) is ActionHandler4 kind 1.
		}
    }
}
