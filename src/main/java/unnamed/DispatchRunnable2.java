/*
 * Calls the owner's presenter dispatch when run; mode picks a switch case, but every mode value
 * reaches the same dispatch call.
 */
package unnamed;

public final class DispatchRunnable2 implements Runnable {
    public final byte mode;
    public final DispatchOwner owner;


    public DispatchRunnable2(DispatchOwner owner,byte mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public void run() {


        byte mode = this.mode;
        DispatchOwner owner = this.owner;
        switch (mode) {
            case 0:
                owner.presenter.dispatch();
                break;
            default:

                owner.presenter.dispatch();
        }
    }
}
