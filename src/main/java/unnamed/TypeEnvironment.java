/*
 * Adds a default type, four resolve lookups that return holders, and the unifying of two values
 * into one classified type to the type source and provider contracts.
 */
package unnamed;

public interface TypeEnvironment extends TypeSource, TypeProvider2 {
   DescriptorUtils getDefaultType();

   AbstractBaseHolder resolveFirst(ResourceSpec spec);

   AbstractBaseHolder resolveSecond(KotlinType2 type);

   AbstractBaseHolder resolveThird(ResourceSpec spec);

   @Override
   Event3 getType(TypeKey key);

   ClassifiedTypeImpl unifyTypes(LifecycleAware first, LifecycleAware second);

   AbstractBaseHolder resolveFourth(KotlinType type);
}
