/*
 * Maps each BitmapSource in a flow according to mode. Mode 0 passes a source with no alpha that is
 * not yet ready through config.collectJob, and marks the result ready. Any other mode emits
 * config.process(source).
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

public class VerifyingCollector(val downstream: FlowCollector<Any?>, val config: MagicProcessor, val mode: Byte) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (mode) {
            0.toByte() -> {
                val source = value as BitmapSource
                val validator = config.collectJob
                // 如果存在的话，则执行验证
                val validated = if(validator != null && !source.hasAlpha() && !source.ready){
                    val logger = config.logger
                    if (logger != null) {
                        val warn = LogLevel.Warn
                        // The warning is written only when the logger's minimum level is Warn or
                        // lower.
                        if ((logger.minLevel as LogLevel) <= warn) {
                            logger.logW("MagicProcessor", warn, "Request verification failed, invoking failure callback", null)
                        }
                    }
                    (validator(source) as BitmapSource).apply {
                        this.ready = true
                    }
                }else source

                downstream.emit(validated)
            }
            else -> {
                val source = value as BitmapSource
                downstream.emit(config.process(source))
            }
        }
    }
}
