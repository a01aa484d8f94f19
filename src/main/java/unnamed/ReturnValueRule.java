/*
 * Signature check: a function matches when its return type equals the type the checker picks from
 * the function's built-ins. Failure text comes from CheckSupport.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public abstract class ReturnValueRule implements FunctionCheck {
   public final Function1 checker;
   public final String description;

   public ReturnValueRule(String typeName, Function1 checker) {
      this.checker = checker;
      // For example, typeName "Unit" gives the description "must return Unit".
      this.description = "must return ".concat(typeName);
   }

   @Override
   public final String explain(FunctionSignature functionDescriptor) {
      return CheckSupport.describeFailure(this, functionDescriptor);
   }

   @Override
   public final boolean matches(FunctionSignature functionDescriptor) {
      return Intrinsics.areEqual(functionDescriptor.returnType, this.checker.invoke(DescriptorHelpers.builtIns(functionDescriptor)));
   }

   @Override
   public final String getDescription() {
      return this.description;
   }
}
