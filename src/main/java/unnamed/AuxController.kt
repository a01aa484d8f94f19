package unnamed

/**
 * The type of BackgroundController's `auxController` field (written: it existed nowhere). Its
 * members are not written yet: DispatchAction4 kind 1 (the panel's loader factory) makes and reuses
 * it, under the name ContextBinding, with a scope, and the panel then uses it as its BackgroundLoader.
 */
class AuxController
