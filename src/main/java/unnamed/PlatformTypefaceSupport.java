/*
 * Implements typeface creation and a platform magnifier, and provides helpers for
 * text-classification action UI. createTypeface returns the platform default or default-bold
 * typeface for unnamed, upright requests at those weights, and otherwise builds one from family,
 * weight and italic flag. showClassificationActions shows either the classification's own action
 * or one of its RemoteActions, with an optional icon composed by drawIcon. classificationLabel and
 * actionTitle read text inside replaceable composer groups, and sendAction fires an action's
 * PendingIntent along a path chosen by SDK level.
 */
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.foundation.layout.BoxKt;
import kotlin.jvm.functions.Function1;

import android.app.PendingIntent;
import android.app.RemoteAction;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.view.textclassifier.TextClassification;
import android.widget.Magnifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

public final class PlatformTypefaceSupport implements TypefaceBackend, TypefaceLookup {
    
    public static final PlatformTypefaceSupport INSTANCE = new PlatformTypefaceSupport();
    public static final PlatformTypefaceSupport FALLBACK_INSTANCE = new PlatformTypefaceSupport();

    /**
     * fontStyle 0 is upright and 1 is italic; any other value is treated as upright in the final
     * call.
     */
    public static Typeface createTypeface(String familyName, TypefaceWeight fontWeight, int fontStyle) {
        if (fontStyle == 0 && EqualityUtils.areEqual(fontWeight, TypefaceWeight.DEFAULT) && (familyName == null || familyName.length() == 0)) {
            return Typeface.DEFAULT;
        }
        if (fontStyle == 0 && EqualityUtils.areEqual(fontWeight, TypefaceWeight.DEFAULT_BOLD) && (familyName == null || familyName.length() == 0)) {
            return Typeface.DEFAULT_BOLD;
        }
        // For example, family "serif", a weight of 700 and style 1 become
        // Typeface.create(Typeface.create("serif", 0), 700, true). A null family starts from
        // Typeface.DEFAULT.
        return Typeface.create(familyName == null ? Typeface.DEFAULT : Typeface.create(familyName, 0), fontWeight.weight, fontStyle == 1);
    }

    public static void showClassificationActions(ComposableLambda0 composableLambda0, Context context, ClassificationResult classificationResult) {
        // Without a context nothing is shown.
        if (context == null) {
            return;
        }
        // A negative index selects the classification itself; otherwise the RemoteAction at that
        // index in getActions is shown. The icon slot is filled only when an icon is present.
        if (classificationResult.index < 0) {
            ComposableLambda0.show(composableLambda0, new SwitchLambda(classificationResult.classification, (byte) 9), classificationResult.icon != null ? new ComposableBlock(-1123224187, new DrawableLambda(classificationResult.icon, (byte) 0), true) : null, new SwitchedAction2(context, classificationResult.classification, (byte) 7), 6);
            return;
        }
        RemoteAction remoteAction = (RemoteAction) classificationResult.classification.getActions().get(classificationResult.index);
        ComposableLambda0.show(composableLambda0, new SwitchLambda(remoteAction, (byte) 10), classificationResult.icon != null ? new ComposableBlock(1106162332, new DrawableLambda(classificationResult.icon, (byte) 1), true) : null, new MeshFlow(remoteAction, (byte) 4), 6);
    }

    public static final String classificationLabel(TextClassification textClassification, Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceableGroup(950061013);
        String valueOf = String.valueOf(textClassification.getLabel());
        composerImpl.endReplaceGroup();
        return valueOf;
    }

    public static final String actionTitle(RemoteAction remoteAction, Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceableGroup(-1376593684);
        String obj = remoteAction.getTitle().toString();
        composerImpl.endReplaceGroup();
        return obj;
    }

    public static final void sendAction(RemoteAction remoteAction) {
        try {
            android.app.PendingIntent actionIntent = remoteAction.getActionIntent();
            // From SDK 34 the send goes through ActionIntentHelper; older releases call
            // PendingIntent.send directly.
            if (Build.VERSION.SDK_INT >= 34) {
                ActionIntentHelper.send(actionIntent);
            } else {
                actionIntent.send();
            }
        } catch (Throwable thrown) {
            // Any failure, including a checked PendingIntent.CanceledException, is rethrown
            // unchanged without being declared.
            throw sneakyThrow(thrown);
        }
    }

    @Override public boolean isAvailable() { return false; }
    @Override public Typeface createDefaultTypeface(TypefaceWeight family, int weight) { return createTypeface(null, family, weight); }
    @Override public MagnifierHandle showMagnifier(View view, boolean useTextDefault, long size, float cornerRadius, float elevation, boolean clippingEnabled, Density2 density, float zoom) { return new MagnifierImpl(new android.widget.Magnifier(view)); }
    public void drawIcon(Drawable drawable, Composer composer, int flags) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(257732500);
        // changed(drawable) adds 4 when the drawable changed and 2 when it did not. The body is
        // skipped only when the low two bits are 2 and the composer allows skipping.
        int i = flags | (composerImpl.changed(drawable) ? 4 : 2);
        if (composerImpl.shouldExecute((i & 3) != 2, i & 1)) {
            Modifier fillModifier = SizeModifiers.fillWithDefault(Modifier.Companion, FillDefaults.DEFAULT);
            boolean changed = composerImpl.changed(drawable);
            Object rememberedValue = composerImpl.rememberedValue();
            // The draw lambda is rebuilt only for a new drawable or on first composition;
            // otherwise the remembered one is reused.
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new DispatchLambda10(drawable, (byte) 9);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            BoxKt.Box(NavUtils.chainStageOne(fillModifier, (Function1) rememberedValue), composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart scope calls drawIcon again with the same drawable and flags when this
            // group recomposes.
            endRestartGroup.updateScope(new MultiCaseFunction(this, drawable, flags, (byte) 8));
        }
    }

    @Override public Typeface createFromSpec(FontSpec spec, TypefaceWeight family, int weight) { return createTypeface(spec.familyName, family, weight); }

    /**
     * The cast to T is erased, so the throw needs no throws clause. The RuntimeException return
     * type lets callers write throw sneakyThrow(e).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
