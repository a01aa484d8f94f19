package unnamed

import androidx.lifecycle.MutableLiveData

/** The states of the tasks callers handed to screens, by call id. */
object UiTasks {
    private val states = HashMap<String, MutableLiveData<TaskState>>()

    fun of(callId: String): MutableLiveData<TaskState> = synchronized(states) { states.getOrPut(callId) { MutableLiveData() } }

    fun update(callId: String, state: TaskState) {
        of(callId).postValue(state)
    }
}
