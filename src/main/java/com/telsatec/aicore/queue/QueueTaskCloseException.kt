/*
 * Open unchecked exception for queue task closing that carries an optional message.
 */
package com.telsatec.aicore.queue

open class QueueTaskCloseException(message: String?) : RuntimeException(message)
