/*
 * Drives a progress bar from the LoadState held in a view model's status LiveData. Three dirty
 * bits record what changed: 0x1 when the observed LiveData fires (onFieldChange), 0x2 when
 * setViewModel installs a model, and 0x4 from invalidateAll. executeBindings takes and clears
 * those bits under the lock, re-points observer slot 0 at the current model's status LiveData,
 * reads its value and shows the bar only for LOADING. The setters and invalidateAll only mark bits
 * and request a rebind, so all view work happens in executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import downloads.ui.DownloadsViewModel;
import downloads.ui.LoadState;

public final class ListBindingImpl extends ListBinding {
    // view ids of the layout mapped to their binding index
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131362077, 2);
        sViewsWithIds.put(2131362071, 3);
    }

    /**
     * Bit set of pending changes; every read and write happens inside synchronized(this).
     */
    public long mDirtyFlags;

    public ListBindingImpl(Object _bindingComponent, View _root, TextView emptyText,
            ProgressBar progressBar, RelativeLayout listContainer,
            RecyclerView list
    ) {
        super(_bindingComponent, _root, emptyText, progressBar, listContainer, list);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x4 is invalidate-all; the check against 0x7 in executeBindings() also covers it.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final void setViewModel(DownloadsViewModel viewModel) {
        // The field is assigned before the dirty bit is set, so the rebind that the bit triggers
        // sees the new model.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    // local field 0 is viewModel.status
    @Override
    public final boolean onFieldChange(int _localFieldId, Object _observedObj) {
        androidx.lifecycle.LiveData _localFieldCasted = (androidx.lifecycle.LiveData) _observedObj;
        boolean _shouldInvalidate;
        // Only slot 0, the status LiveData, is observed; any other id returns false, so no rebind
        // is requested.
        if (_localFieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                _shouldInvalidate = true;
            }
        } else {
            _shouldInvalidate = false;
        }
        return _shouldInvalidate;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during the rebind
            // sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        DownloadsViewModel viewModel = this.viewModel;
        LoadState status = null;
        // Any of the three bits forces a re-read; for example, after only setViewModel, dirtyFlags
        // is 0x2, and 0x2 & 0x7 = 0x2, so this branch runs.
        long statusDirty = (dirtyFlags & 0x7L);
        if (statusDirty != 0L) {
            androidx.lifecycle.MutableLiveData<LoadState> statusLiveData;
            if (viewModel != null) {
                // A null model leaves statusLiveData null, so the observer is dropped and status
                // stays null.
                statusLiveData = viewModel.getStatus();
            } else {
                statusLiveData = null;
            }
            // (re)register the observer on the status live data
            mInLiveDataRegisterObserver = true;
            try {
                CreateWeakListener listenerCreator = CREATE_LIVE_DATA_LISTENER;
                // With no LiveData, an existing slot-0 observer is unregistered so that the
                // previous model's status stops triggering rebinds.
                if (statusLiveData == null) {
                    WeakListener listener = mLocalFieldObservers[0];
                    if (listener != null) {
                        listener.unregister();
                    }
                } else {
                    // Registration happens only when slot 0 is empty or watches a different
                    // LiveData; when the target is the same, the existing listener is kept.
                    WeakListener listener = mLocalFieldObservers[0];
                    if (listener == null) {
                        registerTo(0, statusLiveData, listenerCreator);
                    } else if (listener.getTarget() != statusLiveData) {
                        if (listener != null) {
                            listener.unregister();
                        }
                        registerTo(0, statusLiveData, listenerCreator);
                    }
                }
            } finally {
                // Reset in finally, so the flag cannot stay set if registration throws.
                mInLiveDataRegisterObserver = false;
            }
            if (statusLiveData != null) {
                // getValue can be null before the LiveData holds a value; null is not LOADING, so
                // the bar is then hidden.
                status = statusLiveData.getValue();
            }
        }
        if (statusDirty != 0L) {
            View statusProgress = this.progressBar;
            // only LOADING shows the progress bar
            if (status != LoadState.LOADING) {
                statusProgress.setVisibility(View.GONE);
            } else {
                statusProgress.setVisibility(View.VISIBLE);
            }
        }
    }
}
