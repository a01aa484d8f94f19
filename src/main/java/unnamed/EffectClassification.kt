package unnamed

/**
 * The two hooks a puzzle job runs between (the other puzzle
 * version calls it EffectClassification with doBefore/doAfter, PuzzleViewModel keeps one as
 * suspendConverter, DispatchLambda5 runs its hooks and DisposeHandler resets them): [cacheStore]
 * runs before a job (the page's prepare step while a loading dialog is bound), [extraState]
 * after it. Both do nothing until set.
 */
class EffectClassification {
    @JvmField var cacheStore: suspend () -> Unit = {}
    @JvmField var extraState: suspend () -> Unit = {}
}
