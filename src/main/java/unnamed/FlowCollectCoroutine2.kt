/*
 * Chooses how an n4f scope collects by kind; kind 0 carries the last tracked value forward,
 * starting from -1.
 */
package unnamed

private suspend fun runFlowCollect(scope: nyb, kind: Byte) {
    when (kind.toInt()) {
        0 -> {
            var previous = -1L
            (scope as n4f).M0 {
                previous = trackEvents(previous)
            }
        }
        else -> {
            (scope as n4f).M0 {
                consumeEvents()
            }
        }
    }
}
