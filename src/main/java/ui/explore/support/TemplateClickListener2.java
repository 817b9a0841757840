/*
 * Opens the details screen for a tapped template. The template's image is passed as a shared
 * element so it can carry across the transition.
 */
package ui.explore.support;

import android.view.View;
import android.widget.ImageView;

import com.ellatix.telugumemes.R;
import com.ellatix.telugumemes.model.Template;

import androidx.navigation.NavDestination;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.navigation.fragment.FragmentNavigatorExtrasKt;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class TemplateClickListener2 implements View.OnClickListener {
    public final TemplateAdapter2.TemplateViewHolder holder;
    public final Template template;

    public TemplateClickListener2(TemplateAdapter2.TemplateViewHolder templateViewHolder, Template template) {
        this.holder = templateViewHolder;
        this.template = template;
    }

    @Override
    public final void onClick(View view) {
        TemplateAdapter2.TemplateViewHolder templateViewHolder = this.holder;
        Intrinsics.checkNotNullParameter(templateViewHolder, "this$0");
        Template template = this.template;
        Intrinsics.checkNotNullParameter(template, "$item");
        Intrinsics.checkNotNull(view);
        // Navigates only while the current destination is basetemplate, so taps made while another
        // destination is showing do nothing.
        NavDestination destination = Navigation.findNavController(view).getCurrentDestination();
        if (destination != null && destination.getId() == R.id.basetemplate) {
            ImageView imageView = templateViewHolder.binding.imageView;
            String string = templateViewHolder.itemView.getContext().getString(R.string.details_name);
            // Pairs the row image with the transition name from the details_name string so the
            // image can animate into the details screen.
            FragmentNavigator.Extras extras = FragmentNavigatorExtrasKt.FragmentNavigatorExtras(new Pair<>(imageView, string));
            String movieName = template.getMovieName();
            String downloadLink = template.getDownloadLink();
            Intrinsics.checkNotNullParameter(movieName, "title");
            Intrinsics.checkNotNullParameter(downloadLink, "templateUrl");
            // Passes the movie name as the title, the template itself and its download link. The
            // last two arguments are left null.
            TemplateDetailsArgs templateDetailsArgs = new TemplateDetailsArgs(movieName, template, downloadLink, null, null);
            Navigation.findNavController(view).navigate(templateDetailsArgs, extras);
        }
    }
}
