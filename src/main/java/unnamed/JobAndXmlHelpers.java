/*
 * Composable, coroutine-job and parsing helpers. drawAnimatedPanel uses a restart group and the
 * composer's change flags to decide whether to run, keeps an int state, a coroutine scope, a
 * rounded shape and two callbacks in remembered slots, and hands them to an outlined panel. The
 * job helpers read the SecondaryValue stored under BitmapUtils2.jobKey in a Callback2 and cancel,
 * check or join it, or attach completion handlers; the rest unmarshal a parcel and read XML
 * resource attributes or skip elements.
 */
package unnamed;

import androidx.compose.runtime.SnapshotIntStateKt;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import android.content.res.XmlResourceParser;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import java.io.IOException;
import java.util.concurrent.CancellationException;

import org.xmlpull.v1.XmlPullParserException;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

public abstract class JobAndXmlHelpers {
    /**
     * Argument i carries the caller's change flags in three-bit groups, one per parameter starting
     * at bit 1. Where a group is 0 the state is unknown, so the composer is asked and the group is
     * set to changed (4, 32, 256, 2048, 16384) or unchanged (2, 16, 128, 1024, 8192). Bits 64 and
     * 4096 make maskEditor and scrollState2 compare by instance.
     */
    public static final void drawAnimatedPanel(Modifier modifier2, MaskEditor maskEditor, AnimatedFloat animatedFloat, ScrollState2 scrollState2, Function0 factory2, Composer composer, int i) {
        int i2;
        int i3;
        maskEditor.getClass();
        factory2.getClass();
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(-685052073);
        if ((i & 6) == 0) {
            i2 = (composer2.changed(modifier2) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= ((i & 64) == 0 ? composer2.changed(maskEditor) : composer2.changedInstance(maskEditor)) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer2.changed(animatedFloat) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= ((i & 4096) == 0 ? composer2.changed(scrollState2) : composer2.changedInstance(scrollState2)) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i3 = i2 | (composer2.changedInstance(factory2) ? 16384 : 8192);
        } else {
            i3 = i2;
        }
        // All five groups unchanged sum to 2+16+128+1024+8192 = 9362; only when the masked flags
        // equal exactly that may the body be skipped, and a set bit 0 makes the comparison fail,
        // forcing a run.
        if (composer2.shouldExecute((i3 & 9363) != 9362, i3 & 1)) {
            Object rememberedValue = composer2.rememberedValue();
            Object appInitializer3 = Composer.Companion.getEmpty();
            // The empty sentinel marks a slot filled for the first time; the int state starting at
            // 0 is created once and then reused across recompositions.
            if (rememberedValue == appInitializer3) {
                rememberedValue = SnapshotIntStateKt.mutableIntStateOf(0);
                composer2.updateRememberedValue(rememberedValue);
            }
            IntStateHolder mutableIntState = (IntStateHolder) rememberedValue;
            AlbumSelectionState rememberActionProvider = DefaultAlignment.rememberActionProvider(0, 0, composer2, 0, 3);
            Object rememberedValue2 = composer2.rememberedValue();
            if (rememberedValue2 == appInitializer3) {
                rememberedValue2 = ComposeRuntimeHelper.rememberScope(composer2);
                composer2.updateRememberedValue(rememberedValue2);
            }
            CoroutineScope coroutineScope4 = (CoroutineScope) rememberedValue2;
            int i4 = i3 & 896;
            // Non-short-circuit on purpose: every changed check has to run.
            boolean z2 = i4 == 256 | ((i3 & 112) == 32 || ((i3 & 64) != 0 && composer2.changedInstance(maskEditor))) | composer2.changed(rememberActionProvider);
            Object rememberedValue3 = composer2.rememberedValue();
            if (z2 || rememberedValue3 == appInitializer3) {
                // The task is rebuilt when animatedFloat (group value 256), maskEditor or the
                // action provider changed, or on first composition; otherwise the remembered one
                // is reused.
                SuspendTask5 suspendTask5 = new SuspendTask5(animatedFloat, mutableIntState, maskEditor, rememberActionProvider, null, (byte) 15);
                composer2.updateRememberedValue(suspendTask5);
                rememberedValue3 = suspendTask5;
            }
            ComposeRuntimeHelper.rememberDerivedSingle(composer2, (BinaryFunction) rememberedValue3, animatedFloat);
            Object rememberedValue4 = composer2.rememberedValue();
            if (rememberedValue4 == appInitializer3) {
                // The 12-unit corner shape never depends on inputs, so it is built only once.
                rememberedValue4 = ShapeKt.cornerShape(12.0f);
                composer2.updateRememberedValue(rememberedValue4);
            }
            ShapeHolder shapeHolder = (ShapeHolder) rememberedValue4;
            Alignment.Vertical centerVertical = Alignment.Companion.getCenterVertically();
            Modifier fixedSize = SizeModifiers.fixedSize(modifier2, 1.0f);
            boolean z3 = (57344 & i3) == 16384;
            // The panel callback is rebuilt when the coroutine scope, factory2 (group value
            // 16384), animatedFloat or scrollState2 changed.
            boolean z4 = composer2.changedInstance(coroutineScope4) | z3 | (i4 == 256) | ((i3 & 7168) == 2048 || ((i3 & 4096) != 0 && composer2.changedInstance(scrollState2)));
            Object rememberedValue5 = composer2.rememberedValue();
            if (z4 || rememberedValue5 == appInitializer3) {
                MaskPanelLambda maskPanelLambda = new MaskPanelLambda(scrollState2, factory2, shapeHolder, mutableIntState, coroutineScope4, animatedFloat, (byte) 2);
                composer2.updateRememberedValue(maskPanelLambda);
                rememberedValue5 = maskPanelLambda;
            }
            ComposeUtils4.renderPanelOutlined(fixedSize, rememberActionProvider, null, null, centerVertical, null, false, null, (Function1) rememberedValue5, composer2, 196608, 476);
        } else {
            // Nothing changed, so the composer reuses the previous output of this group.
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // On recomposition of this scope, the same arguments and the original flags i are
            // replayed.
            endRestartGroup.updateScope(new RestartLambda(modifier2, maskEditor, animatedFloat, scrollState2, factory2, i, (byte) 3));
        }
    }

    public static Renderer newJob() {
        return new Renderer((SecondaryValue) null);
    }

    public static final void cancelJob(Callback2 callback2, CancellationException cancellationException) {
        // Does nothing when the context holds no job under jobKey.
        SecondaryValue secondaryValue = (SecondaryValue) callback2.get(BitmapUtils2.jobKey);
        if (secondaryValue != null) {
            secondaryValue.cancel(cancellationException);
        }
    }

    public static void cancelJobWithMessage(SecondaryValue secondaryValue, String str) {
        // The message becomes a cancellation exception with a null cause.
        secondaryValue.cancel(CancellationFactory.create(str, null));
    }

    public static final Object joinJob(SecondaryValue secondaryValue, ContinuationLambda continuationLambda) {
        // joinJob always cancels the job without a cause before calling join. COROUTINE_SUSPENDED
        // is handed back so the caller suspends; any other result becomes Unit.
        secondaryValue.cancel((CancellationException) null);
        Object join = secondaryValue.join(continuationLambda);
        CoroutineSingletons coroutineState2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (join == coroutineState2) {
            return join;
        }
        return Unit.INSTANCE;
    }

    public static SafeParcelable unmarshallParcelable(byte[] bArr, Parcelable.Creator creator) {
        Intrinsics.checkNotNull(creator);
        Parcel obtain = Parcel.obtain();
        obtain.unmarshall(bArr, 0, bArr.length);
        // Unmarshalling leaves the read position at the end, so it is rewound before the creator
        // reads; the parcel is recycled once the object is built.
        obtain.setDataPosition(0);
        SafeParcelable safeParcelable = (SafeParcelable) creator.createFromParcel(obtain);
        obtain.recycle();
        return safeParcelable;
    }

    public static final void ensureJobActive(Callback2 callback2) {
        SecondaryValue secondaryValue = (SecondaryValue) callback2.get(BitmapUtils2.jobKey);
        // A missing job counts as active; an inactive one throws its own cancellation exception.
        if (secondaryValue != null && !secondaryValue.isActive()) {
            throw secondaryValue.getCancellationException();
        }
    }

    public static final Modifier appendModifier(Modifier modifier2, Function1 function1) {
        return modifier2.then(new FocusOptionsElement(new FocusOptionsLambda(function1)));
    }

    public static final SecondaryValue currentJob(Callback2 callback2) {
        SecondaryValue secondaryValue = (SecondaryValue) callback2.get(BitmapUtils2.jobKey);
        if (secondaryValue != null) {
            return secondaryValue;
        }
        // Without a job, the context is passed to throwIllegalStateMessage with this prefix; null
        // is returned only if that call returns.
        WindowHelper.throwIllegalStateMessage(callback2, "Current context doesn't contain Job in it: ");
        return null;
    }

    public static final Disposable3 invokeOnJobCompletion(SecondaryValue secondaryValue, boolean z, AbstractJob abstractJob) {
        // A CancellableJob takes the handler directly; any other SecondaryValue gets it wrapped as
        // a reference to AbstractJob.invoke(Throwable), with the handler's own isHandlingException
        // flag passed first.
        if (secondaryValue instanceof CancellableJob) {
            return ((CancellableJob) secondaryValue).invokeOnCompletion(z, abstractJob);
        }
        return secondaryValue.attachHandler(abstractJob.isHandlingException(), z, new ReceiverAction(1, abstractJob, AbstractJob.class, "invoke", "invoke(Ljava/lang/Throwable;)V", 0, (byte) 17));
    }

    public static final boolean isJobActive(Callback2 callback2) {
        SecondaryValue secondaryValue = (SecondaryValue) callback2.get(BitmapUtils2.jobKey);
        // Unlike currentJob, a context with no job reports true instead of failing.
        if (secondaryValue != null) {
            return secondaryValue.isActive();
        }
        return true;
    }

    public static final String getAttributeValueByName(String str, XmlResourceParser xmlResourceParser) {
        int i = 0;
        while (true) {
            // Linear scan by exact name: the first matching index wins, and null means no such
            // attribute.
            if (i >= xmlResourceParser.getAttributeCount()) {
                return null;
            }
            if (xmlResourceParser.getAttributeName(i).equals(str)) {
                return xmlResourceParser.getAttributeValue(i);
            }
            i++;
        }
    }

    // Skips the rest of the current element by tracking start/end tag depth.
    public static final void skipElement(XmlResourceParser xmlResourceParser) throws IOException, XmlPullParserException {
        // Must be called while positioned on a start tag, which counts as depth 1; event 2 is
        // START_TAG and 3 is END_TAG. For <a><b/></a> entered at a: start b gives depth 2, end b
        // 1, end a 0, leaving the parser on a's end tag.
        int i = 1;
        while (i != 0) {
            int next = xmlResourceParser.next();
            if (next != 2) {
                if (next == 3) {
                    i--;
                }
            } else {
                i++;
            }
        }
    }
}
