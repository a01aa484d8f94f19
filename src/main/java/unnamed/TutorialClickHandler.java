/*
 * A Function1 handler whose kind picks one of two behaviours on a tutorial screen. Kind 0 reacts
 * to a selected item and scrolls the list to it. Any other kind takes a boolean and, when true,
 * dismisses the fragment and requests the Main target's tutorialJump action.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import com.ralbenex.database.bean.TutorialAllBean;

import java.util.List;

public final class TutorialClickHandler implements Function1 {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public TutorialClickHandler(Object first, Object second, Object third, Object fourth, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke(Object o) {
        switch (this.kind) {
            case 0: {
                SelectableItem item = (SelectableItem) o;
                item.getClass();
                ((Function1) this.first).invoke(item);
                // indexOf gives -1 if the item is not in the list, and that index still goes to
                // the ScrollTask launched on the scope held in third.
                int indexOf = ((List) this.second).indexOf(item);
                CoroutineBuilders.launch((CoroutineScopeHandle) this.third, null, null, new ScrollTask((ListScrollState) this.fourth, indexOf, null, (byte) 5), 3);
                return Unit.INSTANCE;
            }
            default: {
                boolean z = (Boolean) o;
                String str = (String) this.second;
                // A false value does nothing.
                if (z) {
                    ((TutorialComposeFragment) this.first).dismiss();
                    if (str != null) {
                        int mode = TutorialSettings.mode;
                        TutorialComposables2.closeTutorialDialog(((TutorialAllBean) this.third).getBaseSign());
                    }
                    ActionParams actionParams = new ActionParams();
                    actionParams.target = "Main";
                    actionParams.action = "tutorialJump";
                    if (str == null) {
                        // When second is null, the string in fourth supplies the
                        // tutorial_base_sign parameter instead, and the dialog-closing call above
                        // is skipped.
                        str = (String) this.fourth;
                    }
                    actionParams.putParam(str, "tutorial_base_sign");
                    new ActionRequest(actionParams).call();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
