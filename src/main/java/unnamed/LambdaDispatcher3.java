/*
 * A single Function1 class whose byte variant picks one of many unrelated lambdas. These include
 * constraint-layout blocks, a conversion from packed size to offset, hooks that report errors to
 * ErrorReporter, string formatters, animation specs and small factories. Case 1 builds a whole
 * constraint set and passes new instances of this class with variants 3 and 4 as child blocks.
 * Case 14 passes a new variant 14 to itself so that nested arrays are formatted recursively.
 * Variant 18 and any other unlisted value reach default, which expects a RenderTarget.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import android.content.Context;

import com.ralbenex.commont.render.view.ProxyView;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import androidx.compose.animation.core.AnimationScope;
import androidx.constraintlayout.compose.ConstraintSetScope;
import androidx.constraintlayout.compose.LayoutReference;

public final class LambdaDispatcher3 implements Function1 {
    /**
     * Set once in the constructor; every call to invoke switches on it.
     */
    public final byte variant;

    public LambdaDispatcher3(byte variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object arg) {
        byte variant = this.variant;
        // Stays null; case 10 returns it when the element is not an ElementGroup.
        ElementGroup proxy2 = null;
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0:
                {
                    ConstraintScope scope = (ConstraintScope) arg;
                    scope.getClass();
                    // Makes a fixed 50 by 50 dp box whose bottom is linked to the parent bottom
                    // with margin 36, and whose start and end are both linked to the parent's,
                    // centring it horizontally.
                    DpValue width = new DpValue(50.0F);
                    scope.setWidth(new SizeSpec(width, null));
                    DpValue height = new DpValue(50.0F);
                    scope.setHeight(new SizeSpec(height, null));
                    VerticalAnchor bottom = scope.bottom;
                    LayoutReference parent = scope.parent;
                    VerticalAnchor.link(bottom, parent.bottom, 36.0F, 4);
                    AnchorLinks.linkHorizontal(scope.start, parent.start, 0.0F, 6);
                    AnchorLinks.linkHorizontal(scope.end, parent.end, 0.0F, 6);
                    return unit;
                }
            case 1:
                {
                    ConstraintSetScope set = (ConstraintSetBuilder) arg;
                    set.getClass();
                    // References are matched by these string ids. Several constraints point at
                    // other references, for example filterButton is placed against rightControlBar
                    // and takePhotoButton.
                    LayoutReference controllerContent = new LayoutReference("controllerContent");
                    LayoutReference rightControlBar = new LayoutReference("rightControlBar");
                    LayoutReference rightControlBackground = new LayoutReference("rightControlBackground");
                    LayoutReference filterButton = new LayoutReference("filterButton");
                    LayoutReference takePhotoButton = new LayoutReference("takePhotoButton");
                    LayoutReference beautyButton = new LayoutReference("beautyButton");
                    LayoutReference modeSelector = new LayoutReference("modeSelector");
                    LayoutReference backButton = new LayoutReference("backButton");
                    set.constrain(rightControlBackground, new LambdaDispatcher3((byte) 3));
                    set.constrain(modeSelector, new LambdaDispatcher3((byte) 4));
                    set.constrain(rightControlBar, new ReferenceLambda(modeSelector, (byte) 11));
                    set.constrain(filterButton, new ReferencePairLambda(rightControlBar, takePhotoButton, (byte) 4));
                    set.constrain(takePhotoButton, new ReferenceLambda(rightControlBar, (byte) 12));
                    set.constrain(beautyButton, new ReferencePairLambda(takePhotoButton, rightControlBar, (byte) 5));
                    set.constrain(controllerContent, new ScopeLambda((byte) 11));
                    set.constrain(backButton, new ScopeLambda((byte) 12));
                    return unit;
                }
            case 2:
                {
                    ConstraintScope scope = (ConstraintScope) arg;
                    // Width spreads, height wraps its content, the bottom sits 20 from the parent
                    // bottom, and bias 0 pulls the element toward one side.
                    ConstraintHelpers.applySize(scope, null, "spread", null, "wrap");
                    VerticalAnchor bottom = scope.bottom;
                    LayoutReference parent = scope.parent;
                    VerticalAnchor.link(bottom, parent.bottom, 20.0F, 4);
                    AnchorLinks.linkHorizontal(scope.start, parent.start, 0.0F, 6);
                    AnchorLinks.linkHorizontal(scope.end, parent.end, 0.0F, 6);
                    scope.setBias(0.0F);
                    return unit;
                }
            case 3:
                {
                    ConstraintScope scope = (ConstraintScope) arg;
                    scope.getClass();
                    // Used for rightControlBackground: 100 wide, stretched between parent top and
                    // bottom, with its end on the parent end.
                    DpValue width = new DpValue(100.0F);
                    scope.setWidth(new SizeSpec(width, null));
                    scope.setHeight(new SizeSpec(null, "spread"));
                    VerticalAnchor top = scope.top;
                    LayoutReference parent = scope.parent;
                    VerticalAnchor.link(top, parent.top, 0.0F, 6);
                    VerticalAnchor.link(scope.bottom, parent.bottom, 0.0F, 6);
                    AnchorLinks.linkHorizontal(scope.end, parent.end, 0.0F, 6);
                    scope.setBias(0.0F);
                    return unit;
                }
            case 4:
                {
                    ConstraintScope scope = (ConstraintScope) arg;
                    // Used for modeSelector: wraps its content, is centred between parent top and
                    // bottom, sits 20 from the parent end, and has bias 1.0.
                    ConstraintHelpers.applySize(scope, null, "wrap", null, "wrap");
                    VerticalAnchor top = scope.top;
                    LayoutReference parent = scope.parent;
                    VerticalAnchor.link(top, parent.top, 0.0F, 6);
                    VerticalAnchor.link(scope.bottom, parent.bottom, 0.0F, 6);
                    AnchorLinks.linkHorizontal(scope.end, parent.end, 20.0F, 4);
                    scope.setBias(1.0F);
                    return unit;
                }
            case 5:
                {
                    // Keeps the low 32 bits as an unsigned value: the int cast then the mask undo
                    // sign extension. For example, packed 0x00000001FFFFFFFF casts to -1 and comes
                    // out as 4294967295, not -1. Cases 6 to 8 do the same.
                    long lowBits = (int) (((PackedSize) arg).packed & 0xffffffffL) & 0xffffffffL;
                    return new PackedOffset(lowBits);
                }
            case 6:
                {
                    long lowBits = (int) (((PackedSize) arg).packed & 0xffffffffL) & 0xffffffffL;
                    return new PackedOffset(lowBits);
                }
            case 7:
                {
                    long lowBits = (int) (((PackedSize) arg).packed & 0xffffffffL) & 0xffffffffL;
                    return new PackedOffset(lowBits);
                }
            case 8:
                {
                    long lowBits = (int) (((PackedSize) arg).packed & 0xffffffffL) & 0xffffffffL;
                    return new PackedOffset(lowBits);
                }
            case 9:
                {
                    // The target is cast, which throws on a wrong type, but otherwise ignored.
                    ActionTarget target = (ActionTarget) arg;
                    return unit;
                }
            case 10:
                {
                    Element element = (Element) arg;
                    return element instanceof ElementGroup ? (ElementGroup) element : proxy2;
                }
            case 11:
                {
                    // The throwable is not inspected; reading state and calling notifyFailure is
                    // the whole effect. Cases 25 to 27 are identical.
                    Throwable e = (Throwable) arg;
                    LazyValue state = ErrorReporter.state;
                    ErrorReporter.notifyFailure();
                    return unit;
                }
            case 12:
                {
                    TimedEntry entry = (TimedEntry) arg;
                    entry.getClass();
                    // getClass makes a null entry throw NullPointerException instead of returning
                    // null.
                    return entry.name;
                }
            case 13:
                {
                    Map.Entry entry = (Map.Entry) arg;
                    entry.getClass();
                    String key = (String) entry.getKey();
                    Object value = entry.getValue();
                    // Only Object arrays are caught here, so an entry holding ["a","b"] prints as
                    // "k : [a, b]". Primitive arrays fall through to their default toString.
                    if (value instanceof Object[]) {
                        value = Arrays.toString((Object[]) value);
                        value.getClass();
                    }
                    return key + " : " + value;
                }
            case 14:
                // Nested Object arrays recurse through a new variant 14, so [1, [2]] formats its
                // inner array the same way. A non-array, including null, goes through
                // String.valueOf, so null becomes "null".
                return arg instanceof Object[] ? ArrayUtils.join((Object[]) arg, null, "[", "]", new LambdaDispatcher3((byte) 14), 25)
                        : String.valueOf(arg);
            case 15:
                {
                    AnimationScope scope = (AnimationScope) arg;
                    // The scope is unused; enter here and exit in case 16 use the same spec built
                    // from 700.
                    return Dimension.enterWith(Factory3.create(700, 0, null, 6), 2);
                }
            case 16:
                {
                    AnimationScope scope = (AnimationScope) arg;
                    return Dimension.exitWith(Factory3.create(700, 0, null, 6), 2);
                }
            case 17:
                {
                    List list = (List) arg;
                    Object defaults = AnimatedFloat.DEFAULT;
                    // Expects at least two elements, an Integer then a Float. A shorter list
                    // throws IndexOutOfBoundsException, a null element throws
                    // NullPointerException, and a wrong type throws ClassCastException.
                    Object first = list.get(0);
                    first.getClass();
                    int intValue = (Integer) first;
                    Object second = list.get(1);
                    second.getClass();
                    float floatValue = (Float) second;
                    EventBusHelper22 helper = new EventBusHelper22(list, (byte) 2);
                    return new AnimatedFloat(floatValue, intValue, helper);
                }
            case 19:
                TaskTracker.handle((TaskEntry) arg);
                return unit;
            case 20:
                {
                    // Cases 20 and 21 return the view unchanged after a null check.
                    ProxyView view = (ProxyView) arg;
                    view.getClass();
                    return view;
                }
            case 21:
                {
                    ProxyView view = (ProxyView) arg;
                    view.getClass();
                    return view;
                }
            case 22:
                {
                    ((ActionTarget) arg).getClass();
                    return unit;
                }
            case 23:
                {
                    Context context = (Context) arg;
                    context.getClass();
                    ViewConfig2 dpInt = new ViewConfig2(context);
                    // Mode is overwritten after construction, so every config made here has mode
                    // 6.
                    dpInt.mode = 6;
                    return dpInt;
                }
            case 24:
                {
                    GestureEvent event = (GestureEvent) arg;
                    // Cast only; the gesture is otherwise ignored.
                    return unit;
                }
            case 25:
                {
                    Throwable e = (Throwable) arg;
                    LazyValue state = ErrorReporter.state;
                    ErrorReporter.notifyFailure();
                    return unit;
                }
            case 26:
                {
                    Throwable e = (Throwable) arg;
                    LazyValue state = ErrorReporter.state;
                    ErrorReporter.notifyFailure();
                    return unit;
                }
            case 27:
                {
                    Throwable e = (Throwable) arg;
                    LazyValue state = ErrorReporter.state;
                    ErrorReporter.notifyFailure();
                    return unit;
                }
            case 28:
                {
                    Map.Entry entry2 = (Map.Entry) arg;
                    entry2.getClass();
                    Object key2 = entry2.getKey();
                    Object value2 = entry2.getValue();
                    // String concatenation prints a null key or value as "null", e.g. "k=null".
                    return key2 + "=" + value2;
                }
            default:
                {
                    // Catches variant 18 and any other value without a case, so a wrong argument
                    // type shows up here as a ClassCastException.
                    RenderTarget target = (RenderTarget) arg;
                    target.getClass();
                    return new RenderHolder(target);
                }
        }
    }
}
