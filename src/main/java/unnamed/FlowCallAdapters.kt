package unnamed

import java.lang.reflect.Type
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Response
import retrofit2.await
import retrofit2.awaitResponse

/**
 * FlowCallAdapterFactory's two adapters (the CallAdapter cases of the bags MultiTargetHolder,
 * kind 14, and MakeupCache): the call runs when the flow is
 * collected, and its body, or its whole response, is emitted; a failed call throws into the flow.
 */
class FlowBodyAdapter(private val bodyType: Type) : CallAdapter<Any, Flow<Any>> {
    override fun responseType(): Type = bodyType

    override fun adapt(call: Call<Any>): Flow<Any> = flow { emit(call.await()) }
}

class FlowResponseAdapter(private val bodyType: Type) : CallAdapter<Any, Flow<Response<Any>>> {
    override fun responseType(): Type = bodyType

    override fun adapt(call: Call<Any>): Flow<Response<Any>> = flow { emit(call.awaitResponse()) }
}
