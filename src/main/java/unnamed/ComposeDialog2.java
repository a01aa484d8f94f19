package unnamed;

import android.content.Context;
import android.view.Window;
import android.view.WindowManager;
import androidx.compose.runtime.RecomposeScopeImpl;

public final class ComposeDialog2 extends ComposeDialog4 {
    public static final int DEFAULT_MODE = 0;
    public final byte $workId;
    public final Object $settingValue$delegate;

    public ComposeDialog2(Context context, ComposableLambda3 composableLambda3) {
        super(context);
        this.$workId = (byte) 0;
        this.$settingValue$delegate = composableLambda3;
        Window window = getWindow();
        if (window != null) {
            window.setDimAmount(0.0f);
        }
        setCanceledOnTouchOutside(true);

    }

    @Override // unnamed.ComposeDialog4
    public final void renderContent(Composer composer, int mode) {
        Object content = this.$settingValue$delegate;
        switch (this.$workId) {
            case 0: {
                ComposerImpl composerImpl = (ComposerImpl) composer;
                composerImpl.c0(36497685);
                int changed = mode | (!composerImpl.f(this) ? 2 : 4);
                if (composerImpl.R(changed & 1, (changed & 3) != 2)) {
                    ((ComposableLambda3) content).invoke(composerImpl, Integer.valueOf(0));
                } else {
                    composerImpl.U();
                }
                RecomposeScopeImpl scope = composerImpl.s();
                if (scope != null) {
                    scope.d = new RestartLambda(this, mode, (byte) 11);
                }
                return;
            }
            default: {
                ComposerImpl composerImpl = (ComposerImpl) composer;
                composerImpl.c0(-1645941744);
                int changed = (composerImpl.f(this) ? 4 : 2) | mode;
                if (composerImpl.R(changed & 1, (changed & 3) != 2)) {
                    DialogUiState value = (DialogUiState) ((LazyValue) content).getValue();
                    boolean invalid = (changed & 0xe) == 4;
                    Object remembered = composerImpl.M();
                    if (invalid || remembered == ComposerEmpty.EMPTY) {
                        remembered = new DialogCallback(this, (byte) 19);
                        composerImpl.k0(remembered);
                    }
                    DialogContent.render(value, (Action) remembered, composerImpl, 0);
                } else {
                    composerImpl.U();
                }
                RecomposeScopeImpl scope = composerImpl.s();
                if (scope != null) {
                    scope.d = new RestartBlock(this, mode, (byte) 13);
                }
                return;
            }
        }
    }

    @Override
    public void onStart() {
        switch (this.$workId) {
            case 0:
                super.onStart();
                return;
            default:
                super.onStart();


                Window window = getWindow();
                if (window != null) {
                    WindowManager.LayoutParams attributes = window.getAttributes();
                    if (attributes != null) {
                        attributes.width = -1;
                    }

                    LogUtils.log(window, attributes);

                    window.setAttributes(attributes);
                }
                return;
        }
    }

    public ComposeDialog2(Context context, String str) {
        super(context);
        this.$workId = (byte) 1;
        this.$settingValue$delegate = new LazyValue(new SettingsStore(context, str, (byte) 1), null);
    }
}
