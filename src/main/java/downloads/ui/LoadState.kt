package downloads.ui

/** State of the downloads list. */
enum class LoadState { LOADING, DONE, PERMISSION_DENIED }
