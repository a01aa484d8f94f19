/*
 * Fragment action that pops the top back-stack fragment of the given manager. execute records
 * "pop()" through MutableHolder and looks up the top fragment. If one is found, it builds a
 * transaction with transition code 8194, applies h to that fragment and commits with d(true). N()
 * is called on the manager in every case.
 */
package unnamed;

public final class PopBackStackAction extends FragmentAction {
    public final MutableHolder owner;
    public final androidx.fragment.app.p fragmentManager;

    public PopBackStackAction(MutableHolder mutableHolder, androidx.fragment.app.p hostManager, androidx.fragment.app.p fragmentManager) {
        // Passes type code 1 and the host manager to FragmentAction; the manager that is popped is
        // kept separately.
        super(1, hostManager);
        this.owner = mutableHolder;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public final void execute() {
        androidx.fragment.app.p fragmentManager = this.fragmentManager;
        MutableHolder.recordOperation(fragmentManager, "pop()");
        try {
            Controller2 topFragment = CommonUtils2.findTopBackStackFragment(fragmentManager);
            // Without a top fragment no transaction is built; only N() runs.
            if (topFragment != null) {
                androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(fragmentManager);
                transaction.f = 8194;
                transaction.h(topFragment);
                transaction.d(true);
            }
        } catch (Exception e) {
            // Failures here are ignored; pending transactions are still executed below.
        }
        fragmentManager.N();
    }
}
