package minebex.listeners;

import app.measurement.TemplateParser;

import D8.Function2;

import E8.Intrinsics;

import w8.SuspendLambda;

import w8.DebugMetadata;

import u8.Continuation;

import v8.CoroutineSingletons;

import q8.ResultKt;

import q8.Unit;

import P8.CoroutineScope;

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
public final class LoadCollageOnFirstTimeLambda extends SuspendLambda implements Function2 {
    public final CollageFragment this$0;

    public LoadCollageOnFirstTimeLambda(CollageFragment collageFragment, Continuation<? super LoadCollageOnFirstTimeLambda> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = collageFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadCollageOnFirstTimeLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.a);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new LoadCollageOnFirstTimeLambda(this.this$0, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ArrayList<TemplateItem> arrayList;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.b(obj);
        CollageFragment collageFragment = this.this$0;
        collageFragment.getClass();
        ArrayList arrayList2 = new ArrayList();
        Context requireContext = collageFragment.requireContext();
        Intrinsics.e(requireContext, "requireContext(...)");
        ArrayList arrayList3 = new ArrayList();
        AssetManager assets = requireContext.getAssets();
        try {
            // Every file name under the "frame" asset folder is parsed into a template. Names for
            // which the parser returns null are dropped.
            String[] list = assets.list("frame");
            arrayList3.clear();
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
                    Intrinsics.c(str);
                    TemplateItem item = TemplateParser.createTemplateItem(str);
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
        // templateItems is replaced with a new list on every run, so results from an earlier run
        // never carry over.
        ArrayList<TemplateItem> arrayList4 = collageFragment.templateItems = new ArrayList<>();
        // An imageCount of zero or less keeps every template. With 3 images, only templates with
        // exactly 3 photo items stay.
        if (collageFragment.imageCount > 0) {
            // Keep only templates with as many photo slots as selected images
            Iterator it = arrayList2.iterator();
            while (it.hasNext()) {
                TemplateItem templateItem = (TemplateItem) it.next();
                if (templateItem.getPhotoItemList().size() == collageFragment.imageCount && (arrayList = collageFragment.templateItems) != null) {
                    arrayList.add(templateItem);
                }
            }
        } else {
            arrayList4.addAll(arrayList2);
        }
        // A template chosen earlier is kept. At least one template must be present here, or get(0)
        // throws IndexOutOfBoundsException.
        if (collageFragment.selectedTemplate == null) {
            ArrayList<TemplateItem> arrayList5 = collageFragment.templateItems;
            Intrinsics.c(arrayList5);
            collageFragment.selectedTemplate = arrayList5.get(0);
            TemplateItem templateItem2 = collageFragment.selectedTemplate;
            Intrinsics.c(templateItem2);
            templateItem2.setSelected(true);
            collageFragment.getGalleryImages();
            int size = collageFragment.getGalleryImages().size();
            TemplateItem templateItem5 = collageFragment.selectedTemplate;
            Intrinsics.c(templateItem5);
            // Paths and keys are copied index by index up to the shorter count. Five gallery
            // images in a 3-slot template fill 3 slots, and 2 images leave the third slot unset.
            int min = Math.min(size, templateItem5.getPhotoItemList().size());
            for (int i2 = 0; i2 < min; i2++) {
                TemplateItem templateItem3 = collageFragment.selectedTemplate;
                Intrinsics.c(templateItem3);
                templateItem3.getPhotoItemList().get(i2).setImagePath(collageFragment.getGalleryImages().get(i2).getFilePath());
                TemplateItem templateItem4 = collageFragment.selectedTemplate;
                Intrinsics.c(templateItem4);
                templateItem4.getPhotoItemList().get(i2).setImageKey(collageFragment.getGalleryImages().get(i2).getId());
            }
        }
        return Unit.a;
    }
}
