/*
 * Mixes an abstract base, whose text form comes from content a subclass supplies, with unrelated
 * static helpers. The int arrays list Android attribute ids in a fixed order for the vector root,
 * group, path and clip-path elements, so each array index names one attribute. mergeDescriptors
 * pairs types with parameter descriptors to rebuild value parameters under a new owner.
 * findContainingClass climbs class supertypes until it meets a package scope. The string helpers
 * compare or convert only ASCII letters and leave every other character untouched.
 */
package unnamed;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

import android.graphics.RectF;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Base for shapes whose kind is always 3, plus ASCII string helpers (its polygon helpers are
 * PolygonUtils').
 */
public abstract class ShapeGeometry implements Shape3 {

    // VectorDrawable 各元素的属性
    public static final int[] VECTOR_ATTRS = {android.R.attr.name, android.R.attr.tint, android.R.attr.height,
            android.R.attr.width, android.R.attr.alpha, android.R.attr.autoMirrored, android.R.attr.tintMode,
            android.R.attr.viewportWidth, android.R.attr.viewportHeight};
    public static final int[] GROUP_ATTRS = {android.R.attr.name, android.R.attr.pivotX, android.R.attr.pivotY,
            android.R.attr.scaleX, android.R.attr.scaleY, android.R.attr.rotation, android.R.attr.translateX,
            android.R.attr.translateY};
    public static final int[] PATH_ATTRS = {android.R.attr.name, android.R.attr.fillColor, android.R.attr.pathData,
            android.R.attr.strokeColor, android.R.attr.strokeWidth, android.R.attr.trimPathStart,
            android.R.attr.trimPathEnd, android.R.attr.trimPathOffset, android.R.attr.strokeLineCap,
            android.R.attr.strokeLineJoin, android.R.attr.strokeMiterLimit, android.R.attr.strokeAlpha,
            android.R.attr.fillAlpha, android.R.attr.fillType};
    /**
     * Clip paths list only two attributes, so index 0 is the name and index 1 the path data.
     */
    public static final int[] CLIP_PATH_ATTRS = {android.R.attr.name, android.R.attr.pathData};

    /**
     * The only constructor sets kind to 3 and the field is final, so every instance's toString
     * goes to getContent.
     */
    public final byte kind;
    
    public ShapeGeometry() {
        this.kind = 3;
    }

    /**
     * Zipping stops at the shorter input, so 3 types and 2 descriptors give 2 new parameters and
     * the extra type is ignored.
     */
    public static final ArrayList mergeDescriptors(
        final ArrayList firstDescriptors, 
        final Collection secondDescriptors, 
        final Annotator scope
        ) {
        
        // Calling size() on each input makes a null argument fail at once with a
        // NullPointerException, before any zipping.
        firstDescriptors.size();
        secondDescriptors.size();

        final ArrayList merged = new ArrayList(CollectionsKt.zip(
            firstDescriptors, 
            (Iterable)secondDescriptors
        ));
        
        final int capacity = CollectionUtils.sizeOrDefault(merged, 10);
        final ArrayList result = new ArrayList(capacity);

        for (final Object o : merged) {
            final Pair objectPair2 = (Pair)o;
            final KotlinType kotlinType = (KotlinType) objectPair2.getFirst();
            final ParameterDescriptor second = (ParameterDescriptor) objectPair2.getSecond();
            // Each descriptor must also be a ValueParameter, a PaintBackendBase, a Named and a
            // TypeHolder, since its index, annotations, name and source are read through those
            // casts; otherwise ClassCastException is thrown.
            ValueParameter index = (ValueParameter) second;
            // 创建新的ValueParameter对象
            final ValueParameter item = new ValueParameter(
                    scope,
                    null,
                    index.index,
                    ((PaintBackendBase) second).getAnnotations(),
                    ((Named) second).getName(),
                    kotlinType,
                    index.declaresDefaultValue(),
                    index.isCrossinline,
                    index.isNoinline,
                    index.varargElementType != null
                            ? TypeUtils.moduleOf(scope).getTypeSystem().substitute(kotlinType) : null,
                    ((TypeHolder) second).getSource()
            );
            // Each new parameter keeps the old index, default-value, crossinline and noinline
            // flags but takes the paired type; it gets a vararg element type only if the old one
            // had one, and that type is substituted from the new type, not copied.
            result.add(item);
        }

        return result;
    }

    public static boolean equalsIgnoreCase(
        final String s, final String other) {
        final int length = s.length();
        if (s == other) {
            return true;
        }
        if (length != other.length()) {
            return false;
        }
        for (int i = 0; i < length; ++i) {
            final char char1 = s.charAt(i);
            final char char2 = other.charAt(i);
            if (char1 != char2) {
                // 仅对ASCII字母忽略大小写
                final char letter = (char)((char1 | 0x20) - 'a');
                // A non-letter either lands at 26 or above or wraps around to a large char and
                // fails; for example '@' (0x40) folds to 0x60, minus 'a' wraps to 0xFFFF, so '@'
                // never matches '`'.
                if (letter >= 26 || letter != (char)((char2 | 0x20) - 'a')) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Takes the first supertype that is not special and whose class id has CLASS or ENUM_CLASS
     * kind. If that class's scope is a PackageScope it is returned; otherwise the search repeats
     * from that class, one level per call. It returns null once a level has no such supertype.
     */
    public static final PackageScope findContainingClass(final ClassDescriptor classDescriptor) {
        final Iterator iterator = classDescriptor.getDefaultType().getConstructor().getSupertypes().iterator();
        ClassDescriptor superClass = null;
        while (iterator.hasNext()) {
            final KotlinType kotlinType = (KotlinType)iterator.next();
            if (DescriptorUtils.isSpecial(kotlinType)) {
                continue;
            }
            final ClassId classId = kotlinType.getConstructor().getClassId();
            if (TypeUtils.hasKind(classId, ClassKind.CLASS) || TypeUtils.hasKind(classId, ClassKind.ENUM_CLASS)) {
                superClass = (ClassDescriptor) classId;
                break;
            }
        }
        if (superClass == null) {
            return null;
        }
        final Scope scope = superClass.getScope();
        final PackageScope packageScope = (scope instanceof PackageScope) ? (PackageScope) scope : null;
        if (packageScope == null) {
            return findContainingClass(superClass);
        }
        return packageScope;
    }
    
    public static boolean isAsciiUpper(final char c) {
        return c >= 'A' && c <= 'Z';
    }

    /**
     * Flips only ASCII capitals, so the result is the ASCII lower-case form; "AbC1" becomes
     * "abc1". When no capital exists the same instance is returned without copying. Once one is
     * found, copying starts there, because every earlier character already had no capital.
     */
    public static String toggleAsciiUpperCase(final String s) {
        final int length = s.length();
        for (int off = 0; off < length; off++) {
            if (isAsciiUpper(s.charAt(off))) {
                final char[] charArray = s.toCharArray();
                for (; off < length; off++) {
                    final char c = charArray[off];
                    if (isAsciiUpper(c)) {
                        // XOR with 0x20 clears the case bit of a capital, turning 'B' (0x42) into
                        // 'b' (0x62).
                        charArray[off] = (char)(c ^ 0x20);
                    }
                }
                return String.valueOf(charArray);
            }
        }
        return s;
    }
    
    /**
     * Flips only ASCII lower-case letters, so "aB1" becomes "AB1". A string with no such letter is
     * returned as the same instance, and copying starts at the first one found.
     */
    public static String toggleAsciiLowerCase(final String s) {
        final int length = s.length();
        for (int off = 0; off < length; off++) {
            final char charAt = s.charAt(off);
            if (charAt >= 'a' && charAt <= 'z') {
                final char[] charArray = s.toCharArray();
                for (; off < length; off++) {
                    final char c = charArray[off];
                    if (c >= 'a' && c <= 'z') {
                        charArray[off] = (char)(c ^ 0x20);
                    }
                }
                return String.valueOf(charArray);
            }
        }
        return s;
    }
    
    @Override
    public String toString() {
        switch (this.kind) {
            case 3:
                // 调用子类的实现
                return getContent().toString();
            default:
                // 等价于 Object.toString() 的实现
                return super.toString();
        }
    }
    
    // 抽象方法（子类必须实现）
    public abstract Object getContent();
}
