package app.player

/** A load's state: loading, its data, or its failure. */
sealed class Result<out T> {
    /**
     * Loading carries no data, so one shared object serves every load.
     */
    object Loading : Result<Nothing>()
    data class Success<T>(val data: T) : Result<T>()
    data class Error(val exception: Exception) : Result<Nothing>()
}
