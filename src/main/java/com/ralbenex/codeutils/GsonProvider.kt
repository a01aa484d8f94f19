package com.ralbenex.codeutils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.Reader
import java.lang.reflect.Type

/** The app's shared Gson and the list types it reads and writes. */
object GsonProvider {
    private val shared by lazy { Gson() }

    @JvmStatic
    fun getGson(): Gson = shared

    /** The type List<elementClass>; a primitive class (Kotlin's `Float::class.java`) stands for its boxed type. */
    @JvmStatic
    fun listType(elementClass: Class<*>): Type = TypeToken.getParameterized(List::class.java, elementClass.kotlin.javaObjectType).type

    @JvmStatic
    fun getListType(elementClass: Class<*>): Type = listType(elementClass)

    @JvmStatic
    fun <T> fromJson(json: String?, type: Type): T = shared.fromJson(json, type)

    @JvmStatic
    fun <T> fromJson(gson: Gson, reader: Reader, type: Class<T>): T = gson.fromJson(reader, type)

    @JvmStatic
    fun toJson(src: Any?, type: Type): String = shared.toJson(src, type)
}
