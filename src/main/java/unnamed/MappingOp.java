/*
 * Packs thirty single-argument functions into one class, and each shared instance picks its
 * behaviour by opcode in invoke. The opcodes cover resetting constraint state, number conversion,
 * reflective type inspection, rendering names and parameters, descriptor lookups and colour
 * boxing. Each case casts the argument to the type it expects, so passing the wrong kind of object
 * throws ClassCastException. Codes 29 and above all fall to the default case.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;
import androidx.compose.ui.graphics.ColorKt;

public final class MappingOp implements Function1 {
    public static final MappingOp OP_0 = new MappingOp((byte) 0);
    public static final MappingOp OP_1 = new MappingOp((byte) 1);
    public static final MappingOp OP_2 = new MappingOp((byte) 2);
    public static final MappingOp OP_3 = new MappingOp((byte) 3);
    public static final MappingOp OP_4 = new MappingOp((byte) 4);
    public static final MappingOp OP_5 = new MappingOp((byte) 5);
    public static final MappingOp OP_6 = new MappingOp((byte) 6);
    public static final MappingOp OP_7 = new MappingOp((byte) 7);
    public static final MappingOp OP_8 = new MappingOp((byte) 8);
    public static final MappingOp OP_9 = new MappingOp((byte) 9);
    public static final MappingOp OP_10 = new MappingOp((byte) 10);
    public static final MappingOp OP_11 = new MappingOp((byte) 11);
    public static final MappingOp OP_12 = new MappingOp((byte) 12);
    public static final MappingOp OP_13 = new MappingOp((byte) 13);
    public static final MappingOp OP_14 = new MappingOp((byte) 14);
    public static final MappingOp OP_15 = new MappingOp((byte) 15);
    public static final MappingOp OP_16 = new MappingOp((byte) 16);
    public static final MappingOp OP_17 = new MappingOp((byte) 17);
    public static final MappingOp OP_18 = new MappingOp((byte) 18);
    public static final MappingOp OP_19 = new MappingOp((byte) 19);
    public static final MappingOp OP_20 = new MappingOp((byte) 20);
    public static final MappingOp OP_21 = new MappingOp((byte) 21);
    public static final MappingOp OP_22 = new MappingOp((byte) 22);
    public static final MappingOp OP_23 = new MappingOp((byte) 23);
    public static final MappingOp OP_24 = new MappingOp((byte) 24);
    public static final MappingOp OP_25 = new MappingOp((byte) 25);
    public static final MappingOp OP_26 = new MappingOp((byte) 26);
    public static final MappingOp OP_27 = new MappingOp((byte) 27);
    public static final MappingOp OP_28 = new MappingOp((byte) 28);
    public static final MappingOp OP_29 = new MappingOp((byte) 29);
    /**
     * Selects the case in invoke. The public constants cover codes 0 to 29, one each.
     */
    public final byte opcode;

    public MappingOp(byte opcode) {
        this.opcode = opcode;
    }

    @Override
    public final Object invoke(Object obj) {
        Object obj2;
        switch (this.opcode) {
            // Cases 0, 1 and 2 act the same: font scale goes back to 1, the constraints are reset,
            // and Unit is returned.
            case (byte) 0:
                ConstraintState constraintState = (ConstraintState) obj;
                constraintState.getClass();
                constraintState.fontScale = 1.0f;
                constraintState.resetConstraints();
                return Unit.INSTANCE;
            case (byte) 1:
                ConstraintState constraintState2 = (ConstraintState) obj;
                constraintState2.getClass();
                constraintState2.fontScale = 1.0f;
                constraintState2.resetConstraints();
                return Unit.INSTANCE;
            case (byte) 2:
                ConstraintState constraintState3 = (ConstraintState) obj;
                constraintState3.getClass();
                constraintState3.fontScale = 1.0f;
                constraintState3.resetConstraints();
                return Unit.INSTANCE;
            case (byte) 3:
                // Masking with 4294967295L keeps only the low 32 bits, so an int value of -1
                // becomes 4294967295 instead of a negative long. The second mask changes nothing.
                // Case 4 is the same.
                return new PositionValue((((long) ((DelayState) obj).value) & 4294967295L) & 4294967295L);
            case (byte) 4:
                return new PositionValue((((long) ((DelayState) obj).value) & 4294967295L) & 4294967295L);
            case (byte) 5:
                // Cases 5 and 6 both truncate any Number to an Integer; e.g. 3.9 becomes 3.
                return Integer.valueOf(((Number) obj).intValue());
            case (byte) 6:
                return Integer.valueOf(((Number) obj).intValue());
            case (byte) 7:
                String str = (String) obj;
                str.getClass();
                // For example, "abc" becomes "(raw) abc".
                return "(raw) ".concat(str);
            case (byte) 8:
                ParameterizedType parameterizedType = (ParameterizedType) obj;
                List list = ClassIdMapper.entries;
                parameterizedType.getClass();
                // Returns the owner type only when it is itself parameterized. A plain class
                // owner, or no owner, gives null.
                Type ownerType = parameterizedType.getOwnerType();
                obj2 = ownerType instanceof ParameterizedType ? (ParameterizedType) ownerType : null;
                return obj2;
            case (byte) 9:
                ParameterizedType parameterizedType2 = (ParameterizedType) obj;
                List list2 = ClassIdMapper.entries;
                parameterizedType2.getClass();
                Type[] actualTypeArguments = parameterizedType2.getActualTypeArguments();
                actualTypeArguments.getClass();
                // Returns the type arguments as a list; e.g. Map<String, Integer> gives [String,
                // Integer].
                return ArrayUtils.asList(actualTypeArguments);
            case (byte) 10:
                // True when the simple name is empty, which Java reports for anonymous classes.
                return ((Class) obj).getSimpleName().length() == 0 ? Boolean.TRUE : Boolean.FALSE;
            case (byte) 11:
                String simpleName = ((Class) obj).getSimpleName();
                // A simple name that fails isValid makes the result null instead of a converted
                // name.
                if (!ComposeHolder.isValid(simpleName)) {
                    simpleName = null;
                }
                return simpleName != null ? ComposeHolder.fromName(simpleName) : null;
            case (byte) 12:
                NamedParameter namedParameter = (NamedParameter) obj;
                namedParameter.getClass();
                String name = namedParameter.getName();
                // A parameter without a name prints as "_", giving text such as "_: Int".
                if (name == null) {
                    name = "_";
                }
                return new StringBuilder(name).append(": ").append(namedParameter.getType()).toString();
            case (byte) 13:
                NamedParameter namedParameter2 = (NamedParameter) obj;
                namedParameter2.getClass();
                // Cases 13 and 14 are identical. Both render only the parameter's type, with the
                // flag false.
                return PrivacyManager.renderType(namedParameter2.getType(), false);
            case (byte) 14:
                NamedParameter namedParameter3 = (NamedParameter) obj;
                namedParameter3.getClass();
                return PrivacyManager.renderType(namedParameter3.getType(), false);
            case (byte) 15:
                ComposeHolder composeHolder = (ComposeHolder) obj;
                composeHolder.getClass();
                return NameFormatter.format(composeHolder);
            case (byte) 16:
                String str2 = (String) obj;
                str2.getClass();
                return str2;
            case (byte) 17:
                DescriptorUtils descriptorUtils = (DescriptorUtils) obj;
                BooleanType booleanType = BooleanType.BOOLEAN;
                descriptorUtils.getClass();
                // In cases 17 to 19, the ResourcePair argument alone picks the boolean or int
                // type, and case 19 asks for the default type. The local enum values read first
                // are not passed on.
                return descriptorUtils.getPrimitiveType(ResourcePair.BOOLEAN);
            case (byte) 18:
                DescriptorUtils descriptorUtils2 = (DescriptorUtils) obj;
                IntegerType integerType = IntegerType.INT;
                descriptorUtils2.getClass();
                return descriptorUtils2.getPrimitiveType(ResourcePair.INT);
            case (byte) 19:
                DescriptorUtils descriptorUtils3 = (DescriptorUtils) obj;
                VoidType voidType = VoidType.VOID;
                descriptorUtils3.getClass();
                return descriptorUtils3.getDefaultType();
            case (byte) 20:
                Class cls = (Class) obj;
                cls.getClass();
                // Cases 20 and 21 are identical.
                return ClassIdMapper.classIdOf(cls);
            case (byte) 21:
                Class cls2 = (Class) obj;
                cls2.getClass();
                return ClassIdMapper.classIdOf(cls2);
            case (byte) 22:
                // Boolean.FALSE maps to the unspecified colour. Any other value must be an Integer
                // colour, or the cast throws.
                if (Intrinsics.areEqual(obj, Boolean.FALSE)) {
                    return PackedColor.box(PackedColor.Unspecified);
                }
                obj.getClass();
                return PackedColor.box(ColorKt.Color((Integer) obj));
            case (byte) 23:
                String str3 = (String) obj;
                str3.getClass();
                // Strings longer than one character go through joinWithChar with ';' and "L".
                // Empty and one-character strings are returned unchanged.
                return str3.length() > 1 ? MiscUtils.joinWithChar(';', "L", str3) : str3;
            case (byte) 24:
                CallableDescriptor callableDescriptor = (JavaMethod) obj;
                callableDescriptor.getClass();
                // Returns the setter's type. A null setter fails at getClass with
                // NullPointerException.
                Object namedFunction = callableDescriptor.getSetter();
                namedFunction.getClass();
                KotlinType type = ((AbstractTypedValue) namedFunction).getType();
                type.getClass();
                return type;
            case (byte) 25:
                CallableDescriptor callableDescriptor2 = (JavaMethod) obj;
                callableDescriptor2.getClass();
                KotlinType returnType = callableDescriptor2.getReturnType();
                returnType.getClass();
                return returnType;
            case (byte) 26:
                ClassifiedTypeImpl classifiedTypeImpl = (ClassifiedTypeImpl) obj;
                classifiedTypeImpl.getClass();
                // True only when the type is a SpecialClassifiedType instance.
                return classifiedTypeImpl instanceof SpecialClassifiedType ? Boolean.TRUE : Boolean.FALSE;
            case (byte) 27:
                Declaration declarationDescriptor = ((ClassifiedTypeImpl) obj).getConstructor().getDeclarationDescriptor();
                // A type whose constructor has no declaration is never a match.
                if (declarationDescriptor == null) {
                    return Boolean.FALSE;
                }
                ComposeHolder name2 = declarationDescriptor.getName();
                ComposeRenderer fqName = JavaToKotlinMapper.FQ_NAME;
                // Both must hold: the short name equals that of fqName, and the
                // declaration's package equals fqName's parent.
                return Intrinsics.areEqual(name2, fqName.shortName()) && Intrinsics.areEqual(Logging.packageOf(declarationDescriptor), fqName.parent) ? Boolean.TRUE : Boolean.FALSE;
            case (byte) 28:
                JavaMethod javaMethod = (JavaMethod) obj;
                javaMethod.getClass();
                // Boxes the descriptor obtained for the method through PrimitiveBoxing.
                return PrimitiveBoxing.toBoxed(Logging.getDescriptor(javaMethod));
            default:
                JavaMethod javaMethod2 = (JavaMethod) obj;
                javaMethod2.getClass();
                int defaultFlags = TypeConstants.DEFAULT_FLAGS;
                MemberDescriptor memberDescriptor = (MemberDescriptor) javaMethod2;
                // Only value classes are checked further. They give true when findLocalClass finds
                // a match using a dispatcher with code 10; all other methods give false.
                if (DescriptorUtils.isValueClass(memberDescriptor)) {
                    return Logging.findLocalClass(memberDescriptor, new LambdaDispatcher5(memberDescriptor, (byte) 10)) != null ? Boolean.TRUE : Boolean.FALSE;
                }
                return Boolean.FALSE;
        }
    }
}
