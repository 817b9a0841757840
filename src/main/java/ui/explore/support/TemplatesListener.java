package ui.explore.support;

import B5.o0_2;

import E8.y_2;

import androidx.lifecycle.b0_2;

import com.ellatix.telugumemes.model.Template;
import com.google.android.gms.internal.ads.gy;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the full template list and the movie groups in step with the database.
 */
public final class TemplatesListener implements e7.m_2 {
    public final ExploreViewModel viewModel;

    public TemplatesListener(ExploreViewModel exploreViewModel) {
        this.viewModel = exploreViewModel;
    }

    @Override
    public final void a(gy snapshot) {
        ArrayList templates = new ArrayList();
        templates.clear();
        for (r7.m_2 child : (r7.i) snapshot.b) {
            String value = child.a.w;
            e7.d_2 childRef = ((e7.d_2) snapshot.c).e(value);
            for (r7.m_2 grandChild : r7.i.e(child.b)) {
                childRef.e(grandChild.a.w);
                // An entry that fails to parse or is hidden is left out, so the lists hold only
                // visible, readable templates.
                r7.i node = r7.i.e(grandChild.b);
                try {
                    Template template = n7.a_2.b(node.w.getValue(), Template.class);
                    if (template != null && !template.getHidden()) {
                        template.setDummyId(template.getId());
                        templates.add(template);
                    }
                } catch (Exception unused) {
                }
            }
        }
        // An empty snapshot still publishes, which clears the lists on screen.
        if (templates.isEmpty()) {
            this.viewModel.templatesLiveData.i(templates);
            // unfilteredTemplates gets its own copy, so later filtering starts from the full list.
            this.viewModel.unfilteredTemplates.i(r8.o_2.O(templates));
        } else {
            List sorted = y_2.b((List) r8.o_2.I((Iterable) r8.o_2.J(templates, new UploadTimeComparator())));
            this.viewModel.templatesLiveData.i(sorted);
            this.viewModel.unfilteredTemplates.i(r8.o_2.O(sorted));
        }
        // Movies are regrouped on every snapshot.
        this.viewModel.groupByMovie();
        if (this.viewModel.firstLoad) {
            o0_2.d(b0_2.a(this.viewModel), null, null, new FilterTemplatesCoroutine(this.viewModel, "", null), 3);
            // Cleared at once, so later snapshots do not start another filter run.
            this.viewModel.firstLoad = false;
        }
    }

    @Override
    public final void b(e7.a_2 error) {
        E8.l_2.f(error, "error");
    }
}
