/*
 * Zero-argument function that runs one of many unrelated small actions, chosen by kind, on a
 * single target object. invoke() casts target to the type its case expects, so each kind must be
 * paired with a target of that type or the cast throws ClassCastException. Side-effect cases
 * return Unit; the others return a built object, a read value, or null when a condition fails. Any
 * kind without its own case falls into the default branch, which reads field d of an rca.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import android.graphics.Bitmap;
import android.view.inputmethod.BaseInputConnection;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

import jp.co.cyberagent.android.gpuimage.PingPongBitmapPool;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SwitchThunk implements Function0 {
    /**
     * Selects the case in invoke(); it is fixed at construction together with target.
     */
    public final byte kind;
    /**
     * Object acted on, cast in invoke() to the type its kind expects.
     */
    public final Object target;

    @Override
    public final Object invoke() {
        ac8 obj;
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        Object obj2 = this.target;
        switch (b) {
            // Returns the Java declaration only when field a holds an ac8; any other value,
            // including null, gives null.
            case 0:
                Object obj3 = ((e78) obj2).a;
                obj = obj3 instanceof ac8 ? (ac8) obj3 : null;
                if (obj != null) {
                    return obj.findJavaDeclaration();
                }
                return null;
            case 1:
                // Cancels the pending job only while the data flag is false; Unit is returned
                // either way, and a null job is skipped.
                RequestState requestState = (RequestState) obj2;
                if (!((Boolean) requestState.data.getValue()).booleanValue()) {
                    Session session = requestState.job;
                    if (session != null) {
                        session.cancel();
                    }
                    return unit;
                }
                return unit;
            case 2:
                return ((LazyListMeasuredLine) ((MeasuredLineHolder) obj2).lazyLine.getValue()).items;
            case 3:
                DisappearingItemsDrawNode disappearingItemsDrawNode = (DisappearingItemsDrawNode) ((ItemPlacementAnimator) obj2).positions;
                if (disappearingItemsDrawNode != null) {
                    TreatmentButton.detach(disappearingItemsDrawNode);
                }
                return unit;
            case 4:
                // The fullEditor=false argument makes this a basic connection rather than a full
                // text editor.
                return new BaseInputConnection(((TextFieldImeHandler) obj2).view, false);
            case 5:
                return ((ValueProvider) obj2).get();
            case 6:
                // Returns early when flag b is already set; otherwise, if c is already set, it
                // reports the double-entry message before calling b() and setting c, so a later
                // entry reaches that report.
                wj1 store = (wj1) ((yp8) obj2).a.b;
                if (store.b) {
                    return unit;
                }
                if (store.c) {
                    n1c.a("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?");
                }
                store.b();
                store.c = true;
                return unit;
            case 7:
                // The handle drawable gets a SwitchLambda4 of kind 29 bound to the same handles.
                return new HandleDrawable(new SwitchLambda4((SlideHandles) obj2, (byte) 29));
            case 8:
                // Fits the contour to 1600 on its longer side and scales the shorter side in
                // proportion, with a floor of 1. Example: 4000x3000 gives 3000*1600/4000 =
                // 1200.0f, passed through xj9.p for the height, so the size is 1600 by that value.
                ContourData contourData = (ContourData) obj2;
                int i = contourData.width;
                int i2 = contourData.height;
                SizeF sizeF;
                if (i >= i2) {
                    int p = xj9.p((float) (i2 * 1600) / i);
                    sizeF = new SizeF(1600, p < 1 ? 1 : p);
                } else {
                    int p = xj9.p((float) (i * 1600) / i2);
                    sizeF = new SizeF(p < 1 ? 1 : p, 1600);
                }
                int[] sideIndexMap = ContourUtils.sideIndexMap;
                float[] fArr = contourData.points;
                // Upper and lower subsets are picked from the flat point array by their index
                // maps; the lower subset is wrapped and run through the ro2 helpers, then combined
                // with the upper subset before packing at the fitted size.
                ArrayList selectPoints = ContourUtils.selectPoints(fArr, ContourUtils.upperIndexMap);
                ArrayList selectPoints3 = ContourUtils.selectPoints(fArr, ContourUtils.lowerIndexMap);
                return ContourUtils.packContour(ro2.q0((Iterable) ro2.S(1, ro2.R(new th9(selectPoints3), 1)), selectPoints), sizeF.width, sizeF.height);
            case 9:
                // Boxed count of items in the default style.
                return ((LipstickModifier) obj2).defaultStyle.items.size();
            case 10:
                return (Boolean) ((SmearRegionDetector) obj2).doneFlag.getValue();
            case 11:
                // Logs first and then cancels, so the log entry appears even if cancel() throws.
                CancelableCallback cancelableCallback = (CancelableCallback) obj2;
                LogUtils.error("test_", "cancelCallback");
                cancelableCallback.cancel();
                return unit;
            case 13:
                return new AlbumLockFilter((LockAlbumsDialog) obj2);
            case 14:
                return new TooltipBubbleHost((TooltipPositioner) obj2);
            case 15:
                TooltipBubbleHost bubbleHost = (TooltipBubbleHost) obj2;
                // Sets up the bubble with arrow direction 1; the arrow and stroke sizes are given
                // in density-independent units and converted to pixels through density.n1.
                BubbleDrawable bubbleDrawable = new BubbleDrawable();
                bubbleDrawable.ensureLayout();
                bubbleDrawable.setArrowDirection(1);
                bubbleDrawable.setFillColor(ytk.n(xo2.e));
                p54 density = bubbleHost.density;
                bubbleDrawable.setArrowOffset(density.n1(6.0f));
                bubbleDrawable.setStrokeColor(ytk.n(ytk.d(4291611852L)));
                bubbleDrawable.setArrowShift(density.n1(5.0f));
                bubbleDrawable.setArrowWidth(density.n1(10.0f));
                bubbleDrawable.setStrokeWidth3(density.n1(0.5f));
                // The host becomes the drawable's callback, so the drawable's invalidations reach
                // it.
                bubbleDrawable.setCallback(bubbleHost);
                return bubbleDrawable;
            case 16:
                TextureUtils.uploadBitmap((Bitmap) obj2);
                return unit;
            case 17:
                String str = ((EndpointApiProvider) obj2).config.baseUrl;
                // Builds the endpoint interface from a Retrofit instance keyed by the configured
                // base URL.
                return (EndpointApi) RetrofitFactory.INSTANCE.getOrCreateRetrofit(str).create(EndpointApi.class);
            case 18:
                // A bitmap pool exists only while the render task is enabled; otherwise this
                // returns null.
                if (((MakeupRenderTask) obj2).enabled) {
                    return new PingPongBitmapPool();
                }
                return null;
            case 19:
                return "readCache: " + ((ResumeOwner) obj2).entry.getId() + " from disk cache";
            case 20:
                DeleteObjectPresenter deleteObjectPresenter = (DeleteObjectPresenter) obj2;
                qpe visible = deleteObjectPresenter.visible;
                aie selectedIndex = deleteObjectPresenter.selectedIndex;
                // True only when the presenter is visible and the selected index is 0 or 2.
                return Boolean.valueOf(((Boolean) visible.getValue()).booleanValue() && (selectedIndex.getIntValue() == 2 || selectedIndex.getIntValue() == 0));
            case 21:
                ScrollOffsetState offsetState = (ScrollOffsetState) obj2;
                kq7 current = offsetState.current;
                // Gives an offset only while current is above limit. Example: limit 3, current 5
                // and baseOffset() 100 give 105.0f; at or below the limit the result is null.
                if (current.getIntValue() > offsetState.limit.getIntValue()) {
                    ((LayoutSnapshot) offsetState.layout.getValue()).getClass();
                    int intValue = current.getIntValue();
                    return Float.valueOf(offsetState.baseOffset() + intValue);
                }
                return null;
            case 22:
                // Releases every loader in the chain, in order.
                for (PagedCursorLoader pagedCursorLoader : ((MediaFilterChain) obj2).filters) {
                    pagedCursorLoader.release();
                }
                return unit;
            case 23:
                ((CallbackHolder) obj2).callback.invoke();
                return unit;
            case 24:
                ((TaskRunnable9) obj2).run();
                return unit;
            case 25:
                qw9 visitor = (qw9) obj2;
                // Clears flag f, then goes through the pending nodes and then the node list.
                visitor.f = false;
                HashSet hashSet = new HashSet();
                i6a pending = visitor.d;
                if (pending != null) {
                    Object[] pendingItems = pending.a;
                    int pendingSize = pending.b;
                    for (int i4 = 0; i4 < pendingSize; i4++) {
                        cg8 layoutNode = (cg8) pendingItems[i4];
                        i6a pendingValues = visitor.e;
                        if (pendingValues == null) {
                            pendingValues = new i6a();
                            visitor.e = pendingValues;
                        }
                        // The value is read at the same index as its node; the value container is
                        // created on first use if it is null.
                        scc pendingValue = (scc) pendingValues.c(i4);
                        // Only nodes whose attached element reports isAttached() are passed to
                        // qw9.b; the others are skipped, and l() is still called on both
                        // containers after the loop.
                        if (((ow9) layoutNode.N.g).isAttached()) {
                            qw9.b((ow9) layoutNode.N.g, pendingValue);
                        }
                    }
                    pending.l();
                    i6a pendingValues2 = visitor.e;
                    if (pendingValues2 != null) {
                        pendingValues2.l();
                    }
                }
                i6a nodes = visitor.b;
                if (nodes != null) {
                    Object[] nodeItems = nodes.a;
                    int nodeCount = nodes.b;
                    for (int i5 = 0; i5 < nodeCount; i5++) {
                        ow9 node = (h21) nodeItems[i5];
                        i6a nodeValues = visitor.c;
                        if (nodeValues == null) {
                            nodeValues = new i6a();
                            visitor.c = nodeValues;
                        }
                        // Same pairing as the pending loop: node and value share index i5, and
                        // only attached nodes are passed on.
                        scc nodeValue = (scc) nodeValues.c(i5);
                        if (node.isAttached()) {
                            qw9.b(node, nodeValue);
                        }
                    }
                    nodes.l();
                    i6a nodeValues2 = visitor.c;
                    if (nodeValues2 != null) {
                        nodeValues2.l();
                    }
                }
                Iterator it = hashSet.iterator();
                while (it.hasNext()) {
                    ((h21) it.next()).P0();
                }
                return unit;
            case 26:
                // The tracker's listener is a two-argument method reference to the fragment's
                // onConnect, so touch events reach that handler.
                MethodReference methodReference = new MethodReference(2, (PhotoEraserFragment) obj2, PhotoEraserFragment.class, "onConnect", "onConnect(Lcom/ralbenex/photoeraser/controller/mosaic/MosaicState;Lcom/ralbenex/photoeraser/controller/mosaic/MosaicTouchDrawProxy;)V", 0, (byte) 22);
                TouchTracker touchTracker = new TouchTracker();
                touchTracker.listener = methodReference;
                return touchTracker;
            case 27:
                // Takes the item that ro2.Y picks from the nested state, and returns it only when
                // it is an hcb whose a is REFRESH; otherwise it returns null.
                mcb mcbVar = (mcb) ro2.Y(((iz5) ((qxh) ((y2a) obj2).b.b).c).b());
                if (mcbVar instanceof hcb) {
                    hcb hcbVar = (hcb) mcbVar;
                    if (hcbVar.a == hy8.REFRESH) {
                        return hcbVar;
                    }
                }
                return null;
            case 28:
                p9a entry = (p9a) obj2;
                // Two guards run before the handle is created: the entry must already be on the
                // back stack, and its lifecycle must not be DESTROYED.
                if (!entry.i) {
                    oi1.s("You cannot access the NavBackStackEntry's SavedStateHandle until it is added to the NavController's back stack (i.e., the Lifecycle of the NavBackStackEntry reaches the CREATED state).");
                    return null;
                } else if (entry.k.i == bp8.DESTROYED) {
                    oi1.s("You cannot access the NavBackStackEntry's SavedStateHandle after the NavBackStackEntry is destroyed.");
                    return null;
                } else {
                    dog factory = (dog) entry.l.getValue();
                    yg3 extras = iuh.b(entry);
                    factory.getClass();
                    extras.getClass();
                    gog viewModelStore = entry.getViewModelStore();
                    // Builds a provider from the entry's store, factory and extras, and keys the
                    // lookup by the default-key prefix plus the class name, so repeated calls for
                    // the same class use the same key.
                    h1g provider = new h1g(viewModelStore, factory, extras);
                    f58 modelClass = dtc.a.b(ihd.class);
                    String className = modelClass.p();
                    // A null class name, as for local or anonymous classes, is reported and gives
                    // null.
                    if (className != null) {
                        return ((ihd) provider.f("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(className), modelClass)).b;
                    }
                    oi1.l("Local and anonymous classes can not be ViewModels");
                    return null;
                }
            default:
                return ((rca) obj2).d;
        }
    }

    /**
     * The kind byte and target must match one of the cases in invoke().
     */
    public SwitchThunk(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }
}
