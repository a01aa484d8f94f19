/*
 * Holds a long constant typed as Kotlin's unsigned ULong: getType returns the default type of the
 * ULong class found in the module, or an error type of kind NOT_FOUND_UNSIGNED_TYPE naming ULong
 * when the class or its type is missing.
 */
package unnamed;

public final class ULongValue extends TypeConstant {
   @Override
   public KotlinType getType(ModuleContext module) {
      ClassDescriptor e = ModuleLookup.findClass(module, BuiltinNames.ULONG);
      if (e != null) {
         SimpleType type = e.getDefaultType();
         if (type != null) {
            return type;
         }
      }

      String[] args = {"ULong"};
      return ErrorTypeFactory.createErrorType(ErrorKind.NOT_FOUND_UNSIGNED_TYPE, args);
   }

   public ULongValue(long value) {
      super(value);
   }

   @Override
   public String toString() {
      // Prints the signed long, so 5 gives 5.toULong() and -1 gives -1.toULong().
      return ((Number)this.value).longValue() + ".toULong()";
   }
}
