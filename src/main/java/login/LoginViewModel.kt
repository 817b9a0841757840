package login

import androidx.lifecycle.ViewModel

/** The login screen's view model; the screen holds no state yet. */
class LoginViewModel : ViewModel()
