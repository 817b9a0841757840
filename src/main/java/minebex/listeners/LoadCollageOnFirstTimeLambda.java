/*
 * Builds the fragment's list of collage templates and, if no template is selected yet, picks a
 * default one and fills it with gallery images. It lists the "frame" asset folder, turns each
 * entry into a TemplateItem with TemplateParser, and sorts the items with TemplateComparator. When
 * imagesInTemplate is positive, it keeps only templates with that many photo slots, and it stores
 * the result in templateItems. The body never suspends and returns Unit when done.
 */
package minebex.listeners;

import app.measurement.TemplateParser;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import photo.util.TemplateComparator;

import android.content.Context;
import android.content.res.AssetManager;

import com.ellatix.minebex.collageFragment.CollageFragment;
import com.ellatix.minebex.model.TemplateItem;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.NoSuchElementException;

@DebugMetadata(c = "com.ellatix.minebex.collageFragment.CollageFragment$loadCollageOnFirstTime$2", f = "CollageFragment.kt", l = {}, m = "invokeSuspend")
public final class LoadCollageOnFirstTimeLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CollageFragment this$0;

    public LoadCollageOnFirstTimeLambda(CollageFragment collageFragment, Continuation<? super LoadCollageOnFirstTimeLambda> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = collageFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs a fresh copy made by create with Unit as input, so each call starts from a clean
        // state instead of reusing this instance.
        return ((LoadCollageOnFirstTimeLambda) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each copy is bound to the same fragment; only the continuation differs.
        return (Continuation<Unit>) (Continuation) new LoadCollageOnFirstTimeLambda(this.this$0, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ArrayList<TemplateItem> arrayList;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(obj);
        CollageFragment collageFragment = this.this$0;
        collageFragment.getClass();
        ArrayList arrayList2 = new ArrayList();
        Context requireContext = collageFragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        ArrayList arrayList3 = new ArrayList();
        AssetManager assets = requireContext.getAssets();
        try {
            // An IOException from listing the folder jumps straight to the catch, leaving the
            // parsed template list empty.
            String[] list = assets.list("frame");
            arrayList3.clear();
            // A null or empty listing adds nothing and skips the sort.
            if (list != null && list.length > 0) {
                int length = list.length;
                int i = 0;
                while (true) {
                    String str = null;
                    if (!(i < length)) {
                        break;
                    }
                    try {
                        str = list[i];
                    } catch (ArrayIndexOutOfBoundsException e) {
                        throw new NoSuchElementException(e.getMessage());
                    }
                    Intrinsics.checkNotNull(str);
                    TemplateItem item = TemplateParser.createTemplateItem(str);
                    // Entries that TemplateParser cannot turn into an item come back null and are
                    // left out.
                    if (item != null) {
                        arrayList3.add(item);
                    }
                    i++;
                }
                Collections.sort(arrayList3, new TemplateComparator(0));
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        arrayList2.addAll(arrayList3);
        // templateItems is replaced with a new list on every run, so any earlier contents are
        // dropped.
        ArrayList<TemplateItem> arrayList4 = collageFragment.templateItems = new ArrayList<>();
        if (collageFragment.imagesInTemplate > 0) {
            // Keep only templates with as many photo slots as selected images
            Iterator it = arrayList2.iterator();
            while (it.hasNext()) {
                TemplateItem templateItem = (TemplateItem) it.next();
                // Example: with imagesInTemplate of 3, a template with 3 photo slots is kept and
                // one with 4 slots is not.
                if (templateItem.getPhotoItemList().size() == collageFragment.imagesInTemplate && (arrayList = collageFragment.templateItems) != null) {
                    arrayList.add(templateItem);
                }
            }
        } else {
            // An imagesInTemplate of zero or less keeps every parsed template.
            arrayList4.addAll(arrayList2);
        }
        // The default is chosen only while no template is selected, so a template picked earlier
        // survives later runs. It takes the first entry, which requires the filtered list to be
        // non-empty; get(0) on an empty list throws IndexOutOfBoundsException.
        if (collageFragment.selectedTemplate == null) {
            ArrayList<TemplateItem> arrayList5 = collageFragment.templateItems;
            Intrinsics.checkNotNull(arrayList5);
            collageFragment.selectedTemplate = arrayList5.get(0);
            TemplateItem templateItem2 = collageFragment.selectedTemplate;
            Intrinsics.checkNotNull(templateItem2);
            templateItem2.setSelected(true);
            collageFragment.getGalleryImages();
            int size = collageFragment.getGalleryImages().size();
            TemplateItem templateItem5 = collageFragment.selectedTemplate;
            Intrinsics.checkNotNull(templateItem5);
            // Fills as many slots as both the gallery and the template allow. With 2 gallery
            // images and a 4-slot template, slots 0 and 1 get a path and key, and slots 2 and 3
            // are left as they were.
            int min = Math.min(size, templateItem5.getPhotoItemList().size());
            for (int i2 = 0; i2 < min; i2++) {
                TemplateItem templateItem3 = collageFragment.selectedTemplate;
                Intrinsics.checkNotNull(templateItem3);
                templateItem3.getPhotoItemList().get(i2).setImagePath(collageFragment.getGalleryImages().get(i2).getFilePath());
                TemplateItem templateItem4 = collageFragment.selectedTemplate;
                Intrinsics.checkNotNull(templateItem4);
                templateItem4.getPhotoItemList().get(i2).setImageKey(collageFragment.getGalleryImages().get(i2).getId());
            }
        }
        return Unit.INSTANCE;
    }
}
