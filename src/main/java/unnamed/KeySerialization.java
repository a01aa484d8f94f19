/*
 * Converts keys both ways between parameter objects and serialized forms for two pairs of types;
 * every conversion may throw GeneralSecurityException.
 */
package unnamed;


import java.security.GeneralSecurityException;

public interface KeySerialization {

  TaskSource2 serializeKey(KeyParams key) throws GeneralSecurityException;

  KeyParams createKey(TaskSource2 serializedKey) throws GeneralSecurityException;

  TaskQueue deserializeKey(OptionalFeature key) throws GeneralSecurityException;

  OptionalFeature parseKey(TaskQueue serializedKey) throws GeneralSecurityException;
}
