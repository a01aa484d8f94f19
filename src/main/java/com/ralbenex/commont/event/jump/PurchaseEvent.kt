/*
 * Defines a purchase result event whose code is one of the constants below. The payload in
 * purchaseData is set separately, after the event is created.
 */
package com.ralbenex.commont.event.jump

class PurchaseEvent(code: Int) : BaseEvent(code) {
    companion object {
        /**
         * 支付成功
         */
        const val PAY_SUCCESS = 1001

        /**
         * 网络未连接
         */
        const val ERR_NETWORK = 1002

        /**
         * 等待选择
         */
        const val ERR_WAIT_SELECT = 1003

        /**
         * 取消购买
         */
        const val ERR_CANCEL = 1004

        /**
         * 权限不足
         */
        const val ERR_ERROR_READ_PHONE_STATE = 1005

        /**
         * 其他错误
         */
        const val ERR_OTHER = 1006

        /**
         * 已订阅
         */
        const val ERR_ALREADY = 1007
    }

    /**
     * Stays null unless a caller assigns it after construction.
     */
    var purchaseData: String? = null
}
