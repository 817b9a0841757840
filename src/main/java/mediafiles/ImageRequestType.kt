package mediafiles

/** What a system confirmation (ScopedPermissionRequired) is asked for. */
enum class ImageRequestType { SAVE, DELETE }
