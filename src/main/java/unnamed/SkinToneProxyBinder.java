package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The skin-tone page's listener for its draw proxy (BodyBeautifyFragment10's registerListener): binds
 * the proxy to the editor once both exist. Moved out of FilterAdjustFunction, where it was case 9.
 */
public final class SkinToneProxyBinder implements Function2 {
    @Override
    public final Object invoke(Object first, Object second) {
        Unit unit = Unit.INSTANCE;
        SkinToneEditor editor = (SkinToneEditor) first;
        SkinToneTouchDrawProxy proxy = (SkinToneTouchDrawProxy) second;

        editor.getClass();
        proxy.getClass();

        // The render task is created once per proxy and reused on later calls.
        if (proxy.conflateTask == null) {
            SkinToneRenderTask task = new SkinToneRenderTask(editor, editor);
            task.setListener(new SkinToneRenderListener(proxy));
            proxy.conflateTask = task;
        }
        // The processor must be set before the mask is enabled and the state is refreshed.
        editor.processor = proxy;
        editor.setMaskEnabled(editor.frozen, true);
        editor.refreshState();

        if (editor.pendingStart) {
            // The flag is cleared before starting, so a queued start runs only once.
            editor.pendingStart = false;
            editor.startMaskComputation();
        }
        return unit;
    }
}
