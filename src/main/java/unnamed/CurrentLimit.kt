package unnamed

/**
 * The cloud space limit that UserSession writes into the cached user when its VIP flag is
 * corrected: the one a new account gets (RegisterFragment sets 50.0); no other limit is in the tree.
 */
fun currentLimit(): Double = 50.0
