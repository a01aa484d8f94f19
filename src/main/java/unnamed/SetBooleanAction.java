/*
 * No-argument action that writes a fixed Boolean into the provider's viewModel: mode 0 writes
 * false and any other mode writes true. It returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class SetBooleanAction implements NullaryFunction {
    public final byte mode;
    public final AlbumActionProvider provider;

    public SetBooleanAction(AlbumActionProvider albumActionProvider, byte b) {
        this.mode = b;
        this.provider = albumActionProvider;
    }

    @Override
    public final Object invoke() {
        // Nothing else is touched, so calling it twice has the same effect as calling it once.
        switch (this.mode) {
            case 0:
                this.provider.viewModel.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                this.provider.viewModel.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
