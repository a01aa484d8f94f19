package collection

/**
 * The owner of a list whose items can be collected (a picker's state; StickersMain hands its
 * EffectClassification). Written from its callers, which only pass it on (exists nowhere).
 */
interface CollectionOwner
