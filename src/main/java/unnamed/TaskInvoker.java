/*
 * Bundles many small deferred actions into one Function0 type, chosen by a byte index fixed at
 * construction. Most cases pass second to a method of first, or to first as a function, and return
 * Unit. The rest build a value: a Java generic supertype, a resolved member type, a reflect
 * member, a substituted list, a substituted alias constructor or loaded annotations.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import com.ralbenex.commont.base.activity.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * One Function0 covering many cases. index picks the case, and first and second are cast to
 * the types that case expects, so a mismatched pair throws ClassCastException.
 */
public final class TaskInvoker implements Function0 {
    public final byte index;
    public final Object first;
    public final Object second;

    /**
     * Always builds case 3; the owner argument is not stored.
     */
    public TaskInvoker(ReflectFunction function, OwnerDesc owner, DescriptorRef descriptorRef) {
        this.index = 3;
        this.first = function;
        this.second = descriptorRef;
    }

    @Override
    public final Object invoke() {
        ReceiverParamBase receiver = null;
        Object result = null;
        Unit unit = Unit.INSTANCE;
        Object second = this.second;
        Object first = this.first;
        switch (this.index) {
            // Finds the Java generic form of the supertype named by type. When it matches jClass's
            // direct superclass, the result is the generic superclass; otherwise it is the generic
            // interface at the same position as the match in getInterfaces, since Java reflection
            // returns both interface arrays in declaration order. The failure paths leave result
            // null unless the raise helpers throw.
            case 0: {
                TypeModel type = (TypeModel) first;
                ReflectClass reflectClass = (ReflectClass) second;
                ClassifierDesc classifier = type.getConstructor().getDeclaration();
                if (classifier instanceof ClassDesc) {
                    Class superClass = JavaClassMapper.toJavaClass((ClassDesc) classifier);
                    if (superClass != null) {
                        Class jClass = reflectClass.jClass;
                        if (Intrinsics.areEqual(jClass.getSuperclass(), superClass)) {
                            result = jClass.getGenericSuperclass();
                        } else {
                            Class[] interfaces = jClass.getInterfaces();
                            int i = ArrayUtils.indexOf(interfaces, superClass);
                            if (i >= 0) {
                                result = jClass.getGenericInterfaces()[i];
                            } else {
                                ReflectionErrors.raise("No superclass of ", reflectClass, " in Java reflection for ", classifier);
                            }
                        }
                    } else {
                        ReflectionErrors.raise("Unsupported superclass of ", reflectClass, ": ", classifier);
                    }
                } else {
                    ErrorUtils.failWith(classifier, "Supertype not a class: ");
                }
                return result;
            }
            // Resolves the member's type within the owner's module and the given type context,
            // passing a case-13 TypeLambda over the same holder.
            case 1: {
                ParameterHolder holder = (ParameterHolder) first;
                TypeContext typeContext = (TypeContext) second;
                return TypeResolver.resolve(holder.member.getType(), ValueWrapper.wrap(holder.owner.getDescriptor().getModule()), typeContext, new TypeLambda(holder, (byte) 13), 4);
            }
            case 2: {
                // Builds a member bound to the package's owner and the given descriptor.
                ReflectPackage reflectPackage = (ReflectPackage) first;
                MemberDescriptor descriptor = (MemberDescriptor) second;
                Object shared = ReflectMember.SHARED;
                MemberOwner owner = reflectPackage.owner;
                return new ReflectMember(owner, descriptor);
            }
            // Only the cast of the descriptor to ParameterDesc is checked, and it throws
            // ClassCastException for any other kind; the result is always null.
            case 3: {
                ReflectFunction function = (ReflectFunction) first;
                DescriptorRef descriptorRef = (DescriptorRef) second;
                Object value = function.container.value;
                ((ParameterDesc) descriptorRef.descriptor).getClass();
                return null;
            }
            // Cases 4 to 6 and 9 to 14 forward second to first and return Unit.
            case 4:
                ((ItemSelector) first).select(((SelectionItem) second).item);
                return unit;
            case 5:
                ((Function1) first).invoke((ModelPayload) second);
                return unit;
            case 6:
                ((ItemDispatcher) first).dispatch((DispatchItem) second);
                return unit;
            // Substitutes every item into a new list. A null item list is treated as empty, and
            // the capacity comes from CollectionHelpers.sizeOrDefault with 10 as its fallback
            // argument.
            case 7: {
                SubstitutingList substitutingList = (SubstitutingList) first;
                Substitutor substitutor = (Substitutor) second;
                List value = (List) substitutingList.items.getValue();
                Iterable iterable = (Iterable) (value == null ? EmptyItems.INSTANCE : value);
                int size = CollectionHelpers.sizeOrDefault(iterable, 10);
                ArrayList list = new ArrayList<>(size);
                for (Substitutable item : (Iterable<Substitutable>) iterable) {
                    list.add(item.substitute(substitutor));
                }
                return list;
            }
            // Logs the event and starts the cutout only when FeatureGate.isRestricted() is false;
            // either way it returns Unit.
            case 8: {
                ActivityCompanion companion = BaseActivity.Companion;
                if (!FeatureGate.isRestricted()) {
                    EventLogger.log("AiCutout");
                    ((CutoutController) first).start((CutoutRequest) second, null, null);
                }
                return unit;
            }
            case 9:
                ((ValueSink) first).accept((SinkValue) second);
                return unit;
            case 10:
                ((Function1) first).invoke((ActionPayload) second);
                return unit;
            case 11:
                ((ValueConsumer) first).consume((ConsumedValue) second);
                return unit;
            case 12:
                ((RegistryHost) first).register((Registration) second);
                return unit;
            case 13:
                ((Function1) first).invoke((StatePayload) second);
                return unit;
            case 14:
                ((Function1) first).invoke((ResultPayload) second);
                return unit;
            // The trigger fires only when the predicate returns true.
            case 15:
                if ((Boolean) ((Function0) first).invoke()) {
                    ((Trigger) second).fire();
                }
                return unit;
            // Copies an alias constructor for its alias, and kind 0 throws NullPointerException.
            // When the alias has no expanded class, the result is null. Otherwise the dispatch
            // receiver and each context receiver are substituted against the expanded type, and
            // the copy is initialised as final with the alias's type parameters and visibility and
            // then returned.
            case 16: {
                AliasConstructor aliasConstructor = (AliasConstructor) first;
                ConstructorDesc constructor = (ConstructorDesc) second;
                Object factory = AliasConstructor.FACTORY;
                StorageHandle storage = aliasConstructor.storage;
                AliasDescriptor alias = aliasConstructor.alias;
                AnnotationSet annotations = constructor.getAnnotations();
                int kind = constructor.getKind();
                if (kind == 0) {
                    throw null;
                }
                AliasDescriptor aliasDescriptor = aliasConstructor.alias;
                SourceRef source = aliasDescriptor.getSource();
                FunctionDesc copy = new AliasConstructor(storage, alias, constructor, aliasConstructor, annotations, kind, source);
                AliasConstructor.FACTORY.getClass();
                SubstitutionContext substitution;
                if (aliasDescriptor.getExpandedClass() == null) {
                    substitution = null;
                } else {
                    substitution = SubstitutionContext.create(aliasDescriptor.getExpandedType());
                }
                if (substitution != null) {
                    ReceiverParam dispatchReceiver = constructor.dispatchReceiver;
                    if (dispatchReceiver != null) {
                        receiver = ((ReceiverParamBase) dispatchReceiver).substitute(substitution);
                        result = receiver;
                    }
                    List list = constructor.getContextReceivers();
                    Iterable iterable = (Iterable) list;
                    int size = CollectionHelpers.sizeOrDefault(iterable, 10);
                    ArrayList substituted = new ArrayList<>(size);
                    for (ReceiverParam param : (Iterable<ReceiverParam>) iterable) {
                        substituted.add(((ReceiverParamBase) param).substitute(substitution));
                    }
                    List typeParameters = aliasDescriptor.getDeclaredTypeParameters();
                    List valueParameters = aliasConstructor.getValueParameters();
                    TypeModel returnType = aliasConstructor.returnType;
                    copy.initialize(null, receiver, substituted, typeParameters, valueParameters, returnType, ModalityKind.FINAL, aliasDescriptor.visibility);
                    result = copy;
                }
                return result;
            }
            // Any index from 17 up loads annotations for the message through the annotation loader
            // and name resolver kept in the holder's component pair.
            default: {
                AnnotationLoaderHolder holder = (AnnotationLoaderHolder) first;
                ProtoMessage message = (ProtoMessage) second;
                ComponentPair components = holder.components;
                return ((AnnotationLoader) ((DeserializationParts) components.first).annotationLoader).load(message, (NameResolverRef) components.second);
            }
        }
    }

    /**
     * General constructor: the arguments are stored as given and are not checked until invoke
     * casts them.
     */
    public TaskInvoker(Object first, Object second, byte index) {
        this.index = index;
        this.first = first;
        this.second = second;
    }
}
