package app.share;

import downloads.ui.LoadState;

/**
 * The case each LoadState takes in the downloads screen's progress switch: LOADING is case 1, the one that shows
 * the progress bar; the others have none.
 */
public final class FileUtilsKt {
    private FileUtilsKt() {
    }

    public static final class LoadStateMapping {
        public static final int[] $SwitchMap$downloads$LoadState = new int[LoadState.values().length];

        static {
            $SwitchMap$downloads$LoadState[LoadState.LOADING.ordinal()] = 1;
        }

        private LoadStateMapping() {
        }
    }
}
