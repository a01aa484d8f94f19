/*
 * Hand-built state machine for a suspend block that takes one Boolean argument and reads settings
 * from a DataStoreHolder. create copies holder, version and variant into a fresh instance with the
 * argument in flag, and invoke runs it at once. state records where to resume: 0 for the first
 * call, 1 after the load or query, 2 after the provider's version read. Variant 0 loads a Setting
 * and turns any failure into a FailedSetting, while variant 1 queries the store and returns the
 * value with its hash code and a version. When flag is true, the version comes from the provider,
 * otherwise the constructor's version is used.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * 读取设置的挂起块：
 * variant 0：读取 Setting，失败时包装成 FailedSetting（flag 为 true 时先重新读取版本号）；
 * variant 1：查询存储，flag 为 true 时附带重新读取的版本号。
 */
class SuspendResultContinuation4(
    val holder: DataStoreHolder,
    val version: Int,
    completion: Continuation?,
    val variant: Byte
) : SuspendLambdaWithBooleanParam(2, completion), Function2 {
    // 状态机标签
    var state: Byte = 0
    /**
     * The Boolean argument; it is stored again before each suspension so the resumed step sees the
     * same value.
     */
    var flag = false
    /**
     * Holds the failure (variant 0) or the query result (variant 1) while the version read is
     * suspended.
     */
    var savedValue: Any? = null

    /**
     * The two branches differ only in the variant they pass.
     */
    override fun create(value: Any?, completion: Continuation?): Continuation {
        when (variant.toInt()) {
            0 -> {
                val block = SuspendResultContinuation4(holder, version, completion, 0)
                block.flag = value as Boolean
                return block
            }
            else -> {
                val block = SuspendResultContinuation4(holder, version, completion, 1)
                block.flag = value as Boolean
                return block
            }
        }
    }

    override fun invoke(value: Any?, continuation: Any?): Any? {
        val flagValue = value as Boolean
        val completion = continuation as Continuation
        return when (variant.toInt()) {
            // Both variants start from a fresh instance, so one instance is not run twice.
            0 -> (create(flagValue, completion) as SuspendResultContinuation4).invokeSuspend(Unit.a)
            else -> (create(flagValue, completion) as SuspendResultContinuation4).invokeSuspend(Unit.a)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (variant.toInt()) {
            0 -> {
                var outcome: Any? = result
                val currentFlag: Boolean
                var setting: Setting? = null
                var failure: Throwable? = null
                when (state.toInt()) {
                    0 -> {
                        UnfairBarrierLock.checkResult(outcome)
                        currentFlag = flag
                        try {
                            flag = currentFlag
                            // Set before the call so that a resume after suspension enters state
                            // 1.
                            state = 1
                            outcome = holder.loadSetting(currentFlag, this)
                            if (outcome === suspended) {
                                return suspended
                            }
                            setting = outcome as Setting?
                        } catch (t: Throwable) {
                            // A throw from loadSetting is caught so it becomes a FailedSetting
                            // instead of escaping.
                            failure = t
                        }
                    }
                    1 -> {
                        currentFlag = flag
                        try {
                            // Inside the try, so a failure delivered on resume is wrapped in the
                            // same way as a thrown one.
                            UnfairBarrierLock.checkResult(outcome)
                            setting = outcome as Setting?
                        } catch (t: Throwable) {
                            failure = t
                        }
                    }
                    2 -> {
                        currentFlag = flag
                        val saved = savedValue as Throwable?
                        UnfairBarrierLock.checkResult(outcome)
                        // Resumed with the provider's version, which is paired with the saved
                        // failure.
                        return ValuePair(FailedSetting((outcome as Number).toInt(), saved), currentFlag)
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                if (failure != null) {
                    // With flag false the constructor's version is used; for example, version 3
                    // and a throw give ValuePair(FailedSetting(3, t), false).
                    var failedVersion = version
                    if (currentFlag) {
                        val provider = holder.provider()
                        // Saved before suspending, because only savedValue and flag survive into
                        // state 2.
                        savedValue = failure
                        flag = currentFlag
                        state = 2
                        val fetched = provider.readVersion(this)
                        if (fetched === suspended) {
                            return suspended
                        }
                        failedVersion = (fetched as Number).toInt()
                    }
                    setting = FailedSetting(failedVersion, failure)
                }
                return ValuePair(setting, currentFlag)
            }
            else -> {
                var value: Any? = result
                // Kept as the result version unless flag is true.
                var resultVersion = version
                val currentState = state.toInt()
                // On this resume, value holds the fetched version, and the saved query result is
                // put back.
                if (currentState == 2) {
                    val stored = savedValue
                    UnfairBarrierLock.checkResult(value)
                    resultVersion = (value as Number).toInt()
                    value = stored
                } else {
                    val currentFlag: Boolean
                    if (currentState == 1) {
                        currentFlag = flag
                        UnfairBarrierLock.checkResult(value)
                    } else if (currentState == 0) {
                        UnfairBarrierLock.checkResult(value)
                        currentFlag = flag
                        flag = currentFlag
                        // Set before the query so that a suspended query resumes in state 1.
                        state = 1
                        value = (holder.store.getValue() as SettingStore).query(StoreQuery(3, null), this)
                        if (value === suspended) {
                            return suspended
                        }
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    if (currentFlag) {
                        val provider = holder.provider()
                        // The query result is saved so state 2 can return it with the fetched
                        // version.
                        savedValue = value
                        state = 2
                        val fetched = provider.readVersion(this)
                        if (fetched === suspended) {
                            return suspended
                        }
                        resultVersion = (fetched as Number).toInt()
                    }
                }
                // A null value gets hash 0; for example, a null result with flag false gives
                // TaggedValue2(null, 0, version).
                return TaggedValue2(value, value?.hashCode() ?: 0, resultVersion)
            }
        }
    }
}
