/*
 * Presents a ClassDescriptor2 as a type alias: every query is answered from the wrapped
 * declaration, isTypeAlias always returns true, and toString prints the declaration name inside
 * brackets.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.List;

public final class TypeAliasDescriptor implements TypeAliasSource {
   public final ClassDescriptor2 declaration;

   @Override
   public final boolean isTypeAlias() {
      return true;
   }

   public TypeAliasDescriptor(ClassDescriptor2 declaration) {
      this.declaration = declaration;
   }

   @Override
   public final Collection getSupertypes() {
      // Supertypes come from the type constructor of the declaration's default type.
      Collection supertypes = this.declaration.getDefaultType().getTypeConstructor().getSupertypes();
      supertypes.getClass();
      return supertypes;
   }

   @Override
   public final SimpleType getExpansion() {
      // The expansion is computed again on each call.
      return Logging.expandAlias(this.declaration);
   }

   @Override
   public final List getParameters() {
      // typeConstructorParameters must be set before this call; a null field throws
      // UninitializedPropertyAccessException naming that property.
      List parameters = this.declaration.typeConstructorParameters;
      if (parameters == null) {
         Intrinsics.throwUninitializedPropertyAccessException("typeConstructorParameters");
         throw null;
      }
      return parameters;
   }

   @Override
   public final ClassId getDeclaration() {
      return this.declaration;
   }

   @Override
   public final String toString() {
      return "[typealias " + this.declaration.getName().asString() + "]";
   }
}
