/*
 * Renders the face mosaic screen's content for one composition pass. When the pass runs, it reads
 * the activity's state holder and its lazily made SnackbarHostState, then takes four callbacks
 * from remembered slots: three FaceMosaicClickAction instances and one FaceMosaicEvents. It hands
 * all six to MosaicComposables.MosaicContent. The slots are read in a fixed order, so that order
 * must stay the same between passes.
 */
package unnamed;

import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;

import com.telsatec.facemosaic.FaceMosaicActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The face mosaic screen's content (ComposeLambda5 kind 10). */
public final class FaceMosaicContent implements Function2<Composer, Integer, Unit> {
    /**
     * The activity the content reads from; every callback built below captures this same instance.
     */
    public final FaceMosaicActivity target;

    public FaceMosaicContent(FaceMosaicActivity activity) {
        this.target = activity;
    }

    @Override
    public final Unit invoke(Composer obj, Integer obj2) {
                FaceMosaicActivity faceMosaicActivity = this.target;
                Composer composer6 = obj;
                int iIntValue7 = obj2;
                String[] strArr = FaceMosaicActivity.featureNames;
                // The sentinel for a slot never written, so the first pass always builds each
                // callback.
                Object appInitializer32 = Composer.Companion.getEmpty();
                // The pass may skip only when the low two bits of the changed flags equal 2. For
                // example, 6 (binary 110) gives false here, while 1 gives true.
                boolean z2 = (iIntValue7 & 3) != 2;
                int i5 = iIntValue7 & 1;
                Composer composerKt3 = composer6;
                if (composerKt3.shouldExecute(z2, i5)) {
                    // The lazy value is read on every pass that renders. The four callbacks are
                    // remembered.
                    BitmapListHolder bitmapListHolder = faceMosaicActivity.getStateHolder();
                    SnackbarHostState value = (SnackbarHostState) faceMosaicActivity.getLazyInit().getValue();
                    // This is true when the activity differs from the one recorded in the previous
                    // pass; that forces the callback to be rebuilt.
                    boolean zChanged3 = composerKt3.changed(faceMosaicActivity);
                    Object objRememberedValue3 = composerKt3.rememberedValue();
                    if (zChanged3 || objRememberedValue3 == appInitializer32) {
                        // The three click actions differ only by their selector byte, 0, 1 and 2.
                        // Each is remembered on its own and rebuilt only when the activity
                        // instance changes.
                        objRememberedValue3 = new FaceMosaicClickAction(faceMosaicActivity, (byte) 0);
                        composerKt3.updateRememberedValue(objRememberedValue3);
                    }
                    Function1 function1 = (Function1) objRememberedValue3;
                    boolean zChanged4 = composerKt3.changed(faceMosaicActivity);
                    Object objRememberedValue4 = composerKt3.rememberedValue();
                    if (zChanged4 || objRememberedValue4 == appInitializer32) {
                        objRememberedValue4 = new FaceMosaicClickAction(faceMosaicActivity, (byte) 1);
                        composerKt3.updateRememberedValue(objRememberedValue4);
                    }
                    Function1 function12 = (Function1) objRememberedValue4;
                    boolean zChanged5 = composerKt3.changed(faceMosaicActivity);
                    Object objRememberedValue5 = composerKt3.rememberedValue();
                    if (zChanged5 || objRememberedValue5 == appInitializer32) {
                        objRememberedValue5 = new FaceMosaicClickAction(faceMosaicActivity, (byte) 2);
                        composerKt3.updateRememberedValue(objRememberedValue5);
                    }
                    Function1 function13 = (Function1) objRememberedValue5;
                    boolean zChanged6 = composerKt3.changed(faceMosaicActivity);
                    Object objRememberedValue6 = composerKt3.rememberedValue();
                    if (zChanged6 || objRememberedValue6 == appInitializer32) {
                        // The fourth remembered slot is passed as the Function0 argument, unlike
                        // the three Function1 click actions.
                        objRememberedValue6 = new FaceMosaicEvents(faceMosaicActivity);
                        composerKt3.updateRememberedValue(objRememberedValue6);
                    }
                    // The trailing 0 gives no changed bits, so MosaicContent has to check its own
                    // arguments for changes.
                    MosaicComposables.MosaicContent(bitmapListHolder, value, function1, function12, function13, (Function0) objRememberedValue6, composerKt3, 0);
                } else {
                    // Skipping keeps the previous pass's output and leaves every remembered slot
                    // untouched.
                    composerKt3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
    }
}
