/*
 * Composable body for bg6 that shows a prompt panel when its Boolean argument is true and a hair
 * edit panel otherwise, passing the stored settings and callbacks through. The two branches use
 * different replace-group keys, so switching between them replaces one panel's slots rather than
 * reusing them.
 */
package unnamed;

import android.content.Context;
import com.ralbenex.telsatec.impl.VipConfig;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class VipAwareContent implements bg6 {
    public final HairGenerator settings;
    public final Function0 vipState;
    public final Function0 labelState;
    public final Function0 iconState;
    public final Function1 onClick;
    public final Function1 onLongClick;
    public final Function0 onDismiss;
    public final Function2 content;

    public VipAwareContent(HairGenerator settings, Function0 vipState, Function0 labelState, Function0 iconState, Function1 onClick,
            Function1 onLongClick, Function0 onDismiss, Function2 content) {
        this.settings = settings;
        this.vipState = vipState;
        this.labelState = labelState;
        this.iconState = iconState;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onDismiss = onDismiss;
        this.content = content;
    }

    @Override
    public final Object k(Object obj1, Object obj2, Object obj3, Object obj4) {
        t30 anim = (t30) obj1;
        boolean visible = (Boolean) obj2;
        Composer composer = (Composer) obj3;
        int arg = (Integer) obj4;
        // Only null-checks the animation scope, which is not used further.
        anim.getClass();
        // If the caller left the visible bits unset, 32 marks visible as changed and 16 as
        // unchanged.
        if ((arg & 0x30) == 0) {
            arg |= ((ComposerImpl) composer).changed(visible) ? 32 : 16;
        }
        // Skips only when arg & 0x91 equals 144. For example, 0x90 skips, but 0x10 alone, or any
        // arg with bit 1 set, still runs.
        boolean shouldCompose = (arg & 0x91) != 144;
        int force = arg & 1;
        ComposerImpl al = (ComposerImpl) composer;
        if (al.shouldExecute(shouldCompose, force)) {
            HairGenerator settings = this.settings;
            if (visible) {
                al.startReplaceGroup(1083711322);
                Context context = (Context) al.consume(wv.b);
                boolean promptEnabled = VipConfig.isPromptEnabled();
                // The prompt shows only when prompts are enabled and the user is not VIP. VIP
                // status is read again for the vip argument.
                boolean showPrompt = promptEnabled && !UserCenter.manager.getUser().isVip();
                boolean vip = UserCenter.manager.getUser().isVip();
                boolean contextChanged = al.changedInstance(context);
                Object openVip = al.rememberedValue();
                // The la opener is rebuilt only when the Context instance changes.
                if (contextChanged || openVip == e03.a) {
                    openVip = new la(context, (byte) 4);
                    al.updateRememberedValue(openVip);
                }
                VipPromptPanel.render(settings, showPrompt, vip, (Function0) openVip, al, 8);
                al.endReplaceGroup();
            } else {
                al.startReplaceGroup(1084295331);
                // Passes settings and all stored callbacks and content unchanged, with 70 as the
                // flags argument.
                HairEditPanel.render(x9e.c(Modifier.Companion, 1.0F), settings, vipState, this.labelState, iconState, onClick,
                        this.onLongClick, onDismiss, this.content, al, 70);
                al.endReplaceGroup();
            }
        } else {
            al.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
