/*
 * Registry built on two hash maps, keyFactories and keyTypes. It can start empty, be copied from a
 * PrimitiveRegistry, or wrap maps the caller gives. registerEncoder maps a class to an encoder in
 * keyFactories and removes that class from keyTypes. registerPrimitiveConstructor stores a
 * registration under a key made from its key and primitive classes and refuses a conflicting
 * second registration.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.HashMap;

public final class PrimitiveRegistry2 implements EncoderRegistry {
    public final HashMap keyFactories;
    public final HashMap keyTypes;

    /**
     * The byte argument has no effect; every value gets two new empty maps.
     */
    public PrimitiveRegistry2(byte b) {
        switch (b) {
            default: {
                HashMap hashMap1 = new HashMap();
                this.keyFactories = hashMap1;
                HashMap hashMap2 = new HashMap();
                this.keyTypes = hashMap2;
                return;
            }
        }
    }

    @Override
    public EncoderRegistry registerEncoder(Class cls, PlaceholderMarker accessor) {
        this.keyFactories.put(cls, accessor);
        this.keyTypes.remove(cls);
        return this;
    }

    public void registerPrimitiveConstructor(KeyManagerRegistration registration) throws GeneralSecurityException {
        if (registration != null) {
            PrimitiveConstructorIndex index = new PrimitiveConstructorIndex(registration.keyClass, registration.primitiveClass);
            if (!this.keyFactories.containsKey(index)) {
                this.keyFactories.put(index, registration);
            } else {
                KeyManagerRegistration existing = (KeyManagerRegistration) this.keyFactories.get(index);
                // A second registration under the same key passes only when it is the very same
                // object. An equal but distinct registration still throws, because the reference
                // check alone decides.
                if (!existing.equals(registration) || registration != existing) {
                    throw new GeneralSecurityException("Attempt to register non-equal PrimitiveConstructor object for already existing object of type: ".concat(index.toString()));
                }
            }
        } else {
            Preconditions.throwNullPointer("primitive constructor must be non-null");
        }
    }

    public PrimitiveRegistry2(PrimitiveRegistry primitiveRegistry1) {
        // New HashMaps are made from the source's maps, so registrations made here leave the
        // source maps unchanged.
        HashMap hashMap1 = new HashMap(primitiveRegistry1.primitiveConstructors);
        this.keyFactories = hashMap1;
        HashMap hashMap2 = new HashMap(primitiveRegistry1.keyManagers);
        this.keyTypes = hashMap2;
    }

    /**
     * The given maps are used as they are, so the caller and this registry share them.
     */
    public PrimitiveRegistry2(HashMap hashMap1, HashMap hashMap2) {
        this.keyFactories = hashMap1;
        this.keyTypes = hashMap2;
    }
}
