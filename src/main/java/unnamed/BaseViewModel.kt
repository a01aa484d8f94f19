package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel

/** The app's view-model base: an AndroidViewModel, so subclasses reach the application. */
open class BaseViewModel(application: Application) : AndroidViewModel(application)
