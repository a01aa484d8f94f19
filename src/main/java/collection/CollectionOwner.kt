package collection

/**
 * The owner of a list whose items can be collected (a picker's state; StickersMain hands its
 * EffectClassification). Its callers only pass it on.
 */
interface CollectionOwner
