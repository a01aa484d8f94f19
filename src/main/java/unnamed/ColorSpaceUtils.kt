/*
 * Groups unrelated helpers. `colorSpaceName` maps exact packed ids to names. The three
 * `computeFloat*` functions run a job or collector through a `FloatSource` and return what was
 * left in a `FloatHolder`. `toDenotableType` turns a type whose arguments may not be writable into
 * one built from its parameters' upper bounds or star projections. `removeAllFrom` removes a
 * collection's elements from a set and picks its strategy by relative size.
 */
package unnamed

object ColorSpaceUtils {
    val DEFAULT_SPEC = LambdaGroup(18.toByte())

    fun colorEquals(color1: Long, color2: Long): Boolean {
        return color1 == color2
    }

    // Packed color model ids: component count in the high 32 bits, model id in the low bits
    fun colorSpaceName(color: Long): String {
        // Matching is exact on the whole Long, so any value other than the four listed ids yields
        // "Unknown".
        return if (colorEquals(color, 12884901888L)) {
            "Rgb"
        } else if (colorEquals(color, 12884901889L)) {
            "Xyz"
        } else if (colorEquals(color, 12884901890L)) {
            "Lab"
        } else if (colorEquals(color, 17179869187L)) {
            "Cmyk"
        } else {
            "Unknown"
        }
    }

    /**
     * Returns whatever the holder contains once `runInContext` returns. If the job never writes to
     * it, the holder's initial value comes back.
     */
    suspend fun computeFloat(source: FloatSource, value: Float, spec: Mapper): Float {
        val result = FloatHolder()
        val job = SlidingValueJob(value, spec, result, null)
        source.runInContext(InputPolicy.Default, job)
        return result.value
    }

    suspend fun computeFloatAsync(source: FloatSource, value: Float): Float {
        val result = FloatHolder()
        val collector = FloatStateCollector(result, value, null)
        source.runInContext(InputPolicy.Default, collector)
        return result.value
    }

    /**
     * Same as `computeFloat`, with the mapper taken from `Factory3.createSpec()`.
     */
    suspend fun computeFloatDefault(source: FloatSource, value: Float): Float {
        return computeFloat(
            source, value, Factory3.createSpec()
        )
    }

    /**
     * Returns the resolved type unchanged when it has no arguments. Otherwise it builds one
     * argument per parameter: a star projection when `starProjected` is set, else an invariant
     * argument built from the parameter's first upper bound. It returns null after reporting when
     * a bound or the classifier is missing, and throws when the parameter and argument counts
     * differ.
     */
    fun toDenotableType(type: ListStateSource, containingType: ListStateSource, starProjected: Boolean): ListStateSource? {
        val resolved = ContextUtils.unwrap(
            ContextUtils.substitute(
                ReflectionMapper.upperBound,
                type
            )
        ) as ListStateSource
        val typeImpl = resolved as TypeImpl
        val arguments = typeImpl.arguments
        return if (!(arguments.isEmpty())) {
            val typeSystem = TypeSystemOperations
            val typeCon = typeSystem.toTypeConstructor(resolved as KotlinType2)
            val size = typeSystem.parameterCount(typeCon)
            // Parameters are read from the type constructor, not the type's own arguments, so
            // their count can differ from `arguments.size`.
            val parameters = ArrayList<TypeParameterImpl>(size)
            for (i in 0 until size) {
                parameters.add(typeSystem.getParameter(typeCon, i) as TypeParameterImpl)
            }

            if (parameters.size == arguments.size) {
                val arrayList = parameters.map { parameter ->
                    if (starProjected) {
                        TypeArgument.STAR_PROJECTION
                    } else {
                        val upperBound =
                            parameter.upperBounds.firstOrNull() as ListStateSource?
                        if (upperBound == null) {
                            ErrorReporter.fail(
                                "Error inside type '", containingType, "'. Parameter '", parameter,
                                "' has no upper bounds. There must always be at least the default 'Any?' upper bound"
                            )
                            // A non-local return from the inline `map`, so the whole function
                            // returns null as soon as one parameter lacks a bound.
                            return null
                        }
                        // The recursive call passes true, so the bound's own parameters all become
                        // star projections and the recursion never goes deeper than one level.
                        AdUrlHelper.invariantOf(toDenotableType(upperBound, containingType, true))
                    }
                }
                val classifier = typeImpl.state
                if (classifier == null) {
                    ErrorReporter.fail(
                        "Error inside type '",
                        containingType,
                        "'. The current type '",
                        resolved,
                        "' is not denotable"
                    )
                    null
                } else {
                    // Pairs the computed substitution with an all-star one built for the same
                    // classifier. The last argument is the inverse of `starProjected`.
                    Offsets.combine(
                        Substitution.build(classifier, arrayList, typeImpl.isLoaded),
                        Substitution.build(
                            classifier,
                            ArrayList<TypeArgument>(parameters.size).apply {
                                for (i in parameters.indices) {
                                    add(TypeArgument.STAR_PROJECTION)
                                }
                            },
                            true
                        ), !starProjected
                    )
                }
            } else {
                // For example, a type with 2 parameters but 1 argument yields "... params (2) vs
                // args (1) mismatch.".
                val s = "Error inside type '" + containingType + "'. '" + resolved + "' params (" + parameters.size + ") vs args (" + arguments.size + ") mismatch."
                throw IllegalStateException(
                    s.toString()
                )
            }
        } else {
            resolved
        }
    }

    /**
     * Returns true if at least one element was removed. When the unwrapped collection is a Set
     * larger than the target, it walks the target and removes through its iterator, so a 3-element
     * set checked against a 10-element set costs 3 lookups. Otherwise it calls `set.remove` once
     * per element of the collection.
     */
    fun removeAllFrom(set: DelegatingSet, collection: Collection<*>): Boolean {
        var objArr = collection
        if (objArr is CollectionWrapper) {
            objArr = objArr.unwrap()
        }
        return if ((objArr is Set<*>) && objArr.size > set.size) {
            val it = set.iterator()
            var zRemoved = false
            while (it.hasNext()) {
                if (objArr.contains(it.next())) {
                    it.remove()
                    zRemoved = true
                }
            }
            zRemoved
        } else {
            var zRemove = false
            val it2 = objArr.iterator()
            while (it2.hasNext()) {
                // Non-short-circuit `or`, so `remove` runs for every element even after the first
                // success.
                zRemove = zRemove or set.remove(it2.next())
            }
            zRemove
        }
    }
}
