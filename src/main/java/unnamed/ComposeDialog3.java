/*
 * Dialog that shows Compose content over a transparent window and cannot be cancelled by the user.
 * The constructor that is called fixes mode and seeds state. The Context constructor sets mode 0
 * with a BestDiscountsContent, and the OpenVipActivity constructor sets mode 1 with a
 * VipDialogContent. onCreate builds the same transparent, non-cancelable ComposeView for both
 * modes. The modes differ only in the composable lambda that onCreate installs, which is built
 * around this dialog.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function0;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;

import androidx.compose.ui.platform.ComposeView;

import com.ralbenex.account.activity.OpenVipActivity;

import java.util.Objects;
import androidx.compose.runtime.MutableState;

public final class ComposeDialog3 extends ComponentDialog {
    public static final int MODE_NONE = 0x0;
    public static final int DEFAULT_MODE = 0x0;
    public Function0 callback;
    /**
     * Read only in onCreate: 0 selects the first content lambda, and any other value selects the
     * second.
     */
    public final byte mode;
    /**
     * Uses the structural equality policy, so assigning a value equal to the current one does not
     * trigger recomposition.
     */
    public final MutableState state;

    public ComposeDialog3(Context context) {
        super(context, 0x0);
        mode = DEFAULT_MODE;
        // Throws NullPointerException when context is null.
        context.getClass();
        this.state = SnapshotStateKt.mutableStateOf(new BestDiscountsContent(new ComposeMeasure(""), new ComposeMeasure(""), new ComposeMeasure(""), new ComposeMeasure(""), new ComposeMeasure(""), new ComposeMeasure(""), EmptyList2.INSTANCE), SnapshotStateKt.structuralEqualityPolicy());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        switch(mode) {
            case DEFAULT_MODE: {
                super.onCreate(savedInstanceState);
                Window window = getWindow();
                if (window != null) {
                    window.setBackgroundDrawable(new ColorDrawable(ColorUtils2.toArgb(PackedColor.Transparent)));
                }
                ComposeView contentView = new ComposeView(Objects.requireNonNull(getContext()), null, 0x6);
                setContentView(contentView);
                // Back presses and outside touches no longer cancel the dialog, so closing it is
                // up to code.
                setCancelable(false);
                RecomposeAction2 content = new RecomposeAction2(this, (byte)9);
                ComposableLambda composableLambda3 = ComposableLambdaKt.composableLambdaInstance(1762314217, true, content);
                contentView.setContent(composableLambda3);
                break;
            }

            // Reached with mode 1 from the OpenVipActivity constructor.
            default: {
                super.onCreate(savedInstanceState);
                Window window = getWindow();
                if (window != null) {
                    window.setBackgroundDrawable(new ColorDrawable(ColorUtils2.toArgb(PackedColor.Transparent)));
                }
                ComposeView contentView = new ComposeView(Objects.requireNonNull(getContext()), null, 0x6);
                setContentView(contentView);
                setCancelable(false);
                LambdaDispatcher2 content = new LambdaDispatcher2(this, (byte)23);
                ComposableLambda composableLambda3 = ComposableLambdaKt.composableLambdaInstance(667929821, true, content);
                contentView.setContent(composableLambda3);
                break;
            }
        }
    }

    public ComposeDialog3(OpenVipActivity activity) {
        super(activity, 0x0);
        mode = 1;
        this.state = SnapshotStateKt.mutableStateOf(new VipDialogContent("", new ComposeMeasure(""), new ComposeMeasure(""), EmptyList2.INSTANCE, 48), SnapshotStateKt.structuralEqualityPolicy());
    }
}
