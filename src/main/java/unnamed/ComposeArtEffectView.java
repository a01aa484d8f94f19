package unnamed;

import android.content.Context;

public final class ComposeArtEffectView extends ComposeDialog4 {
    public TaggedHolder3 composeState;

    @Override
    public final void renderContent(Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.c0(-1409990520);
        int i2 = i | (composerImpl.h(this) ? 4 : 2);
        if (composerImpl.R(i2 & 1, (i2 & 3) != 2)) {
            ThemeWrapper.apply(AppUtils.rememberLambda(-930186488, new NavigationContentLambda(this), composerImpl), composerImpl, 6);
        } else {
            composerImpl.U();
        }
        EventDispatcher3 scope = composerImpl.s();
        if (scope != null) {
            scope.callback = new NavigationContentLambda(this, i);
        }
    }

    public ComposeArtEffectView(Context context) {
        super(context);
    }
}
