/*
 * Turns each snapshot of the template path into the view model's full template list. It skips
 * hidden or unreadable entries, sorts newest first, and publishes both the shown list and a
 * separate unfiltered copy. It then regroups movies, and on the first snapshot only, starts an
 * empty-query filter.
 */
package ui.explore.support;



import androidx.lifecycle.ViewModelKt;

import com.ellatix.telugumemes.model.Template;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class TemplatesListener implements ValueEventListener {
    public final ExploreViewModel viewModel;

    public TemplatesListener(ExploreViewModel exploreViewModel) {
        this.viewModel = exploreViewModel;
    }

    @Override
    public final void onDataChange(DataSnapshot snapshot) {
        // Templates sit two levels below the root: one group per child, one template per
        // grandchild.
        ArrayList templates = new ArrayList();
        templates.clear();
        for (DataSnapshot child : snapshot.getChildren()) {
            String value = child.getKey();
            DatabaseReference childRef = snapshot.getRef().child(value);
            for (DataSnapshot grandChild : child.getChildren()) {
                childRef.child(grandChild.getKey());
                DataSnapshot node = grandChild;
                try {
                    // An entry that fails to convert throws and is skipped, so the rest still
                    // load.
                    Template template = node.getValue(Template.class);
                    if (template != null && !template.getHidden()) {
                        template.setDummyId(template.getId());
                        templates.add(template);
                    }
                } catch (Exception unused) {
                }
            }
        }
        // An empty result still clears both lists, so removed data disappears from the screen.
        if (templates.isEmpty()) {
            this.viewModel.templatesLiveData.setValue(templates);
            this.viewModel.unfilteredTemplates.setValue(CollectionsKt.toMutableList((java.util.Collection) templates));
        } else {
            // Oldest-first sort reversed to newest first. Upload times 100, 300, 200 become 300,
            // 200, 100.
            List sorted = TypeIntrinsics.asMutableList((List) CollectionsKt.reversed((Iterable) CollectionsKt.sortedWith(templates, new UploadTimeComparator())));
            this.viewModel.templatesLiveData.setValue(sorted);
            // A separate copy, so filters that replace templatesLiveData never alter the
            // unfiltered list.
            this.viewModel.unfilteredTemplates.setValue(CollectionsKt.toMutableList((java.util.Collection) sorted));
        }
        // Regroups movies on every change, after unfilteredTemplates is set, because grouping
        // reads that list.
        this.viewModel.groupByMovie();
        // The flag is cleared after the launch, so later snapshots do not restart the filter.
        if (this.viewModel.firstLoad) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(this.viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    new FilterTemplatesCoroutine(this.viewModel, ""));
            this.viewModel.firstLoad = false;
        }
    }

    @Override
    public final void onCancelled(DatabaseError error) {
        Intrinsics.checkNotNullParameter(error, "error");
    }
}
