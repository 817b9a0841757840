package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import downloads.ui.DownloadsViewModel;
import downloads.ui.LoadState;

import app.share.FileUtilsKt;

/**
 * Bits: 0x1 status changed, 0x2 viewModel replaced, 0x4 invalidate-all.
 */
public final class ListBindingImpl extends ListBinding {
    // view ids of the layout mapped to their binding index
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Indices start at 2 here, unlike the other bindings.
        sViewsWithIds.put(2131362077, 2);
        sViewsWithIds.put(2131362071, 3);
    }

    public long dirtyFlags;

    public ListBindingImpl(Object _bindingComponent, View _root, TextView emptyText,
            ProgressBar progressBar, RelativeLayout listContainer,
            RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, emptyText, progressBar, listContainer, recyclerView);
    }

    @Override
    public final boolean k() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void m() {
        synchronized(this) {
            // 0x4 is invalidate-all; the check against 0x7 in h() also covers it.
            dirtyFlags = 0x4L;
        }
        r();
    }

    @Override
    public final void setViewModel(DownloadsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        // Notifies property listeners with viewModel's binding id, then schedules a rebind.
        g(6);
        super.r();
    }

    // local field 0 is viewModel.status
    @Override
    public final boolean p(int _localFieldId, Object _observedObj) {
        androidx.lifecycle.B_2 _localFieldCasted = (androidx.lifecycle.B_2) _observedObj;
        boolean _shouldInvalidate;
        // Only slot 0, the status live data, marks the binding dirty; other ids are ignored.
        if (_localFieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
                _shouldInvalidate = true;
            }
        } else {
            _shouldInvalidate = false;
        }
        return _shouldInvalidate;
    }

    @Override
    public final void h() {
        long dirtyFlags;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so updates arriving mid-pass cause
            // another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        DownloadsViewModel viewModel = this.viewModel;
        LoadState status = null;
        long statusDirty = (dirtyFlags & 0x7L);
        if (statusDirty != 0L) {
            androidx.lifecycle.C_2<LoadState> statusLiveData;
            if (viewModel != null) {
                statusLiveData = viewModel.status;
            } else {
                statusLiveData = null;
            }
            // (re)register the observer on the status live data
            I = true;
            try {
                Object listenerCreator = e0.f_2.L;
                // A null view model or live data unregisters any existing listener in slot 0.
                if (statusLiveData == null) {
                    e0.h_2 listener = y[0];
                    if (listener != null) {
                        listener.a();
                    }
                } else {
                    e0.h_2 listener = y[0];
                    if (listener == null) {
                        q(statusLiveData, listenerCreator);
                    } else if (listener.b != statusLiveData) {
                        if (listener != null) {
                            listener.a();
                        }
                        q(statusLiveData, listenerCreator);
                    }
                }
            } finally {
                I = false;
            }
            if (statusLiveData != null) {
                // Status stays null when there is no live data, which hides the progress bar.
                status = statusLiveData.d();
            }
        }
        if (statusDirty != 0L) {
            View statusProgress = this.progressBar;
            // only the first mapped state shows the progress bar
            if ((status == null ? -1 : FileUtilsKt.LoadStateMapping.$SwitchMap$downloads$LoadState[status.ordinal()]) != 1) {
                statusProgress.setVisibility(View.GONE);
            } else {
                statusProgress.setVisibility(View.VISIBLE);
            }
        }
    }
}
