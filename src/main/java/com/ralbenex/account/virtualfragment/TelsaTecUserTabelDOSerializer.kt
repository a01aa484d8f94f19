/*
 * Lets kotlinx.serialization handle TelsaTecUserTabelDO by turning it into JSON with Gson on the
 * way out and parsing that string back on the way in. The descriptor reuses the String descriptor
 * under its own name, so formats see a plain string field.
 */
package com.ralbenex.account.virtualfragment

import com.ralbenex.account.nosql.TelsaTecUserTabelDO
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import unnamed.GsonHelper

/** Stores the user record as its JSON string. */
object TelsaTecUserTabelDOSerializer : KSerializer<TelsaTecUserTabelDO> {
    private val delegateSerializer = String.serializer()
    override val descriptor: SerialDescriptor =
        SerialDescriptor("TelsaTecUserTabelDO", delegateSerializer.descriptor)

    override fun serialize(encoder: Encoder, value: TelsaTecUserTabelDO) =
        encoder.encodeSerializableValue(delegateSerializer, GsonHelper.toJson(value))

    override fun deserialize(decoder: Decoder): TelsaTecUserTabelDO {
        val data = GsonHelper.getGson().fromJson(
            decoder.decodeSerializableValue(delegateSerializer),
            TelsaTecUserTabelDO::class.java
        )

        // If Gson yields null, a default-constructed record is returned, so callers never receive
        // null.
        return data ?: TelsaTecUserTabelDO()
    }
}
