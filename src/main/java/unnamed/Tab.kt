package unnamed

/**
 * One tab of the local adjustment's panel (LocalAdjustController.tabs): its tag (0 select, 1
 * toning) and its label. Equal by value, as selectTab finds a tab by indexOf.
 */
data class Tab(val tagId: Int, val labelId: Int)
