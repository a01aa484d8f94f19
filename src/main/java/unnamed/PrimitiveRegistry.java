package unnamed;

import java.security.GeneralSecurityException;
import java.util.HashMap;

/**
 * Looks up primitive constructors by the combination of key class and primitive class.
 */
public final class PrimitiveRegistry {
	public final HashMap primitiveConstructors;
	public final HashMap keyManagers;

	/**
	 * Constructs the primitive registry.
	 */
	public PrimitiveRegistry(PrimitiveRegistry2 builder) {
		// Both maps are copied, so later changes to the builder's maps do not reach this registry.
		this.primitiveConstructors = new HashMap<>(builder.keyFactories);
		this.keyManagers = new HashMap<>(builder.keyTypes);
	}

	/**
	 * @param key The key to create the primitive for
	 * @param primitiveClass The desired output class of the primitive
	 * @return A primitive matching the specified {@code key}
	 */
	public final Object getPrimitive(KeyParams key, Class primitiveClass)
			throws GeneralSecurityException {
		// The lookup uses the exact runtime class of the key, so a subclass of a registered key
		// class does not match.
		Class keyClass = key.getClass();
		KeyPrimitivePair keyClassPrimitiveClassPair = new KeyPrimitivePair(keyClass, primitiveClass);
		// An unregistered pair throws instead of returning null.
		if (!primitiveConstructors.containsKey(keyClassPrimitiveClassPair)) {
			throw new GeneralSecurityException(
					"No PrimitiveConstructor for "
							+ keyClassPrimitiveClassPair
							+ " available, see https://developers.google.com/tink/faq/registration_errors");
		}
		KeyManagerRegistration wrapperAndInputClass =
				(KeyManagerRegistration) primitiveConstructors.get(keyClassPrimitiveClassPair);
		return wrapperAndInputClass.keyManager.createPrimitive(key);
	}
}
