// Stand-in for a shrinker-merged library type that photo/util's helpers still name; only the called members.
package bundling;

import android.os.Bundle;

public interface BundleSavable {
    interface Restorer {
        BundleSavable restoreFromBundle(Bundle bundle);
    }
}
