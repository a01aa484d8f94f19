/*
 * Turns a fetch result into a SuccessState with a painter, or into an ErrorState whose painter
 * exists only with a drawable.
 */
package unnamed

object ResultMapper2 {

    suspend fun resolve(vm: BitmapLoader2, request: CacheRequest) = when (val res = vm.fetch(request)) {
        is ImageResult -> SuccessState(createPainter(res.drawable, request.context, 1), res)

        is FailureResult -> ErrorState(res.drawable?.let { createPainter(it, request.context, 1) }, res)

    }

}
