/*
 * Subtype of QueueTaskCloseException that always passes a null message.
 */
package com.telsatec.aicore.queue

class WebSocketQueueTaskCloseException protected constructor() : QueueTaskCloseException(null)
