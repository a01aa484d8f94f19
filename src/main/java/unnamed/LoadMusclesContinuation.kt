/*
 * Updates local material records from the server by type. It first runs two database operations,
 * one with the domestic flag and one with the obtained type list, then runs a per-type database
 * operation for each removed type. Each changed type gets the same operation, after which its
 * muscles are fetched from the API, labelled and stored. Every step is awaited in order.
 */
package unnamed

import com.ralbenex.database.bean.MaterialTypeBean

/**
 * 根据素材类型拉取 服务端 的资源进行更新 本地化
 */
suspend fun LoadMusclesContinuation(e : SessionHolder,
                                    isDomestic :Boolean,
                                    obtainOk :List<MaterialTypeBean>,
                                    update  :MaterialTypeDiff,
                                    scope : ServiceHolder2,
                                    muscleManager: MaterialTypeRepository  ) {
    DatabaseCalls.perform(e.db, false, true, ActionDispatcher5(17, isDomestic))
    DatabaseCalls.perform(e.db, false, true, MultiplexFunction(e, obtainOk, 7))
                update.removed.forEach {  typeBean->
                    val type = typeBean.className
                    DatabaseCalls.perform(scope.db, false, true, DatabaseOperation(type, isDomestic, 4))
                }
                update.changed.forEach {  typeBean->
                    val type = typeBean.className
                    DatabaseCalls.perform(scope.db, false, true, DatabaseOperation(type, isDomestic, 4))
                    // await suspends until the response arrives. If the data has no entry for this
                    // class name, nothing is stored for this type.
                    val result = muscleManager.api.fetchMuscles("telsatec", muscleManager.channel, typeBean.className).await()
                    val muscleName =  result.data[typeBean.className]
                    LogUtils.error(muscleName?.size)
                    val men = typeBean.en
                    // The man flag is set for every muscle of a type whose class name ends with
                    // "muscleM".
                    val isMan = typeBean.className.endsWith("muscleM")

                    muscleName?.forEachIndexed { index, muscle ->
                        muscle.className = typeBean.className
                        // Without an en value, names are the class name plus a 1-based index, so
                        // index 0 of "xmuscleM" becomes "xmuscleM1".
                        muscle.name = men ?: ( muscle.className + (index+1) )
                        muscle.setMan(isMan)
                        muscle.setDomestic(isDomestic)
                    }
                    if (muscleName != null) {
                        DatabaseCalls.perform(scope.db, false, true, MultiplexFunction(scope, muscleName, 13))
                    }
                }

}
