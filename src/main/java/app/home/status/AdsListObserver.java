/*
 * Reacts to each new list of native ads by filling or hiding the two ad slots on the fragment's
 * home binding. A null or empty list hides both slots. Otherwise the first entry is bound into
 * adslayout1 and the second into adslayout2 through the fragment's bindNativeAd, and a one-entry
 * list then hides the second slot. The fragment's binding must exist whenever invoke runs, because
 * every path reads it.
 */
package app.home.status;

import com.google.android.gms.ads.nativead.NativeAd;

import app.databinding.HomeContentBinding;

import android.view.View;

import com.ellatix.telugumemes.ui.homemain.MainFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AdsListObserver extends Lambda implements Function1 {

    public final MainFragment fragment;

    public AdsListObserver(MainFragment fragment) {
        // The 1 passed to the Lambda base is the arity, matching the single list argument that
        // invoke receives.
        super(1);
        this.fragment = fragment;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        MainFragment this$0 = this.fragment;
        int i = 0;
        // Null and empty are handled the same way, so ads bound from an earlier list do not stay
        // on screen after the list empties.
        if (list == null || list.isEmpty()) {
            HomeContentBinding homeContentBinding = this$0.getBinding();
            Intrinsics.checkNotNull(homeContentBinding);
            View view = homeContentBinding.adslayout1;
            if (view != null) {
                view.setVisibility(View.GONE);
            }
            HomeContentBinding homeContentBinding2 = this$0.getBinding();
            Intrinsics.checkNotNull(homeContentBinding2);
            View view2 = homeContentBinding2.adslayout2;
            if (view2 != null) {
                view2.setVisibility(View.GONE);
            }
        } else {
            // the first two ads fill the two ad slots
            for (Object obj2 : list) {
                // The next index is taken before the body runs, so i still holds the current
                // entry's position, and the negative check below catches the counter wrapping past
                // Integer.MAX_VALUE.
                int i2 = i + 1;
                if (i < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                // Each entry is cast to NativeAd, so a list holding any other type throws
                // ClassCastException here.
                NativeAd forBannerAd = (NativeAd) obj2;

                HomeContentBinding homeContentBinding3 = this$0.getBinding();
                Intrinsics.checkNotNull(homeContentBinding3);
                // Entries beyond the second are iterated but never shown.
                if (i == 0) {
                    View adslayout1 = homeContentBinding3.adslayout1;
                    Intrinsics.checkNotNullExpressionValue(adslayout1, "adslayout1");
                    this$0.bindNativeAd(forBannerAd, adslayout1);
                }
                if (i == 1) {
                    View adslayout2 = homeContentBinding3.adslayout2;
                    Intrinsics.checkNotNullExpressionValue(adslayout2, "adslayout2");
                    this$0.bindNativeAd(forBannerAd, adslayout2);
                }
                i = i2;
            }
            // With one ad the second slot is hidden, not left with an earlier ad.
            View adslayout2 = this$0.getBinding().adslayout2;
            if (list.size() == 1 && adslayout2 != null) {
                adslayout2.setVisibility(View.GONE);
            }
        }
        // Unit is returned only because the Function1 contract needs a value.
        return Unit.INSTANCE;
    }
}
