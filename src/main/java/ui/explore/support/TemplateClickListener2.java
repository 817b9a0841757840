package ui.explore.support;

import android.view.View;
import android.widget.ImageView;

import com.ellatix.telugumemes.R;
import com.ellatix.telugumemes.model.Template;

import v0.B_2;
import v0.N;

/**
 * Navigates only when the current destination is basetemplate. From any other destination a click
 * does nothing.
 */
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
        E8.l_2.f(templateViewHolder, "this$0");
        Template template = this.template;
        E8.l_2.f(template, "$item");
        E8.l_2.c(view);
        B_2 destination = N.a(view).h();
        if (destination != null && destination.D == R.id.basetemplate) {
            ImageView imageView = templateViewHolder.binding.imageView;
            String string = templateViewHolder.w.getContext().getString(R.string.details_name);
            // The image view is shared with the details screen under the details_name string.
            androidx.navigation.fragment.a_2.c_2 extras = androidx.navigation.fragment.c_2.a(new q8.g_2<>(imageView, string));
            String movieName = template.getMovieName();
            String downloadLink = template.getDownloadLink();
            E8.l_2.f(movieName, "title");
            E8.l_2.f(downloadLink, "templateUrl");
            // The movie name becomes the title and the download link becomes the template URL. The
            // last two arguments stay null.
            TemplateDetailsArgs templateDetailsArgs = new TemplateDetailsArgs(movieName, template, downloadLink, null, null);
            N.a(view).q(templateDetailsArgs, extras);
        }
    }
}
