package unnamed

/**
 * FilterRepository.load (StateController.initialize calls it): each preset of the
 * repository observes the favourites store, then the store's rows are collected, which runs until
 * the caller's scope ends.
 */
suspend fun FilterRepository.load(adder: CollectionAdder) {
    for (item in stateFlow.value as List<*>) {
        adder.addObserver((item as TimedCollection).baseCollectionListener)
    }
    adder.collectFlow()
}
