package unnamed;

import android.content.Intent;

import androidx.activity.ComponentActivity;
import androidx.core.app.ActivityOptionsCompat;

import com.telsatec.facemosaic.page.edit.FaceMosaic;
import com.telsatec.facemosaic.page.edit.FaceMosaicRouteData;
import com.zalnero.removal.R;

import kotlin.Unit;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;
import kotlinx.coroutines.CoroutineScope;

/**
 * The face mosaic home's step to the edit page (SwitchLambda2 cases 12 and 13). Kind 12
 * takes the picked photo's route: a user who is not pro is asked through the access action
 * (receiver) and kind 13 gets the answer. The route's destination is the edit activity, looked up
 * by name (SharedObjectFactory case 6: {@link #editActivityClass()}); the navigator is the
 * home's activity, which starts it with the route's data under "data", as an activity destination
 * hands on its arguments.
 */
public final class FaceMosaicEditStart implements Function1 {
    public static KClass editActivityClass;

    public final byte type;

    public final Object receiver;

    public final Object thisRef;

    public final Object initializer;

    public FaceMosaicEditStart(Object receiver, Object thisRef, Object initializer, byte type) {
        this.type = type;
        this.receiver = receiver;
        this.thisRef = thisRef;
        this.initializer = initializer;
    }

    @Override
    public final Object invoke(Object input) {
        switch (this.type) {
            case 12: {
                Function1 finishListener = (Function1) this.receiver;
                CoroutineScope button = (CoroutineScope) this.thisRef;
                ComponentActivity navigator = (ComponentActivity) this.initializer;
                FaceMosaic source = (FaceMosaic) input;

                Unit isEdited = Unit.INSTANCE;

                // Only non-pro users get the confirmation step; a pro user goes on at once.
                Function1 onNext = new FaceMosaicEditStart(source, button, navigator, (byte) 13);
                if (!UserCenter.Companion.getInstance().currentUser().isVip()) {
                    finishListener.invoke(onNext);
                } else {
                    onNext.invoke(true);
                }

                return isEdited;
            }
            default: {
                FaceMosaic source = (FaceMosaic) this.receiver;
                FaceMosaicRouteData intent = source.getData();
                CoroutineScope button = (CoroutineScope) this.thisRef;
                ComponentActivity navigator = (ComponentActivity) this.initializer;
                boolean confirmed = (Boolean) input;

                Unit isEdited = Unit.INSTANCE;
                // A false input does nothing.
                if (confirmed) {
                    // A nonzero example value goes through the unlock dialog, which navigates on
                    // completion. Otherwise navigation happens at once with slide-in and fade-out
                    // animations.
                    if (intent.getExample() != 0) {
                        UnlockDialogs.showUnlock(intent.getBlurAmbiguity(), true, button, navigator, navigator, () -> {
                            navigate(navigator, source, R.anim.fm_slide_h_in_anim, R.anim.fm_fade_out_anim);
                            return Unit.INSTANCE;
                        });
                    } else {
                        navigate(navigator, source, R.anim.fm_slide_h_in_anim, R.anim.fm_fade_out_anim);
                    }
                }

                return isEdited;
            }
        }
    }

    /** Opens the route's destination with the enter and exit animations. */
    public static void navigate(ComponentActivity navigator, FaceMosaic source, int enterAnim, int exitAnim) {
        Intent intent = new Intent(navigator, JvmClassMappingKt.getJavaClass(editActivityClass()));
        intent.putExtra("data", source.getData());
        navigator.startActivity(intent, ActivityOptionsCompat.makeCustomAnimation(navigator, enterAnim, exitAnim).toBundle());
    }

    public static KClass editActivityClass() {
        KClass editActivityClass = FaceMosaicEditStart.editActivityClass;
        // After the first successful lookup, later calls return the cached value from
        // the static field.
        if (editActivityClass != null) return editActivityClass;
        // Class.forName throws when the class cannot be found, and that exception
        // reaches the caller.
        try {
            FaceMosaicEditStart.editActivityClass = editActivityClass = JvmClassMappingKt.getKotlinClass(Class.forName("com.telsatec.dynamicfeatureface.FaceMosaicEditActivity"));
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        return editActivityClass;
    }
}
