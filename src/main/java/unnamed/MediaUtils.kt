/*
 * Groups several helpers: argument checks that throw formatted errors, a status-to-visibility
 * mapping, session queries that suspend on a deferred result, copying type parameters under a new
 * owner with substituted bounds, a resource lookup and WAV header checks. The session queries all
 * funnel into awaitResult, which turns listener callbacks into a suspending call.
 * substituteOrThrow validates its inputs, then delegates to substitute and reports a null result
 * through Failures. The WAV helpers read chunk headers with WavChunk.peek into a ByteReader.
 */
package unnamed

import android.content.Context
import android.content.res.Resources
import android.text.TextUtils
import com.google.android.gms.internal.ads.zzat
import kotlinx.coroutines.suspendCancellableCoroutine
import java.io.IOException
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale
import kotlin.coroutines.resume
import kotlin.jvm.internal.Intrinsics

object MediaUtils {
    // Subformat GUID bytes that follow the two-byte format tag.
    @JvmField
    val WAVE_SUBFORMAT_GUID_TAIL = byteArrayOf(0, 0, 0, 0, 16, 0, -128, 0, 0, -86, 0, 56, -101, 113)

    @JvmField
    val ALTERNATE_SUBFORMAT_GUID_TAIL = byteArrayOf(0, 0, 33, 7, -45, 17, -122, 68, -56, -63, -54, 0, 0, 0)

    /**
     * Index 4 builds a two-argument return-value message and throws IllegalStateException; any
     * other index builds a three-argument message naming the parameter, class and method and
     * throws IllegalArgumentException. Indices 1 to 3 and 6 to 8 map pairwise to the same
     * parameter names, so 1 and 6 both name originalSubstitution, and unlisted indices name
     * typeParameters.
     */
    fun throwArgumentError(index: Int): Nothing {
        val format = if (index != 4) {
            "Argument for @NotNull parameter '%s' of %s.%s must not be null"
        } else "@NotNull method %s.%s must not return null"

        val objects = arrayOfNulls<Any>(if (index != 4) 3 else 2)
        when (index) {
            1, 6 -> objects[0] = "originalSubstitution"
            2, 7 -> objects[0] = "newContainingDeclaration"
            3, 8 -> objects[0] = "result"
            4 -> objects[0] = "kotlin/reflect/jvm/internal/impl/types/DescriptorSubstitutor"
            else -> objects[0] = "typeParameters"
        }

        if (index != 4) {
            objects[1] = "kotlin/reflect/jvm/internal/impl/types/DescriptorSubstitutor"
        } else {
            objects[1] = "substituteTypeParameters"
        }

        if (index != 4) {
            objects[2] = "substituteTypeParameters"
        }

        val text = String.format(format, *objects)
        throw (if (index != 4) IllegalArgumentException(text) else IllegalStateException(text))
    }

    /**
     * Maps by ordinal, so reordering the status enum changes the result; ordinals 1 and 2 both
     * hide, and any ordinal past 3 throws.
     */
    fun toVisibility(assessment: EyeAssessment): VisibilityMode = when (assessment.status.ordinal) {
        0 -> VisibilityMode.SHOW
        1, 2 -> VisibilityMode.HIDE
        3 -> VisibilityMode.AUTOMATIC
        else -> throw NoWhenBranchMatchedException()
    }

    /**
     * Adds every name and the locale at index 0 parsed from each language tag to the builder's
     * lists, then wraps the builder in a request and suspends until it completes.
     */
    suspend fun queryLocales(source: SessionSource, names: List<String>, languageTags: List<String>): Any? {
        val builder = InteractionState(21.toByte())
        for (item in names) {
            (builder.items as ArrayList<Any?>).add(item)
        }
        for (item in languageTags) {
            val locale: Locale = LocaleTags.parse(item).localeAt(0)
            (builder.locales as ArrayList<Any?>).add(locale)
        }
        return awaitResult(source.startRequest(SessionRequest(builder)))
    }

    suspend fun queryByIndex(source: SessionSource, index: Int): Any? {
        return awaitResult(source.requestById(index))
    }

