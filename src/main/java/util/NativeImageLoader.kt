package util

/**
 * Whether the native image library (NativeImageProcessor) is loaded in this process. MainActivity
 * sets it after System.loadLibrary and after the ReLinker retry.
 */
object NativeImageLoader {
    @JvmStatic
    var loaded = false
}
