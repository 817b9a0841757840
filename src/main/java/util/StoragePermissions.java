package util;

import android.Manifest;
import android.os.Build;

/**
 * The storage permissions that saving a template asks for: the image permission from API 33,
 * read and write external storage before.
 */
public final class StoragePermissions {
    /**
     * Chosen once, when the class loads, from the running device's API level.
     */
    public static final String[] PERMISSIONS = Build.VERSION.SDK_INT >= 33
            ? new String[]{Manifest.permission.READ_MEDIA_IMAGES}
            : new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private StoragePermissions() {
    }
}
