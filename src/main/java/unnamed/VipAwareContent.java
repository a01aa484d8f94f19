package unnamed;

import android.content.Context;
import android.os.UserManager;
import com.ralbenex.telsatec.impl.VipConfig;

/**
 * Slot content that shows VipPromptPanel when visible is true and HairEditPanel otherwise, passing
 * the held states and callbacks through.
 */
public final class VipAwareContent implements bg6 {
    public final HairGenerator settings;
    public final if6 vipState;
    public final if6 labelState;
    public final if6 iconState;
    public final mf6 onClick;
    public final mf6 onLongClick;
    public final if6 onDismiss;
    public final xf6 content;

    public VipAwareContent(HairGenerator settings, if6 vipState, if6 labelState, if6 iconState, mf6 onClick,
            mf6 onLongClick, if6 onDismiss, xf6 content) {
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
        f03 composer = (f03) obj3;
        int arg = (Integer) obj4;
        anim.getClass();
        // If the caller left bits 4..5 clear, visible adds 32 when g(visible) is true and 16
        // otherwise.
        if ((arg & 0x30) == 0) {
            arg |= ((al6) composer).g(visible) ? 32 : 16;
        }
        boolean shouldCompose = (arg & 0x91) != 144;
        int force = arg & 1;
        al6 al = (al6) composer;
        if (al.R(force, shouldCompose)) {
            HairGenerator settings = this.settings;
            if (visible) {
                // Each branch has its own group key, so the two panels never share remembered
                // slots when visible flips.
                al.a0(1083711322);
                Context context = (Context) al.j(wv.b);
                boolean promptEnabled = VipConfig.isPromptEnabled();
                UserManager userManager = UserCenter.manager;
                // The prompt shows only when it is enabled and the current user is not VIP.
                boolean showPrompt = promptEnabled && !userManager.getUser().isVip();
                boolean vip = userManager.getUser().isVip();
                boolean contextChanged = al.h(context);
                Object openVip = al.M();
                // The la callback is rebuilt only when the Context changes.
                if (contextChanged || openVip == e03.a) {
                    openVip = new la(context, (byte) 4);
                    al.k0(openVip);
                }
                VipPromptPanel.render(settings, showPrompt, vip, (if6) openVip, al, 8);
                al.q(false);
            } else {
                al.a0(1084295331);
                HairEditPanel.render(x9e.c(mw9.a, 1.0F), settings, vipState, this.labelState, iconState, onClick,
                        this.onLongClick, onDismiss, this.content, al, 70);
                al.q(false);
            }
        } else {
            al.U();
        }
        return s6g.a;
    }
}
