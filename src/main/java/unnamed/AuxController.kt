package unnamed

/**
 * The type of BackgroundController's `auxController` field (written: it existed nowhere). Nothing
 * assigns or reads the field, so the type has no members.
 */
class AuxController
