/*
 * Generic response envelope; the shorter constructors fill code with "-1" and msg with an empty
 * string.
 */
package com.ralbenex.database.net

data class NetResult<T>(
    var code: String = "-1",
    var msg: String = "",
    var data: T
){
    constructor(code: String,data: T):this(code,"",data)
    constructor(data: T):this("-1","",data)
}
