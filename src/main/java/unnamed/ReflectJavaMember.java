/*
 * Exposes a java.lang.reflect Member together with its containing class and bound receiver.
 * Visibility, package-private status and modality come from the member's modifiers, while
 * annotations are read from the caller's member. Modality from the callable metadata, when
 * present, takes priority over the modifiers.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.AnnotatedElement;
import java.lang.reflect.Member;
import java.lang.reflect.Modifier;
import java.util.List;

public abstract class ReflectJavaMember extends ReflectCallableBase {
    public final DeclarationContainer containingClass;
    public final Member member;
    public final Object receiver;

    public ReflectJavaMember(DeclarationContainer container, Member member, Object obj, CallableMetadata callableMetadata) {
        super(callableMetadata);
        this.containingClass = container;
        this.member = member;
        this.receiver = obj;
    }

    @Override
    public final DeclarationContainer getContainingClass() {
        return this.containingClass;
    }

    @Override
    public final Object getReceiver() {
        return this.receiver;
    }

    @Override
    public final List getAnnotations() {
        // Annotations come from the caller's member, not from the member field.
        Member callerMember = getCaller().getMember();
        AnnotatedElement annotatedElement = callerMember instanceof AnnotatedElement ? (AnnotatedElement) callerMember : null;
        // A member that is not an AnnotatedElement yields the shared empty list.
        if (annotatedElement == null) {
            return EmptyReadOnlyList.INSTANCE;
        }
        Annotation[] annotations = annotatedElement.getAnnotations();
        return ReflectionUtils.mapAnnotations(ArrayUtils.toList(annotations));
    }

    @Override
    public final MemberVisibility getVisibility() {
        // The checks run public, then private, then protected.
        int modifiers = this.member.getModifiers();
        if (Modifier.isPublic(modifiers)) {
            return MemberVisibility.PUBLIC;
        }
        if (Modifier.isPrivate(modifiers)) {
            return MemberVisibility.PRIVATE;
        }
        if (Modifier.isProtected(modifiers)) {
            return MemberVisibility.PROTECTED;
        }
        // Package-private members have no such visibility and return null.
        return null;
    }

    @Override
    public MemberModality getModality() {
        // A modality set in metadata is returned as it is, without looking at the modifiers.
        MemberModality modality = metadata.modality;
        if (modality == null) {
            Member member = this.member;
            // A member is final when it carries the final modifier or when
            // MemberUtils.isEffectivelyFinal accepts it; otherwise it is abstract or open.
            if (!Modifier.isFinal(member.getModifiers()) && !MemberUtils.isEffectivelyFinal(member)) {
                if (Modifier.isAbstract(member.getModifiers())) {
                    return MemberModality.ABSTRACT;
                }
                return MemberModality.OPEN;
            }
            return MemberModality.FINAL;
        }
        return modality;
    }

    @Override
    public final boolean isPackagePrivate() {
        ComposeRenderer composeRenderer = ReflectionUtils.renderer;
        int modifiers = this.member.getModifiers();
        // True only when none of the public, protected or private modifiers is set.
        return (Modifier.isPublic(modifiers) || Modifier.isProtected(modifiers) || Modifier.isPrivate(modifiers)) ? false : true;
    }

    @Override
    public final boolean isSuspend() {
        return false;
    }
}