    suspend fun queryDefault(source: SessionSource): Any? {
        return awaitResult(source.requestAll())
    }

    /**
     * A task that is already complete resumes at once; otherwise the success, failure and cancel
     * listeners resume it later. A failed task with a null exception fails on the !! check.
     */
    suspend fun awaitResult(task: DeferredResult<Any?>): Any? {
        return suspendCancellableCoroutine { continuation ->
            continuation.invokeOnCancellation(CancelHandler(1, 1.toByte()))
            if (task.isComplete()) {
                if (task.isSuccessful()) {
                    continuation.resume(task.getResult())
                } else {
                    val exception = task.getException()!!
                    continuation.resumeWith(Result.failure(exception))
                }
            } else {
                task.addOnSuccessListener(SuccessListener(continuation, 11.toByte()))
                task.addOnFailureListener(FailureListener(continuation, 3.toByte()))
                task.addOnCanceledListener { continuation.cancel() }
            }
        }
    }

    @JvmStatic
    fun substituteOrThrow(
        typeParameters: List<TypeParam>, originalSubstitution: Substitution?,
        newContainingDeclaration: Declaration?, result: ArrayList<Any?>
    ): Substitutor? {
        if (originalSubstitution == null) {
            throwArgumentError(1)
        }
        if (newContainingDeclaration == null) {
            throwArgumentError(2)
        }
        if (result == null) {
            throwArgumentError(3)
        }
        // Passes null for changed, so bound changes are not tracked; a null result is reported to
        // Failures.fail, and null is returned if that call returns.
        return substitute(typeParameters, originalSubstitution, newContainingDeclaration, result, null)
            ?: run {
                Failures.fail("Substitution failed")
                null
            }
    }

    @JvmStatic
    fun substitute(
        typeParameters: List<TypeParam>,
        originalSubstitution: Substitution?,
        newContainingDeclaration: Declaration?, result: List<Any?>, changed: BooleanArray?
    ): Substitutor? {
        if (originalSubstitution == null) {
            throwArgumentError(6)
        }
        if (newContainingDeclaration == null) {
            throwArgumentError(7)
        }
        if (result == null) {
            throwArgumentError(8)
        }
        // typeMap sends each original parameter's type constructor to a projection of its copy's
        // default type; copies links each original to its copy so the second pass can add bounds.
        val typeMap = HashMap<Any?, Any?>()
        val copies = HashMap<Any?, Any?>()
        var index = 0
        for (typeParam in typeParameters) {
            val annotations: AnnotationSet = typeParam.annotations
            val isReified: Boolean = typeParam.isReified()
            val variance: VarianceKind = typeParam.variance
            val name: DeclarationName = typeParam.name
            val copy = MutableTypeParam.create(
                index,
                annotations,
                newContainingDeclaration,
                typeParam.source(),
                name,
                variance,
                isReified
            )
            typeMap[typeParam.typeConstructor()] = BoundProjection(copy.defaultType())
            copies[typeParam] = copy
            (result as MutableList).add(copy)
            index++
        }
        val substitution = LookupNode(typeMap, 1.toByte())
        // Both substitutors use the new mapping: substitutor pairs it with the original
        // substitution directly, wrappedSubstitutor with that substitution wrapped in
        // WrappedSubstitution; only the first is returned.
        val substitutor = Substitutor.create(originalSubstitution, substitution)
        val wrappedSubstitutor = Substitutor.create(WrappedSubstitution(originalSubstitution, 1.toByte()), substitution)
        for (typeParam in typeParameters) {
            val copy =
                copies[typeParam] as MutableTypeParam
            for (bound in typeParam.upperBounds) {
                val classifier = bound.constructorRef().declaration()
                // Bounds that refer to a dependent type parameter use the plain substitutor.
                val chosen = if (classifier is TypeParam && TypeChecks.dependsOn(classifier, null, null)) {
                    substitutor
                } else {
                    wrappedSubstitutor
                }
                // Bounds are substituted in OUT_VARIANCE position; any bound that cannot be
                // substituted makes the whole call return null, with the copies already appended
                // to result left in place.
                val substituted = chosen.substitute(
                    bound,
                    VarianceKind.OUT_VARIANCE
                ) ?: return null
                // changed[0] is set when any substituted bound is a different object from its
                // original; it is never reset to false here.
                if (substituted !== bound && changed != null) {
                    changed[0] = true
                }
                if (!copy.initialized) {
                    if (!BoundChecks.isTrivial(substituted)) {
                        copy.boundsList.add(substituted)
                    }
                } else {
                    Failures.illegalState("Type parameter descriptor is already initialized: ".plus(copy.describe()))
                    return null
                }
            }
            // Each copy is marked initialized after all its bounds are added; a copy already
            // initialized is reported through Failures.illegalState and null is returned.
            if (!copy.initialized) {
                copy.initialized = true
            } else {
                Failures.illegalState("Type parameter descriptor is already initialized: ".plus(copy.describe()))
                return null
            }
        }
        return substitutor
    }

