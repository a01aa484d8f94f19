/*
 * Models a makeup material with up to four corner textures and builds per-category texture lists.
 * displayName reads localized names from the names string, textures picks corners by category and
 * drops blank URLs, and textureUrls maps that list to URLs.
 */
package com.ralbenex.bodybeautify.controller.makeup.material

import unnamed.LanguageDefaults
import unnamed.MakeupTexture
import unnamed.NamesParser
import unnamed.TextureCategory

data class MakeupRemoteMaterial(
    val id: Long,
    val name: String,
    val names: String = "",
    val coverUrl: String,
    val leftUpperUrl: String,
    val rightUpperUrl: String = "",
    val leftLowerUrl: String = "",
    val rightLowerUrl: String = "",
    val leftUpperPoint: String = "{}",
    val rightUpperPoint: String = "{}",
    val leftLowerPoint: String = "{}",
    val rightLowerPoint: String = "{}",
    val pay: Boolean = false,
    val viewNum: Long = 0
) {

    // Looks up the localized name, falling back to English and then to the plain name.
    fun displayName(languageCode: String = LanguageDefaults.defaultLanguage): String {
        val localizedNames: Map<String, String> = NamesParser.toMap(names)
        // A blank entry counts as missing, so it falls through to the next choice.
        return localizedNames[languageCode]?.takeIf { !it.isBlank() }
            ?: localizedNames["en"]?.takeIf { !it.isBlank() }
            ?: name
    }

    fun textures(category: TextureCategory): List<MakeupTexture> {
        val leftUpper = MakeupTexture(0, leftUpperUrl, leftUpperPoint)
        val rightUpper = MakeupTexture(1, rightUpperUrl, rightUpperPoint)
        // VIDEO uses both upper corners, LIPSTICK and BLUSH use all four, and BEAUTY_PIS uses only
        // the left upper; indices 0 to 3 follow that corner order.
        val textures = when (category) {
            TextureCategory.VIDEO -> listOf(leftUpper, rightUpper)
            TextureCategory.LIPSTICK, TextureCategory.BLUSH ->
                listOf(
                    leftUpper,
                    rightUpper,
                    MakeupTexture(2, leftLowerUrl, leftLowerPoint),
                    MakeupTexture(3, rightLowerUrl, rightLowerPoint)
                )
            TextureCategory.BEAUTY_PIS -> listOf(leftUpper)
        }
        // Indices are set before filtering, so under VIDEO with a blank rightUpperUrl only index 0
        // remains.
        return textures.filter { !it.url.isBlank() }
    }

    fun textureUrls(category: TextureCategory): List<String> {
        // Keeps the order of textures, with blank URLs already removed.
        return textures(category).map { it.url }
    }
}
