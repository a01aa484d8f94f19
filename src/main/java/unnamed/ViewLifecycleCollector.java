/*
 * Callback for the image export screen. Mode 0 takes an Integer, hides loading, then launches
 * AlbumCoroutine with that value in the view lifecycle scope and attaches a mode-1 instance as its
 * completion handler. Any mode other than 0 calls showLoading.
 */
package unnamed;

import androidx.lifecycle.LifecycleKt;

import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;

import kotlin.jvm.functions.Function1;

public final class ViewLifecycleCollector implements Function1 {
    public final ExportImageFragment2 fragment;
    public final byte mode;

    public ViewLifecycleCollector(ExportImageFragment2 exportImageFragment2, byte b) {
        this.mode = b;
        this.fragment = exportImageFragment2;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object p1) {
        Unit unit = Unit.INSTANCE;
        ExportImageFragment2 exportImageFragment2 = this.fragment;
        switch (this.mode) {
            case 0:
                int intValue = (Integer) p1;
                exportImageFragment2.hideLoading();
                LifecycleHolder viewLifecycleOwner = exportImageFragment2.getViewLifecycleOwner();
                // The completion handler runs whether the job finishes, fails or is cancelled when
                // the view lifecycle ends.
                BuildersKt.launch$default(LifecycleKt.getCoroutineScope(viewLifecycleOwner.getLifecycle()), null, null, new AlbumCoroutine(intValue, exportImageFragment2, null, (byte) 8), 3).invokeOnCompletion(new ViewLifecycleCollector(exportImageFragment2, (byte) 1));
                break;
            default:
                exportImageFragment2.showLoading();
                break;
        }
        return unit;
    }
}
