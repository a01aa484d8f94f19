/*
 * Reads and writes an AiResult as a keyed record holding code, message and a data list whose items
 * each carry code, msg and url. Both directions use the same field names, except that reading also
 * takes "msg" for the message. Absent fields fall back to defaults rather than failing.
 */
package com.telsatec.aicore.model

import java.util.ArrayList
import unnamed.c0g
import unnamed.l28
import unnamed.r18
import unnamed.u18

internal object AiResultAdapter : c0g<AiResult?>() {
    override fun read(reader: r18?): AiResult? {
        // A null reader gives a null result and reads nothing.
        if (reader == null) return null
        // A NULL token at the top gives a null result rather than an empty AiResult.
        if (reader.T() == u18.NULL) {
            reader.M()
            return null
        }
        // These are the defaults when a key is absent: code 0, message null and data null.
        var code = 0
        var message: String? = null
        var dataList: ArrayList<AiResult.Data>? = null
        reader.b()
        while (reader.t()) {
            // "message" and "msg" both set the same variable, so if both appear, whichever comes
            // later in the input wins.
            when (reader.G()) {
                "code" -> code = reader.E()
                "message" -> message = reader.Q()
                "msg" -> message = reader.Q()
                "data" -> if (reader.T() == u18.BEGIN_ARRAY) {
                    // A new list is made each time "data" appears, so a repeated "data" key keeps
                    // only the last array.
                    dataList = arrayListOf()
                    reader.a()
                    while (reader.t()) {
                        // Item fields default to empty strings, so a missing key yields "" rather
                        // than null.
                        var itemCode = ""
                        var itemMsg = ""
                        var itemUrl = ""
                        reader.b()
                        while (reader.t()) {
                            when (reader.G()) {
                                "code" -> itemCode = reader.Q()
                                "msg" -> itemMsg = reader.Q()
                                "url" -> itemUrl = reader.Q()
                                else -> reader.h0()
                            }
                        }
                        reader.k()
                        dataList.add(AiResult.Data(itemCode, itemMsg, itemUrl))
                    }
                    reader.h()
                } else {
                    // A "data" value that is not an array leaves dataList unchanged, which is null
                    // if no array came first.
                    reader.h0()
                }

                else -> {
                    reader.h0()
                }
            }
        }
        reader.k()
        return AiResult(code, message, dataList)
    }

    override fun write(out: l28?, value: AiResult?) {
        if (out == null) return
        // A null value goes through the same r() call that writes a null data list.
        if (value == null) {
            out.r()
            return
        }
        out.d()
        // The Int code is widened to Long for writing.
        out.o("code").F(value.code.toLong())
        // The message is always written under "message", so a value read from "msg" comes back out
        // as "message".
        out.o("message").G(value.message)
        out.o("data")
        // The "data" key is always written, either with the null form or with an array of items.
        if (value.data == null) {
            out.r()
        } else {
            out.b()
            for (d in value.data) {
                out.d()
                out.o("code").G(d.code)
                out.o("msg").G(d.msg)
                out.o("url").G(d.url)
                out.k()
            }
            out.h()
        }
        out.k()
    }
}
