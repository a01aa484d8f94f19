/*
 * Takes routing logger events and drops each one without doing anything.
 */
package com.ralbenex.newphotofix

import sg.RoutingLogger

/**
 * 单例：忽略传入的事件
 */
object NoOpSheetHandler : (RoutingLogger.Event) -> Unit {
    override fun invoke(p1: RoutingLogger.Event) {
        //故意留空
    }
}
