package ui.explore.support;

import B5.k1_2;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.RecyclerView;

import com.ellatix.telugumemes.R;
import com.ellatix.telugumemes.model.Template;

import app.databinding.TemplateImageBinding2;

/**
 * Shows a template thumbnail in each row. A click opens the details screen and a long click shows
 * a preview dialog.
 */
public final class TemplateAdapter2 extends androidx.recyclerview.widget.u_2 {
    public static final TemplateDiffCallback DIFF_CALLBACK = new TemplateDiffCallback();

    /**
     * b counts two templates with the same id as one item. a compares them fully with equals. A
     * copy with a new dummy id is therefore the same item but changed content.
     */
    public static final class TemplateDiffCallback extends androidx.recyclerview.widget.p_2.e_2 {
        @Override
        public final boolean a(Object obj, Object obj2) {
            return ((Template) obj).equals((Template) obj2);
        }

        @Override
        public final boolean b(Object obj, Object obj2) {
            Template template = (Template) obj;
            Template template2 = (Template) obj2;
            return template.getId() == template2.getId();
        }
    }

    public final class TemplateViewHolder extends RecyclerView.C_2 {
        public final TemplateImageBinding2 binding;

        public TemplateViewHolder(TemplateImageBinding2 templateImageBinding2) {
            super(templateImageBinding2.z);
            this.binding = templateImageBinding2;
        }
    }

    public TemplateAdapter2(androidx.recyclerview.widget.p_2.e_2 diffCallback) {
        super(diffCallback);
    }

    @Override
    public final void o(RecyclerView.C_2 viewHolder, int i) {
        TemplateViewHolder templateViewHolder = (TemplateViewHolder) viewHolder;
        Template template = (Template) x(i);
        E8.l_2.c(template);
        View view = templateViewHolder.w;
        // A spinning progress drawable stands in while the thumbnail loads. It is started before
        // the request is made.
        R0.c_2 progressDrawable = new R0.c_2(view.getContext());
        progressDrawable.d(5.0f);
        progressDrawable.b();
        progressDrawable.start();
        k1_2.e(Bitmap.CompressFormat.JPEG, "Argument must not be null");
        o2.h_2 requestOptions = (o2.h_2) ((o2.h_2) new o2.h_2().v(f2.c_2.y, Bitmap.CompressFormat.JPEG)).i();
        E8.l_2.e(requestOptions, "format(...)");
        ((com.bumptech.glide.k_2<Drawable>) com.bumptech.glide.c_2.f(view).q(template.getThumbnail()).E_4(requestOptions).r(progressDrawable)).J(templateViewHolder.binding.imageView);
        // Listeners are set again on every bind because holders are reused, so a click always sees
        // the template bound last.
        templateViewHolder.binding.imageView.setOnClickListener(new TemplateClickListener2(templateViewHolder, template));
        templateViewHolder.binding.imageView.setOnLongClickListener(new TemplateLongClickListener2(templateViewHolder));
    }

    @Override
    public final RecyclerView.C_2 q(ViewGroup viewGroup, int i) {
        E8.l_2.f(viewGroup, "parent");
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        int ignored = TemplateImageBinding2.Q;
        DataBinderMapperImpl mapper = e0.d_2.a;
        // The row is not attached to the parent here. The RecyclerView attaches it itself.
        TemplateImageBinding2 templateImageBinding2 = (TemplateImageBinding2) e0.f_2.l(inflater, R.layout.template_image, viewGroup, false, null);
        E8.l_2.e(templateImageBinding2, "inflate(...)");
        return new TemplateViewHolder(templateImageBinding2);
    }
}
