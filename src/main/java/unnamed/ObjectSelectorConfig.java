/*
 * Immutable value holding the two zero-argument providers and the callbacks an object selector is
 * configured with, with field-based equality, hashing and a readable toString.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ObjectSelectorConfig {

    public final SelectorCallbacks callbacks;

    public final Function0 defaultScaleProvider;

    public final Function0 inputProvider;

    public ObjectSelectorConfig(Function0 inputProvider, Function0 defaultScaleProvider, SelectorCallbacks callbacks) {
        this.inputProvider = inputProvider;
        this.defaultScaleProvider = defaultScaleProvider;
        this.callbacks = callbacks;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ObjectSelectorConfig)) {
            return false;
        }
        ObjectSelectorConfig objectSelectorConfig = (ObjectSelectorConfig) obj;
        // Providers are matched by reference, so two separately created lambdas with the same body
        // make the configs unequal; only callbacks are compared with equals.
        if (this.inputProvider != objectSelectorConfig.inputProvider) {
            return false;
        }
        if (this.defaultScaleProvider != objectSelectorConfig.defaultScaleProvider) {
            return false;
        }
        // A null callbacks field throws NullPointerException here.
        return this.callbacks.equals(objectSelectorConfig.callbacks);
    }

    public final int hashCode() {
        // Computes 31*31*input + 31*default + callbacks hash, with int overflow wrapping;
        // identical provider references hash alike, so this agrees with equals. Any null field
        // throws NullPointerException.
        return this.callbacks.hashCode() + ((this.defaultScaleProvider.hashCode() + (this.inputProvider.hashCode() * 31)) * 31);
    }

    public final String toString() {
        Function0 inputProvider = this.inputProvider;
        Function0 defaultScaleProvider = this.defaultScaleProvider;
        SelectorCallbacks selectorCallbacks = this.callbacks;
        StringBuilder sb = new StringBuilder("ObjectSelectorConfig(inputProvider=");
        sb.append(inputProvider);
        sb.append(", defaultScaleProvider=");
        sb.append(defaultScaleProvider);
        sb.append(", callbacks=");
        sb.append(selectorCallbacks);
        sb.append(")");
        return sb.toString();
    }
}
