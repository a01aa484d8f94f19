/*
 * Each invoke makes exactly one composable call, passing the three captured callbacks in the same
 * order, and then returns Unit.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * The skin model's failed-download dialog's lambdas (SkinToneDownloadDialogs, which names them
 * DialogLambdas): kind 1 is the dialog's content (downloadFailedContent), kind 0 that content's
 * restart, any other the dialog's restart (downloadFailedDialog), each with changed 1. Kind 1 first
 * lets the composer decide whether to run.
 */
public final class SkinToneDialogContent implements Function2 {
    public final byte kind;
    public final Function0 content;
    public final Function0 body;
    public final Function0 fallback;

    /**
     * Fixes kind at 1, so this constructor always makes the content lambda.
     */
    public SkinToneDialogContent(Function0 content, Function0 body, Function0 fallback) {
        super();
        this.kind = 1;
        this.content = content;
        this.body = body;
        this.fallback = fallback;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Function0 fallback = this.fallback;
        Function0 body = this.body;
        Function0 content = this.content;
        Composer composer = (Composer)composerArg;
        final Integer n = (Integer)changed;
        switch (kind) {
            case 0: {
                // getClass() only null-checks changed; the call passes updateChangedFlags(1)
                // whatever its value.
                n.getClass();
                SkinToneDownloadDialogs.downloadFailedContent(content, body, fallback, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            }
            case 1: {
                final ComposerImpl composerImpl = (ComposerImpl)composer;
                // The first argument is true unless the low two bits of changed are exactly 2, and
                // the second is its low bit. changed 2 gives false and 0, while 3 gives true and
                // 1; when shouldExecute refuses, the group is skipped to its end.
                if (composerImpl.shouldExecute((n & 0x3) != 0x2, n & 0x1)) {
                    // The content runs with changed 0 here, unlike the two restart branches.
                    SkinToneDownloadDialogs.downloadFailedContent(content, body, fallback, composerImpl, 0);
                }
                else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            }

            default: {
                n.getClass();
                SkinToneDownloadDialogs.downloadFailedDialog(content, body, fallback, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            }
        }
        return unit;
    }

    /**
     * Lets the caller pick the kind, which is how the two restart lambdas are made.
     */
    public SkinToneDialogContent(byte kind, int flags, Function0 content, Function0 body, Function0 fallback) {
        this.kind = kind;
        this.content = content;
        this.body = body;
        this.fallback = fallback;
    }
}
