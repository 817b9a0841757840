/*
 * Opens the editor from the template details screen. On each click it measures the drawable shown
 * in photoView, wraps the result in a TemplateSize and navigates with a TemplateToEditorAction.
 * That action carries the size and the template URL taken from the fragment's arguments.
 */
package app.template.details;

import com.ellatix.telugumemes.R;
import kotlin.jvm.internal.Intrinsics;

import app.databinding.PlayerBinding;

import android.view.View;

import com.ellatix.telugumemes.model.TemplateSize;
import com.ellatix.telugumemes.ui.template.TemplateDetailsFragment;

import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;

public final class EditTemplateClickListener implements View.OnClickListener {
    public final TemplateDetailsFragment fragment;

    public EditTemplateClickListener(TemplateDetailsFragment templateDetailsFragment) {
        this.fragment = templateDetailsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TemplateDetailsFragment this$0 = this.fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        PlayerBinding binding = this$0.binding;
        Intrinsics.checkNotNull(binding);
        // getDrawable() must be non-null here. A drawable with no intrinsic size reports -1, and
        // that value goes into TemplateSize unchanged.
        int intrinsicHeight = binding.photoView.getDrawable().getIntrinsicHeight();
        PlayerBinding binding2 = this$0.binding;
        Intrinsics.checkNotNull(binding2);
        // TemplateSize takes the height first and the width second.
        TemplateSize templateSize = new TemplateSize(intrinsicHeight, binding2.photoView.getDrawable().getIntrinsicWidth());
        NavDestination currentDestination = NavHostFragment.findNavController(this$0).getCurrentDestination();
        // Navigate only while the template details screen is the current destination
        if (currentDestination != null && currentDestination.getId() == R.id.templateDetailsFragment) {
            // The URL from the navigation arguments becomes the editor's image_url argument. If
            // none was passed it is "empty".
            String templateUrl = this$0.getArgs().templateUrl;
            NavHostFragment.findNavController(this$0).navigate(new TemplateToEditorAction(templateSize, templateUrl));
        }
    }
}
