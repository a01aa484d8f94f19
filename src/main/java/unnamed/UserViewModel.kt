package unnamed

import androidx.lifecycle.ViewModel

/** The home screen's user state holder. MainFragment creates it; nothing reads it. */
class UserViewModel : ViewModel()
