package unnamed;

import com.ralbenex.newphotofix.controller.liquify.LiquifyMeshController;
import kotlin.jvm.functions.Function2;

/**
 * The liquify panel's tool pick (kind 21), run by LiquifyAction before it moves the controller to
 * the picked mode: shows the mode's hint and answers true when the mode is refused (restore with
 * nothing to restore), which keeps the old mode; otherwise LiquifyAction moves the mode and the
 * panel's NormalSizeToggle makes that mode's brush the active one.
 */
public final class LiquifyChangeLambda implements Function2 {
    public final LiquifyFragment fragment;
    public final byte kind;

    public LiquifyChangeLambda(LiquifyFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object mode, Object controller) {
        int meshMode = ((Number) mode).intValue();
        LiquifyMeshController meshController = (LiquifyMeshController) controller;
        return Boolean.valueOf(this.fragment.showHintFor(meshMode, meshController));
    }
}
