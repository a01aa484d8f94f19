/*
 * Builds JVM-style method descriptors and qualified method names from declaration objects, and
 * adds two separate helpers: one for a shader snippet and one for an AI status label. getFqName
 * finds the containing class and asks getMethodDescriptor for the name, parameters and return
 * type. It then joins the owner class name and that descriptor with a dot.
 */
package unnamed;

import com.zalnero.removal.R;

import java.util.List;
import com.telsatec.video.widget.edit.controller.filter.FilterUtils;

public abstract class SignatureUtils {
    public static final ModeAction DEFAULT_ACTION = new ModeAction((byte) 9);

    /**
     * Bit 0 of n adds the return type and bit 1 adds the name. n = 3 gives name(params)return, and
     * n = 0 gives only the parameter list in parentheses.
     */
    public static String getMethodDescriptor(final Annotator annotator, final int n) {
        final TypeFactory factory = TypeFactory.INSTANCE;
        final boolean includeReturnType = (n & 0x1) != 0x0;
        final boolean includeName = (n & 0x2) != 0x0;
        annotator.getClass();
        final StringBuilder buf = new StringBuilder();
        if (includeName) {
            // Constructors get the name <init>; any other declaration must be Named, or the cast
            // throws.
            final String s = (annotator instanceof ConstructorDecl) ? "<init>" : ((Named) annotator).getName().asString();
            buf.append(s);
        }
        buf.append("(");
        // A receiver parameter, when there is one, comes first, ahead of the value parameters. All
        // of them are mapped with MappingMode.DEFAULT.
        final TypedValue2 receiver = annotator.receiverParameter();
        if (receiver != null) {
            final TypeRef type = ((ReceiverDecl) receiver).getType();
            type.getClass();
            buf.append(DtsUtil.mapType(type, MappingMode.DEFAULT, factory));
        }
        for (Descriptor parameter : (List<Descriptor>) annotator.valueParameters()) {
            final TypeRef type = ((ParameterDecl) parameter).getType();
            type.getClass();
            buf.append(DtsUtil.mapType(type, MappingMode.DEFAULT, factory));
        }
        buf.append(")");
        if (includeReturnType) {
            if (annotator instanceof ConstructorDecl) {
                buf.append("V");
            } else {
                final TypeRef returnType = annotator.getReturnType();
                returnType.getClass();
                final KnownTypesHolder knownTypes = KnownTypes.instance;
                // A non-Unit return is mapped as usual. A Unit return becomes V unless it is
                // nullable or the declaration is an AccessorDecl; in those cases it is mapped like
                // any other type.
                if (!KnownTypes.matches(returnType, StandardTypes.UNIT)) {
                    final TypeRef type = annotator.getReturnType();
                    type.getClass();
                    buf.append(DtsUtil.mapType(type, MappingMode.DEFAULT, factory));
                } else {
                    final TypeRef type = annotator.getReturnType();
                    type.getClass();
                    if (!TypeChecks.isNullableType(type) && !(annotator instanceof AccessorDecl)) {
                        buf.append("V");
                    } else {
                        final TypeRef type2 = annotator.getReturnType();
                        type2.getClass();
                        buf.append(DtsUtil.mapType(type2, MappingMode.DEFAULT, factory));
                    }
                }
            }
        }
        return buf.toString();
    }

    public static final String getFqName(final CallableDecl callableDecl) {
        // Returns null for an excluded declaration, a member not directly inside a ClassDecl, a
        // class with a special name, or when copyWithOwner does not yield an IdentityHolderA.
        if (DeclChecks.isExcluded(callableDecl)) {
            return null;
        }
        final Declaration container = callableDecl.containingDeclaration();
        ClassDecl classDecl;
        if (container instanceof ClassDecl) {
            classDecl = (ClassDecl) container;
        } else {
            classDecl = null;
        }
        if (classDecl == null) {
            return null;
        }
        if (classDecl.getName().special) {
            return null;
        }
        final CallableDecl original = callableDecl.copyWithOwner();
        IdentityHolderA function;
        if (original instanceof IdentityHolderA) {
            function = (IdentityHolderA) original;
        } else {
            function = null;
        }
        if (function == null) {
            return null;
        }
        // 3 sets both bits, so the descriptor includes the name and the return type.
        final String descriptor = getMethodDescriptor(function, 3);
        final String label = JavaToKotlinMapper.label;
        // A class that JavaToKotlinMapper finds is formatted from its mapped ClassId; any other
        // class gets a name built by DtsUtil.
        final ClassId2 classId = JavaToKotlinMapper.lookup(DescriptorNames.fqNameOf(classDecl).value);
        String owner;
        if (classId != null) {
            owner = ClassIdFormatter.format(classId);
        } else {
            owner = DtsUtil.buildClassName(classDecl, BitmapUtils2.typeConfig);
        }
        return ProtoMethods.join('.', owner, descriptor);
    }

    /**
     * Emits one GLSL statement for channel c of the tooth uniforms, with str as the suffix. With
     * str "1" and c 'r', it tests rtToothStrength1.r>0. and then blends C toward lut2(C) by the
     * rtTeeth1 sample times that strength.
     */
    public static final String buildToothStrengthSnippet(final String str, final char c) {
        return "if(rtToothStrength" + str + "." + c + ">0.){float t=texture2D(rtTeeth" + str + ",st)." + c + "*rtToothStrength" + str + "." + c + ";vec4 b=lut2(C);C=vec4(mix(C.rgb,b.rgb,t),C.a);}";
    }

    /**
     * Returns "" unless both position and queueLength differ from -1. Otherwise it cycles through
     * three messages by i % 3, so i = 4 gives the adjusting text. A negative i gives a negative
     * remainder and lands on the default "".
     */
    public static final String getAiStatusText(TaskProgress taskProgress, int i) {
        if (taskProgress.position != -1 && taskProgress.queueLength != -1) {
            switch (i % 3) {
                case 0:
                    return FilterUtils.getString(R.string.ai_core_analyzing, null);
                case 1:
                    return FilterUtils.getString(R.string.ai_core_adjusting, null);
                case 2:
                    return FilterUtils.getString(R.string.ai_core_creating, null);
                default:
                    return "";
            }
        } else {
            return "";
        }
    }
}
