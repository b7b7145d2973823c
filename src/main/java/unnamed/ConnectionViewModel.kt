package unnamed

/** ConnectionTask's name for the app's view model. */
typealias ConnectionViewModel = SessionViewModel
