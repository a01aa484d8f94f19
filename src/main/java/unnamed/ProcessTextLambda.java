/*
 * Packs several callbacks into one Function5, chosen by the kind byte. Kinds 0 and 1 are
 * composable wrappers: they fold change checks of their three inputs into a flags word, then
 * either render ScopedResourceUi.content or skip the group. Kind 2 builds one of two node types
 * from the same four arguments. Any other kind opens a text-processing activity, passing it the
 * selected part of a character sequence.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function5;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public final class ProcessTextLambda implements Function5 {
    public final byte kind;

    public ProcessTextLambda(byte kind) {
        this.kind = kind;
    }


    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5) {
        int t;
        boolean selectionMode;
        int truce1;
        switch (this.kind) {
            case 0: {
                ScopedResource scopedResource = (ScopedResource) p1;
                BrushState brush1 = (BrushState) p2;
                Function0 function0 = (Function0) p3;
                Composer composer = (Composer) p4;
                t = (Integer) p5;
                // Each input has its own bit field in t. When the field's bits (6 for the first
                // input) are zero, a change check fills it with 4 (changed) or 2 (unchanged). Bit
                // 8 chooses changedInstance over changed. For example, t = 0 with a changed
                // resource gives truce1 = 4.
                if ((t & 6) == 0) {
                    truce1 = t | (((t & 8) == 0 ? ((ComposerImpl) composer).changed(scopedResource) : ((ComposerImpl) composer).changedInstance(scopedResource)) ? 4 : 2);
                } else {
                    truce1 = t;
                }
                if ((t & 48) == 0) {
                    truce1 |= ((t & 64) == 0 ? ((ComposerImpl) composer).changed(brush1) : ((ComposerImpl) composer).changedInstance(brush1)) ? 32 : 16;
                }
                if ((t & 384) == 0) {
                    truce1 |= ((ComposerImpl) composer).changedInstance(function0) ? 256 : 128;
                }
                // Mask 1171 is 1024 + 128 + 16 + 2 + 1. selectionMode is false only when bits 2,
                // 16, 128 and 1024 are all set and bit 1 is clear, which lets shouldExecute skip
                // the content. Any input whose changed() returned true clears its low bit and
                // forces execution.
                if (((truce1 & 1171) != 1170)) {
                    selectionMode = true;
                } else {
                    selectionMode = false;
                }
                if (((ComposerImpl) composer).shouldExecute(selectionMode, truce1 & 1)) {
                    // 1022 keeps bits 1 to 9, the three inputs' fields, and drops bit 0 and higher
                    // bits.
                    ScopedResourceUi.content(scopedResource, brush1, function0, (ComposerImpl) composer, truce1 & 1022);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Identical to kind 0.
            case 1: {
                ScopedResource scopedResource2 = (ScopedResource) p1;
                BrushState brush2 = (BrushState) p2;
                Function0 function0 = (Function0) p3;
                Composer composer2 = (Composer) p4;
                t = (Integer) p5;
                if ((t & 6) == 0) {
                    truce1 = t | (((t & 8) == 0 ? ((ComposerImpl) composer2).changed(scopedResource2) : ((ComposerImpl) composer2).changedInstance(scopedResource2)) ? 4 : 2);
                } else {
                    truce1 = t;
                }
                if ((t & 48) == 0) {
                    truce1 |= ((t & 64) == 0 ? ((ComposerImpl) composer2).changed(brush2) : ((ComposerImpl) composer2).changedInstance(brush2)) ? 32 : 16;
                }
                if ((t & 384) == 0) {
                    truce1 |= ((ComposerImpl) composer2).changedInstance(function0) ? 256 : 128;
                }
                if (((truce1 & 1171) != 1170)) {
                    selectionMode = true;
                } else {
                    selectionMode = false;
                }
                if (((ComposerImpl) composer2).shouldExecute(selectionMode, truce1 & 1)) {
                    ScopedResourceUi.content(scopedResource2, brush2, function0, (ComposerImpl) composer2, truce1 & 1022);
                } else {
                    ((ComposerImpl) composer2).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Object icon = p1;
                GuideHighlightState extraNumber = (GuideHighlightState) p2;
                TitleSource title = (TitleSource) p3;
                String switchState = (String) p4;
                TextLayoutFactory color = (TextLayoutFactory) p5;
                // p1 must be non-null. Only an Integer equal to 1 selects ImageExportNode;
                // anything else, including a Long 1, gives TrackInfoProvider.
                if (icon.equals(Integer.valueOf(1))) {
                    return new ImageExportNode(extraNumber, title, switchState, color);
                } else {
                    return new TrackInfoProvider(extraNumber, title, switchState, color);
                }
            }
            default: {
                Context context1 = (Context) p1;
                ResolveInfo resolveInfo = (ResolveInfo) p2;
                selectionMode = ((Boolean) p3).booleanValue();
                CharSequence chars = (CharSequence) p4;
                TextConstants interact = (TextConstants) p5;
                // The selection's start and end are unpacked from packedValue, and the copied
                // substring is what the activity receives.
                String valueOf = chars.subSequence(TextConstants.start(interact.packedValue), TextConstants.end(interact.packedValue)).toString();

                // An explicit component from the ResolveInfo targets one handler. The Boolean from
                // p3 sets the read-only extra, and a null p3 would already have failed on
                // unboxing.
                context1.startActivity(new Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain").putExtra("android.intent.extra.PROCESS_TEXT_READONLY", selectionMode).setClassName(resolveInfo.activityInfo.packageName, resolveInfo.activityInfo.name).putExtra("android.intent.extra.PROCESS_TEXT", valueOf));
                return Unit.INSTANCE;
            }
        }
    }
}
