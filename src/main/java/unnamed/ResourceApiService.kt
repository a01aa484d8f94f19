/*
 * Declares the resource-catalogue web API as a Retrofit interface, with a factory in its
 * companion. Every call is a form-encoded POST whose `@Field` names become form keys. The
 * endpoints cover backgrounds, fonts, stickers, tutorials, masks, puzzle materials and other
 * materials. All calls except `searchStickers` return a `Deferred`; `searchStickers` is a suspend
 * function. `create()` builds the implementation against a base address read from MMKV.
 */
package unnamed

import com.ralbenex.database.bean.FontBean
import com.ralbenex.database.bean.GetBackgroundIdBean
import com.ralbenex.database.bean.GetStickersIdBean
import com.ralbenex.database.bean.StickersBean
import com.ralbenex.database.bean.TutorialAllBean
import com.ralbenex.database.bean.UpdateInfo
import com.ralbenex.database.net.BackgroundNetResult
import com.ralbenex.database.net.HairNetResult
import com.ralbenex.database.net.MaskNetResult
import com.ralbenex.database.net.MaskTypeNetResult
import com.ralbenex.database.net.MaterialNetResult
import com.ralbenex.database.net.MuscleNetResult
import com.ralbenex.database.net.NetResult
import com.ralbenex.database.net.PuzzleTextureNetResult
import com.ralbenex.database.net.PuzzleTypeNetResult
import com.ralbenex.database.net.StickersNetResult

import com.tencent.mmkv.MMKV
import kotlinx.coroutines.Deferred
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Paths are relative to the base address, which Retrofit requires to end with a slash. Some
 * endpoints are shared by two methods that parse the reply into different types:
 * `sticker/findStickerJson/` is used by hair and other stickers, `otherMaterial/findClassJson/` by
 * puzzle types and material classes, and `otherMaterial/findOtherMaterialJson/` by puzzle textures
 * and muscle materials. The `Deferred` return types need a call adapter on the Retrofit instance
 * that can produce them.
 */
interface ResourceApiService {

    /**
     * The request is sent as appName, region and fields form values; the reply is parsed as a
     * `BackgroundNetResult` and is available through `await` on the returned `Deferred`.
     */
    @FormUrlEncoded
    @POST("background/findBackgroundJson/")
    fun getBackgrounds(
        @Field("appName") appName: String,
        @Field("region") region: String,
        @Field("fields") fields: String
    ): Deferred<BackgroundNetResult>

    /**
     * 获取背景 ID 列表
     */
    @FormUrlEncoded
    @POST("background/findClassJson/")
    fun getBackgroundClasses(
        @Field("appName") appName: String,
        @Field("region") region: String
    ): Deferred<NetResult<List<GetBackgroundIdBean>>>

    /**
     * 获取字体列表
     */
    @FormUrlEncoded
    @POST("font/findFontJson/")
    fun getFonts(
        @Field("region") region: String,
        @Field("fontLanguage") fontLanguage: String,
        @Field("appName") appName: String
    ): Deferred<NetResult<List<FontBean>>>



    /**
     * 获取头发贴纸列表
     */
    @FormUrlEncoded
    @POST("sticker/findStickerJson/")
    fun getHairStickers(
        @Field("appName") appName: String,
        @Field("region") region: String,
        @Field("fields") fields: String
    ): Deferred<HairNetResult>

    /**
     * 获取其他贴纸列表
     */
    @FormUrlEncoded
    @POST("sticker/findStickerJson/")
    fun getStickers(
        @Field("appName") appName: String,
        @Field("region") region: String,
        @Field("fields") fields: String
    ): Deferred<StickersNetResult>

    /**
     * 获取贴纸 ID 列表
     */
    @FormUrlEncoded
    @POST("sticker/findClassJson/")
    fun getStickerClasses(
        @Field("appName") appName: String,
        @Field("region") region: String
    ): Deferred<NetResult<List<GetStickersIdBean>>>

