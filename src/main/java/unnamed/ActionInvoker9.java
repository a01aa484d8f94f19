/*
 * Acts as one Function1 whose behaviour is chosen by the selector byte fixed at construction, so
 * invoke is a single switch on it. The branches do unrelated jobs: read a pane role from
 * navigation metadata, find the Activity behind a context, update slider state, turn a packed size
 * into a position holding one 32-bit half, build error or log side effects, set up the face makeup
 * renderer on the GL thread, and load every MaskTypeBean or MaterialTypeBean row into a list. Many
 * branches only null-check their argument and return Unit. Any throwable raised inside is rethrown
 * unchanged through sneakyThrow.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.opengl.EGL14;

import com.ralbenex.bodybeautify.controller.makeup.MakeupConfig;
import com.ralbenex.bodybeautify.controller.makeup.eyecurve.EyeCurveTexture;
import com.ralbenex.database.bean.MaskTypeBean;
import com.ralbenex.database.bean.MaterialTypeBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ActionInvoker9 implements Function1 {
    /**
     * Selects the branch in invoke; values 0 to 28 have their own cases, and every other value,
     * negatives included, falls to the default MaterialTypeBean query.
     */
    public final byte id;

    public ActionInvoker9(AnimationStateHolder animationStateHolder, byte b3) {
        this.id = b3;
    }

    public ActionInvoker9(byte b3) {
        this.id = b3;
    }

    @Override
    public final Object invoke(Object obj) {
        // The surrounding try lets checked exceptions from any branch, such as database failures,
        // escape invoke without being declared or wrapped.
        try {
            byte b3 = this.id;
            // Starts as null, so cases 0 and 1 return null when no role or no Activity is found.
            Object unit = null;
            Unit unit2 = Unit.INSTANCE;
            switch (b3) {
                case 0:
                    // A missing metadata entry or one of another type gives null instead of
                    // throwing.
                    Object extra = ((NavEntry) obj).metadata.get("androidx.compose.material3.adaptive.layout.ListDetailPaneScaffoldRole");
                    PaneRole paneRole = extra instanceof PaneRole ? (PaneRole) extra : null;
                    if (paneRole != null) {
                        unit = paneRole.getRole();
                    }
                    return unit;
                case 1:
                    Context applicationContext = (Context) LocalReader.read((LaunchedEffectFragment) obj, AndroidLocals.localContext);
                    // Unwraps base contexts until it meets an Activity or a context that is not a
                    // ContextWrapper; a theme wrapper around an Activity yields that Activity
                    // after one step, while an application context ends the loop with null.
                    while (true) {
                        if (!(applicationContext instanceof ContextWrapper)) {
                            break;
                        } else if (applicationContext instanceof Activity) {
                            unit = applicationContext;
                            break;
                        } else {
                            applicationContext = ((ContextWrapper) applicationContext).getBaseContext();
                        }
                    }
                    return (Activity) unit;
                // The getClass calls in this and similar cases only force a null check: a null
                // argument throws NullPointerException, and anything else returns Unit.
                case 2:
                    ((Integer) obj).getClass();
                    return unit2;
                case 3:
                    ((Integer) obj).getClass();
                    return unit2;
                case 4:
                    ((String) obj).getClass();
                    return Boolean.TRUE;
                case 5:
                    SliderHost sliderHost = (SliderHost) obj;
                    // Does nothing unless the host is attached and its state is unlocked.
                    if (sliderHost.isAttached()) {
                        ViewState viewState = sliderHost.state;
                        if (!viewState.locked) {
                            Function1 handler = sliderHost.source.getHandler();
                            // A present source value only flushes; with no handler every pending
                            // field is cleared before flushing; otherwise the two pending halves
                            // are cleared, apply runs, and only then is the handler stored as
                            // pending, with no flush on that path.
                            if (sliderHost.source.getValue() != null) {
                                viewState.flush();
                                return unit2;
                            } else if (handler == null) {
                                viewState.pendingA = null;
                                viewState.pendingB = null;
                                viewState.pending = null;
                                viewState.flush();
                                return unit2;
                            } else {
                                viewState.pendingA = null;
                                viewState.pendingB = null;
                                viewState.apply(sliderHost, 9223372034707292159L, 0L);
                                viewState.pending = handler;
                            }
                        }
                    }
                    return unit2;
                case 6:
                    SliderHost sliderHost2 = (SliderHost) obj;
                    // Needs an attached host, a non-null mapper and a ChildSet cached for that
                    // mapper; the mapper is removed from the point cache before the child set is
                    // attached and activated.
                    if (sliderHost2.isAttached()) {
                        LinearFloatMapper linearFloatMapper = sliderHost2.mapper;
                        if (linearFloatMapper != null) {
                            ViewState viewState2 = sliderHost2.state;
                            FragmentCache fragmentCache = viewState2.fragmentCache;
                            ChildSet childSet = null;
                            if (fragmentCache != null) {
                                childSet = (ChildSet) fragmentCache.get(linearFloatMapper);
                            }
                            if (childSet != null) {
                                PointCache pointCache = viewState2.pointCache;
                                if (pointCache != null) {
                                    pointCache.remove(linearFloatMapper);
                                }
                                viewState2.attachChildSet(childSet);
                                childSet.activate();
                            }
                        }
                    }
                    return unit2;
                case 7:
                    ((FlagHolder) obj).flag = true;
                    return unit2;
                // Keeps only the low 32 bits of the packed size
                case 8:
                    // The int cast followed by the mask keeps a negative low word unsigned: packed
                    // 0x00000003FFFFFFFF gives 4294967295, not -1, and the high word is dropped.
                    return new PositionValue((int) (((SizeValue) obj).packed & 4294967295L) & 4294967295L);
                // Same low-word extraction as case 8.
                case 9:
                    return new PositionValue((int) (((SizeValue) obj).packed & 4294967295L) & 4294967295L);
                case 10:
                    ((Long) obj).getClass();
                    return Unit.INSTANCE;
                case 11:
                    LogUtils.error("test_", "reviewApp", (Result2) obj);
                    return Unit.INSTANCE;
                case 12:
                    Intent intent = (Intent) obj;
                    intent.getClass();
                    // Tags the intent with function type 5 and returns Unit.
                    intent.putExtra("CHILD_FUNCTION_TYPE", 5);
                    return Unit.INSTANCE;
                // Cases 13 to 15 null-check the argument and then always throw
                // IllegalStateException, which passes through the outer catch unchanged.
                case 13:
                    ((EyeCurveTexture) obj).getClass();
                    throw new IllegalStateException("Eye curve images must be prepared before rendering");
                case 14:
                    ((String) obj).getClass();
                    throw new IllegalStateException("Freckle images must be prepared before rendering");
                case 15:
                    ((String) obj).getClass();
                    throw new IllegalStateException("Lens images must be prepared before rendering");
                case 16:
                    Throwable throwable = (Throwable) obj;
                    // Posts false whatever throwable is passed in.
                    EventBusHelper.postFalse();
                    return unit2;
                case 17:
                    // Formats the byte as two lowercase hex digits; byte 10 gives "0a" and byte -1
                    // gives "ff", because the formatter treats a negative byte as unsigned.
                    return String.format("%02x", Arrays.copyOf(new Object[]{(Byte) obj}, 1));
                case 18:
                    ((PlacementHelper) obj).getClass();
                    return unit2;
                case 19:
                    FaceMakeupFilter faceMakeupFilter = (FaceMakeupFilter) obj;
                    // Queued draw tasks run first, even when the filter has already drawn and the
                    // method returns early.
                    faceMakeupFilter.runPendingOnDrawTasks();
                    if (faceMakeupFilter.drawn) {
                        return unit2;
                    }
                    // Setup must run on the filter's GL thread with its own EGL context current;
                    // otherwise the failure is reported and null is returned instead of Unit.
                    if (faceMakeupFilter.glThread != Thread.currentThread() || !Intrinsics.areEqual(faceMakeupFilter.eglContext, EGL14.eglGetCurrentContext())) {
                        LogUtils.reportFailure("Check failed.");
                        return null;
                    }
                    FaceEffectRenderer faceEffectRenderer = faceMakeupFilter.renderer;
                    if (faceEffectRenderer == null) {
                        LogUtils.reportFailure("Required value was null.");
                        return null;
                    }
                    ChildViewMap childViewMap = ChildViewDefaults.DEFAULTS;
                    ChildViewMap childViewMap2 = new ChildViewMap();
                    // Builds one MakeupConfig per cached face, keyed by that face's id, as input
                    // for the default beauty configs.
                    for (FaceLandmarks faceLandmarks : (List<FaceLandmarks>) faceMakeupFilter.facesCache) {
                        childViewMap2.put(faceLandmarks.id, new MakeupConfig(true, false, false, 0.0f, 0.0f, 0.0f, null, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0, 0, false, 0.0f, 0, 0, 0, false, 0L, false, 0.0f, null, null, 0L, false, null, null, null, null, -2, 15, null));
                    }
                    faceEffectRenderer.setEffects(BeautyUtils2.buildDefaultBeautyConfigs(childViewMap2));
                    // The renderer gets its effects before initialize, and its input frame pairs
                    // the texture handle, photo index and sample count with the same cached faces.
                    faceEffectRenderer.initialize(new FaceInput(new InputFrame(faceMakeupFilter.textureHandle, faceMakeupFilter.photoIndex, faceMakeupFilter.sampleCount), faceMakeupFilter.facesCache));
                    return unit2;
                case 20:
                    return new PositionValue((int) (((SizeValue) obj).packed & 4294967295L) & 4294967295L);
                case 21:
                    return new PositionValue((int) (((SizeValue) obj).packed & 4294967295L) & 4294967295L);
                case 22:
                    return new PositionValue((int) (((SizeValue) obj).packed & 4294967295L) & 4294967295L);
                // Keeps only the high 32 bits of the packed size
                case 23:
                    // Casting to int and back sign-extends, but the left shift drops those bits:
                    // packed 0x0000000500000007 gives 0x0000000500000000.
                    return new PositionValue((long) (int) (((SizeValue) obj).packed >> 32) << 32);
                case 24:
                    return new PositionValue((long) (int) (((SizeValue) obj).packed >> 32) << 32);
                case 25:
                    return new PositionValue((int) (((SizeValue) obj).packed & 4294967295L) & 4294967295L);
                case 26:
                    // Column indices are looked up once before stepping, and every row becomes one
                    // MaskTypeBean; a stored isDomestic value of 0 maps to false and any other
                    // value maps to true.
                    SQLiteStatement query = ((SQLiteConnection) obj).prepare("SELECT * FROM MaskTypeBean");
                    try {
                        int columnIndex = SerializableState.getColumnIndex(query, "className");
                        int columnIndex2 = SerializableState.getColumnIndex(query, "names");
                        int columnIndex3 = SerializableState.getColumnIndex(query, "classNameUrl");
                        int columnIndex4 = SerializableState.getColumnIndex(query, "updateTime");
                        int columnIndex5 = SerializableState.getColumnIndex(query, "isDomestic");
                        ArrayList arrayList = new ArrayList();
                        while (query.step()) {
                            String string = query.getText(columnIndex);
                            String string2 = query.getText(columnIndex2);
                            String string3 = query.getText(columnIndex3);
                            String string4 = query.getText(columnIndex4);
                            boolean isDomestic = (int) query.getLong(columnIndex5) != 0;
                            arrayList.add(new MaskTypeBean(string, string2, string3, string4, isDomestic));
                        }
                        // The statement is closed on the normal path and again on the catch path
                        // before the throwable is rethrown, so a failing step never leaves it
                        // open.
                        query.close();
                        return arrayList;
                    } catch (Throwable th) {
                        query.close();
                        throw th;
                    }
                case 27:
                    ((CallbackScope) obj).getClass();
                    return Unit.INSTANCE;
                case 28:
                    ((CallbackScope) obj).getClass();
                    return Unit.INSTANCE;
                default:
                    // Same row mapping and closing rules as case 26, applied to the
                    // MaterialTypeBean table.
                    SQLiteStatement query2 = ((SQLiteConnection) obj).prepare("SELECT * FROM MaterialTypeBean");
                    try {
                        int columnIndex6 = SerializableState.getColumnIndex(query2, "className");
                        int columnIndex7 = SerializableState.getColumnIndex(query2, "names");
                        int columnIndex8 = SerializableState.getColumnIndex(query2, "classNameUrl");
                        int columnIndex9 = SerializableState.getColumnIndex(query2, "updateTime");
                        int columnIndex10 = SerializableState.getColumnIndex(query2, "isDomestic");
                        ArrayList arrayList2 = new ArrayList();
                        while (query2.step()) {
                            String string5 = query2.getText(columnIndex6);
                            String string6 = query2.getText(columnIndex7);
                            String string7 = query2.getText(columnIndex8);
                            String string8 = query2.getText(columnIndex9);
                            boolean isDomestic2 = (int) query2.getLong(columnIndex10) != 0;
                            arrayList2.add(new MaterialTypeBean(string5, string6, string7, string8, isDomestic2));
                        }
                        query2.close();
                        return arrayList2;
                    } catch (Throwable th2) {
                        query2.close();
                        throw th2;
                    }
            }
        } catch (Throwable th3) {
            throw sneakyThrow(th3);
        }
    }

    // Rethrows any throwable without wrapping it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so checked throwables pass the compiler; the RuntimeException
        // return type lets callers write throw around the call.
        throw (T) thrown;
    }
}
