/*
 * Decides whether a string is flagged, using one of three paths picked by mode at construction: a
 * local trie walk, a TextReviewAdapter call that falls back to another ReviewingTextFilter, or a
 * KeyedContinuationRunner call whose failure goes to a BinaryInvoker for recovery.
 */
package unnamed

import android.content.Context

/**
 * 文本过滤器实现
 *
 */
class ReviewingTextFilter : KeyedContinuationRunner {

    constructor(context: Context) {
        this.mode = 0
        this.delegate = context
        // The trie is built only when a mode-0 resolve first reads it through this lazy.
        this.dfaHolder = lazy(TrieHolderInitializer(this, 6))
    }

    // mode 0：本地 DFA 匹配；1：网络审核，失败时回退到 DFA；2：委托审核，失败时恢复
    constructor(delegate: KeyedContinuationRunner, dfaHolder: Any, mode: Byte) {
        this.mode = mode
        this.delegate = delegate
        this.dfaHolder = dfaHolder
    }

    /**
     * These fields are untyped, so mode dictates their types: mode 1 needs a TextReviewAdapter and
     * a ReviewingTextFilter, mode 0 needs a Lazy<TrieHolder>, and any other mode needs a
     * KeyedContinuationRunner and a BinaryInvoker.
     */
    val delegate: Any
    val mode: Byte
    val dfaHolder: Any

    override suspend fun resolve(input: String): Boolean {
        when(mode.toInt()) {
            1 -> {
                val cfg = LogUtils.getConfig()
                return try {
                    // A failed cast or call lands in the catch below, so any error here leads to
                    // the fallback filter.
                    val result = (delegate as TextReviewAdapter).resolve(input) as Boolean
                    if (cfg.enabled) {
                        LogUtils.debugWithTag(
                            "Network review success",
                            input,
                            result
                        )
                    }
                    result
                }catch (e: Throwable){
                    if (cfg.enabled){
                        LogUtils.debugWithTag("Network review failed, fallback to DFA", input, e)
                    }
                    // The fallback's result is returned as is, and its errors reach the caller.
                    return (dfaHolder as ReviewingTextFilter).resolve(input)
                }
            }
            0 -> {
                // Walk the trie one character at a time. Spaces leave the current node unchanged,
                // and a missing child retries the same character from the root. Empty input
                // returns false.
                val dfa = (dfaHolder as Lazy<TrieHolder>).value.root
                var node = dfa
                for(c in input) {
                    node = if (c != ' '){
                        val key = CharKey(c)
                        // With only "ab" stored, "aab" goes a, then back to the root's a, then b,
                        // and returns true; "a b" also matches because the space is skipped.
                        node.children[key] ?: dfa.children[key] ?: dfa
                    }else{
                        continue
                    }
                    if(node.isEnd) {
                        return true
                    }
                }
                return false
            }
            else -> {
                val cfg = LogUtils.getConfig()
                try {
                    // The result is returned directly; the Boolean cast is only in the log call.
                    val _result = (delegate as KeyedContinuationRunner).resolve(input)
                    if (cfg.enabled) {
                        LogUtils.debugWithTag(
                            "review success",
                            delegate::class.java.simpleName,
                            input,
                            _result as Boolean
                        )
                    }
                    return _result
                } catch (e: Throwable) {
                    if (cfg.enabled) {
                        LogUtils.debugWithTag(
                            "review fail, start recover",
                            delegate::class.java.simpleName,
                            e
                        )
                    }
                    try {
                        // Recovery gets both the input and the error, and its answer replaces the
                        // delegate's.
                        return (dfaHolder as BinaryInvoker).invoke(input, e) as Boolean
                    } catch (e: Throwable) {
                        if (cfg.enabled) {
                            LogUtils.errorWithTag(
                                "review error",
                                delegate::class.java.simpleName,
                                input,
                                e
                            )
                        }
                        // Only the recovery error is rethrown; the delegate's original error is
                        // dropped.
                        throw e
                    }
                }
            }
        }

    }
}