    /**
     * 搜索贴纸
     */
    @FormUrlEncoded
    @POST("sticker/findSearchStickerJson")
    suspend fun searchStickers(
        @Field("appName") appName: String,
        @Field("keyword") keyword: String,
        @Field("language") language: String
    ): NetResult<List<StickersBean>>

    /**
     * 获取新手教程列表
     */
    @FormUrlEncoded
    @POST("tutorial/findAllTutorialJson/")
    fun getTutorials(
        @Field("appName") appName: String,
        @Field("os") os: String,
        @Field("region") region: String,
        @Field("language") language: String,
        @Field("tutorialType") tutorialType: String,
        @Field("version") version: Int
    ): Deferred<NetResult<List<TutorialAllBean>>>

    /**
     * 获取更新时间
     */
    @FormUrlEncoded
    @POST("font/findUpdateTimeJson")
    fun getFontUpdateTime(
        @Field("region") region: String,
        @Field("fontLanguage") fontLanguage: String,
        @Field("appName") appName: String
    ): Deferred<NetResult<UpdateInfo>>

    /**
     * 获取 Mask 类型
     *
     * @return MaskTypeNetResult      蒙板类型 ID
     */
    @FormUrlEncoded
    @POST("mask/findClassJson/")
    fun getMaskTypes(
        @Field("appName") appName: String,
        @Field("region") region: String
    ): Deferred<MaskTypeNetResult>

    /**
     * 获取 Mask 列表
     *
     * @return MaskNetResult      蒙板列表
     */
    @FormUrlEncoded
    @POST("mask/findMaskJson/")
    fun getMasks(
        @Field("appName") appName: String,
        @Field("region") region: String,
        @Field("fields") field: String
    ): Deferred<MaskNetResult>

    /**
     * 获取拼图类型的类型 ID
     * @param appName: String 应用名称
     * @param region: String 应用所在国家
     *
     * @return PuzzleTypeNetResult      拼图类型 ID
     */
    @FormUrlEncoded
    @POST("otherMaterial/findClassJson/")
    fun getPuzzleTypes(
        @Field("appName") appName: String,
        @Field("region") region: String
    ): Deferred<PuzzleTypeNetResult>

    /**
     * 获取拼图类型的背景列表
     */
    @FormUrlEncoded
    @POST("otherMaterial/findOtherMaterialJson/")
    fun getPuzzleTextures(
        @Field("appName") appName: String,
        @Field("region") region: String,
        @Field("fields") field: String
    ): Deferred<PuzzleTextureNetResult>

    /**
     * 获取其他素材类型的类型 ID
     * @param appName: String 应用名称
     * @param region: String 应用所在国家
     *
     * @return MaterialNetResult      其他素材类型 ID
     */
    @FormUrlEncoded
    @POST("otherMaterial/findClassJson/")
    fun getMaterialClasses(
        @Field("appName") appName: String,
        @Field("region") region: String
    ): Deferred<MaterialNetResult>

    /**
     * 获取其他素材类型的列表
     */
    @FormUrlEncoded
    @POST("otherMaterial/findOtherMaterialJson/")
    fun getMuscleMaterials(
        @Field("appName") appName: String,
        @Field("region") region: String,
        @Field("fields") field: String
    ): Deferred<MuscleNetResult>

    /**
     * `create()` reads `HOST_KEY` from the default MMKV instance each time it is called, so a
     * changed setting affects only services created afterwards. MMKV must be initialised before
     * the first call. Because `decodeString` is given a non-null default, a missing key yields
     * that default, and the `!!` does not fail in that case. The address,
     * `RetrofitFactory.INSTANCE` and the interface class are passed to
     * `CircleSolver.createService`, which returns the service.
     */
    companion object {
        /** The setting that holds the service's address (the tests and the start command set the stand-in's). */
        const val HOST_KEY = "RESOURCE_HOST"

        /** The service (the callers' `ResourceApiService.create()`) at the setting's address, by default the code's host. */
        fun create(): ResourceApiService = CircleSolver.createService(
            RetrofitFactory.INSTANCE,
            MMKV.defaultMMKV().decodeString(HOST_KEY, "https://privacy.photoapp.example/")!!,
            ResourceApiService::class.java
        )
    }
}
