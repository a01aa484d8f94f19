package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import android.content.Context;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

public final class ItemLambda implements Function3 {
    public final byte $r8$classId;
    public final CropController f$0;
    public final RememberedScope f$1;
    public final Context f$2;

    /**
     * The constructor takes the context before the scope: f$1 holds the scope and f$2 the context.
     */
    public ItemLambda(CropController cropController, Context context, RememberedScope rememberedScope, byte b) {
        this.$r8$classId = b;
        this.f$0 = cropController;
        this.f$2 = context;
        this.f$1 = rememberedScope;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Any classId other than 0 takes the default branch.
        switch (this.$r8$classId) {
            case 0: {
                SheetScope sheetScope = (SheetScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                sheetScope.getClass();
                // Bit 4 set with bit 0 clear means the scope reported unchanged, so the body is
                // skipped.
                boolean z = (intValue & 17) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(z, intValue & 1)) {
                    // The button is 65 dp wide here and also gets an aspect-ratio fill; the
                    // default branch uses the width alone.
                    Modifier modifier = SizeModifiers.width(SizeModifiers.aspectRatio(SizeModifiers.fillMaxSize(Modifier.Companion, 1.0f), null, 3), 65.0f);
                    String d = this.f$0.currentOption.getLabel(this.f$2);
                    int i = this.f$0.currentOption.iconRes;
                    // The click handler is rebuilt when the scope instance or the controller
                    // changes. The label and icon are read fresh on every pass.
                    boolean changedInstance = composerImpl.changedInstance(this.f$1) | composerImpl.changed(this.f$0);
                    Object rememberedValue = composerImpl.rememberedValue();
                    if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new CropOptionsLambda(this.f$1, this.f$0, (byte) 1);
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    CropCompose.optionButton(i, 3078, composerImpl, (Action) rememberedValue, modifier, d, false);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                ComposeScope composeScope = (ComposeScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = (Integer) obj3;
                composeScope.getClass();
                boolean z2 = (intValue2 & 17) != 16;
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                if (composerImpl2.shouldExecute(z2, intValue2 & 1)) {
                    Modifier width = SizeModifiers.width(Modifier.Companion, 65.0f);
                    String d2 = this.f$0.currentOption.getLabel(this.f$2);
                    int i2 = this.f$0.currentOption.iconRes;
                    boolean changedInstance2 = composerImpl2.changedInstance(this.f$1) | composerImpl2.changed(this.f$0);
                    Object rememberedValue2 = composerImpl2.rememberedValue();
                    if (changedInstance2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                        // This branch builds CropOptionsLambda with variant 0, while case 0 uses
                        // variant 1.
                        rememberedValue2 = new CropOptionsLambda(this.f$1, this.f$0, (byte) 0);
                        composerImpl2.updateRememberedValue(rememberedValue2);
                    }
                    CropCompose.optionButton(i2, 3078, composerImpl2, (Action) rememberedValue2, width, d2, false);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
