/*
 * Carries the single required Image argument for the download details screen and rebuilds it from
 * a navigation Bundle. fromBundle checks, in order, that the "image" key exists, that Image is
 * Parcelable or Serializable, and that the stored value is non-null. It throws on the first check
 * that fails. Equality, hashing and text all depend only on that image.
 */
package app.ui.downloadactions;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.ellatix.telugumemes.model.Image;

import java.io.Serializable;

public final class DetailsFragmentArgs implements NavArgs {
    public final Image image;

    public DetailsFragmentArgs(Image image2) {
        this.image = image2;
    }

    public static final DetailsFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Sets the class loader so the stored Image can be unparcelled when it is read below.
        bundle.setClassLoader(DetailsFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("image")) {
            throw new IllegalArgumentException("Required argument \"image\" is missing and does not have an android:defaultValue");
        } else if (Parcelable.class.isAssignableFrom(Image.class) || Serializable.class.isAssignableFrom(Image.class)) {
            Image image2 = (Image) bundle.get("image");
            if (image2 != null) {
                return new DetailsFragmentArgs(image2);
            }
            throw new IllegalArgumentException("Argument \"image\" is marked as non-null but was passed a null value.");
        } else {
            throw new UnsupportedOperationException(Image.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DetailsFragmentArgs)) {
            return false;
        }
        return Intrinsics.areEqual(this.image, ((DetailsFragmentArgs) obj).image);
    }

    @Override
    public final int hashCode() {
        // Assumes image is non-null; fromBundle guarantees this, but the constructor does not
        // check it.
        return this.image.hashCode();
    }

    @Override
    public final String toString() {
        return "DownloadDetailsFragmentArgs(image=" + this.image + ")";
    }
}
