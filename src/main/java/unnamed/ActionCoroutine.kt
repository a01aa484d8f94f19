/*
 * Passes the request to the owner's data source, wrapped according to the action type, and does
 * nothing when no data source is set.
 */
package unnamed

private suspend fun actionCoroutine(
    actionType: Byte,
    requestWrapper: Request2<Object2A>,
    objectA: Owner2<Object2A>
) {
    val lifecycleBefore2 = objectA.dataSource ?: return

    // Types 0 and 1 use RequestWrapper, 2 passes the request bare, and any other value uses
    // DelegatingWrapper.
    when(actionType) {
        0.toByte(), 1.toByte() -> lifecycleBefore2.load(RequestWrapper(requestWrapper))
        2.toByte() -> lifecycleBefore2.load(requestWrapper)
        else -> lifecycleBefore2.load(DelegatingWrapper(requestWrapper))
    }
}
