/*
 * Handles the save button on the template details screen. The first time through, it downloads the
 * template. It then either logs a collage analytics event or calls saveTemplate, depending on the
 * title argument. Once getSaved() is true, later clicks only show a short toast.
 */
package app.template.details;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.ellatix.telugumemes.ui.template.TemplateDetailsFragment;
import com.google.firebase.analytics.FirebaseAnalytics;

public final class SaveTemplateClickListener implements View.OnClickListener {
    public final TemplateDetailsFragment fragment;

    public SaveTemplateClickListener(TemplateDetailsFragment templateDetailsFragment) {
        this.fragment = templateDetailsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TemplateDetailsFragment this$0 = this.fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (!this$0.getSaved()) {
            // downloadTemplate runs before either branch, so collage and ordinary templates both go
            // through it.
            this$0.downloadTemplate();
            try {
                // The match is exact and case-sensitive. A title of "Collage" logs the event and
                // skips saveTemplate, and any other title saves.
                if (Intrinsics.areEqual(this$0.getArgs().title, "Collage")) {
                    Context context = this$0.getContext();
                    // With no attached context the analytics event is skipped without notice.
                    if (context != null) {
                        FirebaseAnalytics instance = FirebaseAnalytics.getInstance(context);
                        Intrinsics.checkNotNullExpressionValue(instance, "getInstance(...)");
                        Bundle bundle = new Bundle();
                        bundle.putInt("collage_template", 1);
                        instance.logEvent("collage_created", bundle);
                    }
                } else {
                    this$0.saveTemplate();
                }
            } catch (Exception e) {
            }
        } else {
            Context context2 = this$0.getContext();
            if (context2 != null) {
                // 0 is Toast.LENGTH_SHORT.
                Toast.makeText(context2, "Template already saved!", 0).show();
            }
        }
    }
}
