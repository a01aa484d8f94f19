/*
 * Serves as a base for several unrelated roles, chosen by kind, all of which share one untyped
 * state field. Each method casts state to the type its role needs: MeasurementCore for the
 * measurement getters, ConstantState for the paint helpers, a WeakReference for getOwner, a
 * RunnableHolder for getBackendState, an ItemCollection for getAnnotations and an ArrayList for
 * child entries. A method called on an instance built for another role fails with
 * ClassCastException. The same field also backs the property getter and setter hooks.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.Log;

import java.io.IOException;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.logging.Level;

public abstract class PaintBackendBase implements FrameCallback, LoadCallback2, AnnotationHolder, ServiceScope {

    public final byte kind;
    /**
     * Its type depends on which constructor ran; the (kind, flag) constructor leaves it null.
     */
    public Object state;

    public PaintBackendBase(byte kind) {
        this.kind = kind;
        switch (kind) {
            // Kind 11 wraps this instance in a RunnableHolder for getBackendState; every other
            // kind gets the list that addChildEntry appends to.
            case 11 -> this.state = new RunnableHolder(this, (byte) 17);
            default -> this.state = new ArrayList();
        }
    }

    public PaintBackendBase(byte kind, boolean flag) {
        this.kind = kind;
    }

    public PaintBackendBase(MeasurementCore container) {
        this.kind = 12;
        Intrinsics.checkNotNull(container);
        this.state = container;
    }

    public PaintBackendBase(CloneState2 workSpec) {
        this.kind = 7;
        workSpec.getClass();
        this.state = workSpec;
    }

    public PaintBackendBase(ItemCollection attributes) {
        this.kind = 1;
        if (attributes == null) {
            // throwNotNullViolation(0) always throws IllegalArgumentException, so the following
            // throw is never reached.
            throwNotNullViolation(0);
            throw null;
        }
        this.state = attributes;
    }

    public PaintBackendBase(Object state, byte kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public AppUtils4 getAppUtils() {
        // All measurement getters need state to be a MeasurementCore, as the kind-12 constructor
        // sets up.
        return ((MeasurementCore) state).appUtils;
    }

    public void logInternalError(RuntimeException e, LogRecordData logEvent) {
        // The log record is not used; only the exception is logged.
        Log.e("AbstractAndroidBackend", "Internal logging error", e);
    }

    @Override
    public AnalyticsLogger getHeader() {
        AnalyticsLogger logger = ((MeasurementCore) state).logger;
        // Throws through checkInitialized if the logger was not set up; getFooter and flushPending
        // do the same check for the footer.
        MeasurementCore.checkInitialized(logger);
        return logger;
    }

    @Override
    public FooterComponent getFooter() {
        FooterComponent footer = ((MeasurementCore) state).footer;
        MeasurementCore.checkInitialized(footer);
        return footer;
    }

    public void flushPending() {
        FooterComponent p = ((MeasurementCore) state).footer;
        MeasurementCore.checkInitialized(p);
        p.flushPending();
    }

    @Override
    public MeasurementExtras getExtras() {
        return ((MeasurementCore) state).extras;
    }

    @Override
    public Context getContext() {
        return ((MeasurementCore) state).context;
    }

    // Abstract methods
    public abstract void drawRect(Canvas canvas, float x, float y, int color);
    /**
     * Subclasses supply both the drawing operations and the field writers; the writers may throw
     * IOException.
     */
    public abstract void beginWrite();
    public abstract void drawCircle(Canvas canvas, int color, float radius);
    public abstract void clipPath(Path path);
    public abstract void writeBytesField(int num, int tag, byte[] value) throws IOException;
    public abstract void writeInt32Field(int num, int value) throws IOException;
    public abstract void writeFixed32Field(int num, int value) throws IOException;
    public abstract void writeUnknownFields(LogRecordData value);
    public abstract void writeUInt32Field(int num, int value) throws IOException;
    public abstract void writeSInt32Field(int num, int value) throws IOException;
    public abstract void writeInt64Field(int num, long value) throws IOException;
    public abstract void writeFixed64Field(int num, long value) throws IOException;
    public abstract boolean containsPoint(float x, float y);
    public abstract void fillPath(Path path);
    public abstract void writeBoolField(int num, boolean value) throws IOException;
    public abstract void writeStringField(int num, String value) throws IOException;
    public abstract void writeBytesMessage(int num, ByteString2 value) throws IOException;
    public abstract void writeRawBytes(ByteString2 value) throws IOException;
    public abstract void writeRawField(int tag, byte[] value) throws IOException;
    public abstract void writeMessageSet(MessageSchema value) throws IOException;
    public abstract void writeRawByte(byte value) throws IOException;
    public abstract void writeRawInt32(int value) throws IOException;
    public abstract void writeRawFixed32(int value) throws IOException;
    public abstract void writeRawVarint32(int value) throws IOException;
    public abstract void writeRawInt64(long value) throws IOException;
    public abstract void writeRawFixed64(long value) throws IOException;
    public abstract void writeRawString(String value) throws IOException;
    public abstract void writeTo(OutputWriter writer);
    public abstract void transformPath(Path path, Matrix matrix);

    // Methods with default impl
    public void handleChild(int id, Object parent, SourceInfoGroup parentInfo, Object originalInfo) {
        // Adds an entry only when parent equals Composer's empty marker; any other parent is
        // ignored.
        if (!Intrinsics.areEqual(parent, Composer.Companion.getEmpty())) return;
        addChildEntry(id, parentInfo, null);
    }

    /**
     * Example: a colour with alpha 200 and an alpha of 128 gives 128*200/255 = 100 after integer
     * division, clamped to 0..255 with RGB kept. An alpha of 255 returns the colour unchanged; an
     * alpha of 0 returns 0, not a transparent form of the colour.
     */
    public static int applyAlpha(int color, int alpha) {
        switch (alpha) {
            case 255:
                return color;
            case 0:
                return 0;
            default:
                int origAlpha = Color.alpha(color);
                int newAlpha = alpha * origAlpha / 255;
                int gen = EditorUtils.coerceInInt(newAlpha, 0, 255);
                int r = Color.red(color);
                int g = Color.green(color);
                int b = Color.blue(color);
                return Color.argb(gen, r, g, b);
        }
    }

    public static void throwNotNullViolation(int code) {
        // Always throws: code 1 gives an IllegalStateException about a null return from
        // getAnnotations; any other code gives an IllegalArgumentException about the null
        // 'annotations' constructor argument.
        String format = code != 1 ? "Argument for @NotNull parameter '%s' of %s.%s must not be null"
                : "@NotNull method %s.%s must not return null";
        Object[] args = new Object[code != 1 ? 3 : 2];
        if (code != 1) {
            args[0] = "annotations";
        } else {
            args[0] = "kotlin/reflect/jvm/internal/impl/descriptors/annotations/AnnotatedImpl";
        }
        if (code != 1) {
            args[1] = "kotlin/reflect/jvm/internal/impl/descriptors/annotations/AnnotatedImpl";
        } else {
            args[1] = "getAnnotations";
        }
        if (code != 1) {
            args[2] = "<init>";
        }
        String message = String.format(format, args);
        throw code != 1 ? new IllegalArgumentException(message) : new IllegalStateException(message);
    }

    public static Paint getFillPaint(PaintBackendBase self, float radius, int alpha, int flags) {
        // Flag bit 2 removes the blur, bit 4 forces full opacity and bit 8 selects mode 0 instead
        // of 1; for example, flags 6 give radius 0 and alpha 255.
        float r = (flags & 2) != 0 ? 0f : radius;
        int a = (flags & 4) != 0 ? 255 : alpha;
        int f = (flags & 8) != 0 ? 0 : 1;
        ConstantState s = (ConstantState) self.state;
        Paint p = s.fillPaint;
        // The Paint is created once and cached in ConstantState; later calls reuse it and change
        // only the properties that differ.
        if (p == null) {
            p = new Paint(1);
            s.fillPaint = p;
            p.setStyle(Paint.Style.FILL);
        }
        // Fill colour is always white, with only its alpha changed.
        int b = applyAlpha(-1, a);
        if (p.getColor() != b) {
            p.setColor(b);
        }
        s.blurMaskFilterFactory.radius = r;
        BlurMaskFilter blur = s.blurMaskFilterFactory.getFilter();
        if (!Intrinsics.areEqual(p.getMaskFilter(), blur)) {
            p.setMaskFilter(blur);
        }
        // The last applied mode is kept in the state, so applyMode runs only when the mode
        // changes.
        if (s.fillXfermode != f) {
            s.fillXfermode = f;
            PaintModes.applyMode(p, f);
        }
        return p;
    }

    public static Paint getStrokePaint(PaintBackendBase self, float width, int color, float radius, int alpha, int flags) {
        // Only flag bit 8 is checked here; it forces full opacity.
        int a = (flags & 8) != 0 ? 255 : alpha;
        ConstantState s = (ConstantState) self.state;
        Paint p = s.strokePaint;
        if (p == null) {
            p = new Paint(1);
            s.strokePaint = p;
            p.setStyle(Paint.Style.STROKE);
            // Round cap and join are set only when the Paint is created and are kept from then on.
            p.setStrokeCap(Paint.Cap.ROUND);
            p.setStrokeJoin(Paint.Join.ROUND);
        }
        if (p.getStrokeWidth() != width) {
            p.setStrokeWidth(width);
        }
        int b = applyAlpha(color, a);
        if (p.getColor() != b) {
            p.setColor(b);
        }
        // The blur factory is shared with the fill paint, so each call sets its radius before
        // asking for a filter.
        s.blurMaskFilterFactory.radius = radius;
        BlurMaskFilter blur = s.blurMaskFilterFactory.getFilter();
        if (!Intrinsics.areEqual(p.getMaskFilter(), blur)) {
            p.setMaskFilter(blur);
        }
        return p;
    }

    public String getStyleName() {
        return "androidx.core.app.NotificationCompat$BigPictureStyle";
    }

    public ViewOwner getOwner() {
        Reference<ViewOwner> ref = (WeakReference<ViewOwner>) state;
        // Returns null both when state is null and when the owner has been garbage-collected.
        return ref != null ? ref.get() : null;
    }

    public void checkWriteCount() {
        // In this class spaceLeft3 always throws UnsupportedOperationException, so this check
        // works only where a subclass overrides it; a positive result means too little was written
        // and a negative one means too much.
        if (spaceLeft3() > 0) {
            LogUtils.reportError("Did not write as much data as expected.");
        } else if (spaceLeft3() < 0) {
            LogUtils.reportError("Wrote more data than expected.");
        }
    }

    public Future2 getBackendState() {
        // Needs the RunnableHolder that the kind-11 constructor creates.
        return MainExecutor.INSTANCE.submit((RunnableHolder) state);
    }

    @Override
    public ItemCollection getAnnotations() {
        ItemCollection ann = (ItemCollection) state;
        if (ann == null) {
            // A null annotation collection throws IllegalStateException instead of returning null.
            throwNotNullViolation(1);
            throw null;
        }
        return ann;
    }

    @Override
    public Object resolve(Object firstArg, PrefKey prop) {
        // Acts as the property getter: the receiver is ignored and prop must be non-null.
        prop.getClass();
        return state;
    }

    @Override
    public void accept2(PrefKey prop, Object thisRef, Object newVal) {
        prop.getClass();
        // Setter order: keep the old value, run the pre-change hook, store the new value, then
        // pass old and new to the post-change hook.
        Object old = state;
        beforeValueChange(prop);
        state = newVal;
        onValueChanged(prop, old, newVal);
    }

    public void beforeValueChange(PrefKey prop) {
        prop.getClass();
    }

    public void onValueChanged(PrefKey prop, Object oldValue, Object newValue) {
        prop.getClass();
    }

    public int spaceLeft3() {
        throw new UnsupportedOperationException("spaceLeft() can only be called on CodedOutputStreams that are writing to a flat array or ByteBuffer.");
    }

    public void addChildEntry(int id, SourceInfoGroup parentInfo, Object originalInfo) {
        ItemSlot entry = new ItemSlot(id, null, null);
        // parentInfo and originalInfo are ignored; each call appends an entry with null fields, so
        // state must be the list.
        ArrayList list = (ArrayList) state;
        list.add(entry);
    }

    /**
     * Searches depth-first for originalInfo. A group with no child list gets an entry with id and
     * counts as found. When the target is found, an entry with id 0 is appended at each level on
     * the way back out, innermost first.
     */
    public boolean searchChildren(int id, SourceInfoGroup parentInfo, Object originalInfo) {
        ArrayList list = parentInfo.children;
        if (list == null) {
            addChildEntry(id, parentInfo, null);
            return true;
        }
        int size = list.size();
        for (int i = 0; i < size; ++i) {
            Object item = list.get(i);
            if (item instanceof LocationHolder) {
                if (item == originalInfo) {
                    addChildEntry(0, parentInfo, item);
                    return true;
                }
            } else if (item instanceof SourceInfoGroup) {
                if (searchChildren(id, (SourceInfoGroup) item, originalInfo)) {
                    addChildEntry(0, parentInfo, item);
                    return true;
                }
            } else {
                // Any other child type is reported; if that call returns, the search stops with
                // false.
                WindowHelper.throwIllegalStateMessage(item, "Unexpected child source info ");
                return false;
            }
        }
        return false;
    }

    public boolean isLoggable(Level level) {
        return true;
    }

    @Override
    public String toString() {
        switch (kind) {
            case 5:
                // Only kind 5 has its own text, which shows the current state value.
                return "ObservableProperty(value=" + state + ")";
            default:
                return super.toString();
        }
    }
}
