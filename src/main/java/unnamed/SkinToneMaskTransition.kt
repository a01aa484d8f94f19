/*
 * Undoable option that swaps its stored key with the target's current key. invoke and undo both
 * run redo, so each call exchanges the two. For example, with target key A and stored key B, the
 * target ends with B and the option holds A. The next call restores A.
 */
package unnamed

class SkinToneMaskTransition(override var key: String?) : Option<SkinToneTouchDrawProxy> {
    override suspend operator fun invoke(target: SkinToneTouchDrawProxy) {
        redo(target)
    }

    override suspend fun undo(target: SkinToneTouchDrawProxy) {
        redo(target)
    }

    suspend fun redo(target: SkinToneTouchDrawProxy) {
        val newKey = target.resolveKey()
        LogUtils.debugWithTag("SkinToneMaskTransition", "redo: currentKey=$newKey, key=$key")

        target.updateKey(key)
        key = newKey
    }

    /**
     * Equality and hash use only the key, and a null key hashes to 0, so equal options always
     * share a hash.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SkinToneMaskTransition) {
            return false
        }
        return key == other.key
    }

    override fun hashCode(): Int {
        return key?.hashCode() ?: 0
    }
}