    /**
     * Looks up a string resource by name in package str, or in the package from
     * ResourceUtils.packageNameOf when str is null or empty; returns null when the identifier is 0
     * or the resource cannot be loaded.
     */
    fun getGoogleAppId(context: Context, str: String?): String? {
        Intrinsics.checkNotNull(context)
        val resources = context.resources
        val identifier = resources.getIdentifier(
            "google_app_id", "string",
            if (TextUtils.isEmpty(str)) ResourceUtils.packageNameOf(context) else str
        )
        if (identifier == 0) {
            return null
        }
        return try {
            resources.getString(identifier)
        } catch (e: Resources.NotFoundException) {
            null
        }
    }

    @Throws(IOException::class)
    fun isWavFile(input: MediaInput): Boolean {
        val buffer = ByteReader(8)
        val chunkHeader = WavChunk.peek(input, buffer)
        val id = chunkHeader.id
        if (id != 1380533830 && id != 1380333108) {
            return false
        }
        input.peekBytes(0, 4, buffer.data)
        buffer.setPosition(0)
        val b = buffer.readInt()
        if (b == 1463899717) {
            return true
        }
        val length = b.toString().length
        val sb = StringBuilder(length + 23)
        sb.append("Unsupported form type: ")
        sb.append(b)
        CommonUtils2.warn("WavHeaderReader", sb.toString())
        return false
    }

    /**
     * Scans keys only up to the shorter array's length and returns the value at the first matching
     * index; a null s matches only a null key, and no match gives null. For example keys [a, b, c]
     * with values [1, 2] never reach c.
     */
    fun lookupValue(s: String?, keys: Array<String?>, values: Array<String?>): String? {
        var count = keys.size
        val length = values.size
        if (count > length) count = length
        var index = 0
        while (true) {
            if (index >= count) {
                return null
            }
            val key = keys[index]
            if (s == null && key == null || s != null && s == key) {
                return values[index]
            }
            index++
        }
    }

    @Throws(IOException::class)
    fun findWavChunk(chunkId: Int, input: MediaInput, buffer: ByteReader): WavChunk {
        var chunk = WavChunk.peek(input, buffer)
        var id = chunk.id
        while (true) {
            id = chunk.id
            if (id == chunkId) {
                return chunk
            }
            val length = id.toString().length
            LogHelper.appendAndWarn(StringBuilder(length + 28), "Ignoring unknown WAV chunk: ", id, "WavHeaderReader")
            val size = chunk.size
            var bytesToSkip = size + 8
            // Chunks are padded to an even size.
            if (size and 1L != 0L) {
                bytesToSkip = size + 9
            }
            // A skip above Int.MAX_VALUE cannot be passed as an Int, so the loop stops and throws
            // with the chunk id; for example a size of 2147483640 gives 2147483648.
            if (bytesToSkip > 2147483647L) {
                break
            }
            input.zzf(bytesToSkip.toInt())
            chunk = WavChunk.peek(input, buffer)
        }
        val length2 = id.toString().length
        val sb2 = StringBuilder(length2 + 40)
        sb2.append("Chunk is too large (~2GB+) to skip; id: ")
        sb2.append(id)
        throw zzat.b(sb2.toString())
    }
}
