/*
 * Supplier whose result depends on a byte kind fixed at construction and is always derived from
 * the owning DescriptorBase; nothing is cached here, so each invoke recomputes. Kind 0 returns
 * EmptyList.c's result for UNABLE_TO_SUBSTITUTE_TYPE with the owner's string form when EmptyList.f
 * accepts the owner. Otherwise it passes the owner's e() source, its parameters run through
 * TypeHelper.d and the S() scope to TypeFactory.h. Kind 1 wraps the S() scope in a
 * FilteredClassesProvider, and other kinds wrap the owner in a DescriptorWrapper.
 */
package unnamed;

import kotlin.collections.EmptyList;

import kotlin.jvm.functions.Function0;

import java.util.List;

public final class TypeSubstitutionSupplier implements Function0 {
    public final byte caseIndex;
    public final DescriptorBase owner;

    public TypeSubstitutionSupplier(DescriptorBase owner, byte caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {

        DescriptorBase currentScale;

        Scope typeContext;
        byte scaleMode = this.caseIndex;
        Object gS;

        currentScale = this.owner;
        switch (scaleMode) {

            case 0:
                typeContext = currentScale.S();

                // This dispatcher keeps a reference to this supplier and goes to TypeFactory.h as
                // its last argument.
                LambdaDispatcher5 boxReselector = new LambdaDispatcher5(this, (byte) 1);
                TypeMarker antiTask = TypeHelper.a;

                if (EmptyList.f(currentScale)) {
                    String ownerName = currentScale.toString();
                    String[] args = new String[]{ownerName};

                    gS = EmptyList.c(ErrorKind.UNABLE_TO_SUBSTITUTE_TYPE, args);
                } else {

                    TypeAliasSource supplierScreen = currentScale.e();

                    if (supplierScreen == null) {
                        TypeHelper.a(12);
                        // If TypeHelper.a returns, throw null raises NullPointerException, so kind
                        // 0 never continues with a null source or scope.
                        throw null;
                    }

                    if (typeContext == null) {
                        TypeHelper.a(13);
                        throw null;
                    }

                    List parameters = TypeHelper.d(supplierScreen.getParameters());

                    TypeAttributeHolder.b.getClass();

                    gS = TypeFactory.h(TypeAttributeHolder.c, supplierScreen, parameters, false, typeContext, boxReselector);

                }

                break;

            case 1:
                typeContext = currentScale.S();

                gS = new FilteredClassesProvider(typeContext);
                break;

            default:
                gS = new DescriptorWrapper(currentScale);
                break;
        }

        return gS;
    }


}
