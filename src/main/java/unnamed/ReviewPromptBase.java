package unnamed;

import android.content.Context;

import androidx.activity.ComponentActivity;

import com.zalnero.removal.R;

public abstract class ReviewPromptBase {
    public abstract String getRateTitle(Context context);

    public abstract Object requestReview(ComponentActivity activity, ContinuationLambda continuation);

    public void addSpacer(Composer composer, int i) {
        ComposerImpl i2 = (ComposerImpl) composer;

        i2.a0(-1619724405);
        float dp = 10;
        TextEditComposables.Placeholder(i2, SizeModifiers.e(EmptyModifier.EMPTY, (float) dp));
        i2.q(false);
    }

    public String getEnjoyNowText(Composer composer) {

        ComposerImpl i = (ComposerImpl) composer;

        return MathUtils2.stringResource(i, -1662126473, R.string.enjoy_now, i, false);
    }
}
