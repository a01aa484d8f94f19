/*
 * Runs one of four actions against the stored activity, chosen by the type byte, and returns Unit
 * in every case. Types 0 and 2 call ActivityActions.perform, while type 1 and any other value show
 * the save-result dialog.
 */
package unnamed;

import kotlin.Unit;

import me.yokeyword.fragmentation.SupportActivity;

public final class FragmentTaskRunner implements Producer {
    public final byte type;
    public final SupportActivity activity;

    public FragmentTaskRunner(ExportImageFragment2 exportImageFragment, SupportActivity supportActivity, byte b) {
        this.type = b;
        this.activity = supportActivity;
    }

    @Override
    public final Object invoke() {
        byte b = this.type;
        Unit result = Unit.INSTANCE;
        SupportActivity supportActivity = this.activity;
        switch (b) {
            case 0:
                ActivityActions.perform(supportActivity);
                return result;
            case 1:
                ExportImageFragment2.showSaveResultDialog(null, supportActivity, false);
                return result;
            case 2:
                ActivityActions.perform(supportActivity);
                return result;
            default:
                // Type 1 passes null here, but this case passes a type-2 runner for the same
                // activity, which calls ActivityActions.perform when invoked.
                ExportImageFragment2.showSaveResultDialog(new FragmentTaskRunner(supportActivity, (byte) 2), supportActivity, false);
                return result;
        }
    }

    public FragmentTaskRunner(SupportActivity supportActivity, byte b) {
        this.type = b;
        this.activity = supportActivity;
    }
}
