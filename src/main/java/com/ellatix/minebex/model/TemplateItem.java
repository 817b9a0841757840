/*
 * Holds a collage frame's preview path, its photo slots and a selected flag, on top of the
 * inherited id.
 */
package com.ellatix.minebex.model;

import com.ellatix.minebex.template.PhotoItem;

import java.util.ArrayList;

/**
 * A collage frame: its preview image and one photo slot per picture it holds.
 */
public class TemplateItem extends ItemInfo {
    /**
     * Final and handed out as is, so callers fill the returned list in place.
     */
    private final ArrayList<PhotoItem> photoItemList = new ArrayList<>();
    private String preview;
    private boolean selected;

    public ArrayList<PhotoItem> getPhotoItemList() {
        return photoItemList;
    }

    public String getPreview() {
        return preview;
    }

    public void setPreview(String preview) {
        this.preview = preview;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof TemplateItem)) return false;
        TemplateItem other = (TemplateItem) obj;
        // Preview and slot contents are ignored, so two frames with the same id still differ when
        // their flags or slot counts differ.
        return getId() == other.getId() && selected == other.selected && photoItemList.size() == other.photoItemList.size();
    }

    @Override
    public int hashCode() {
        // Uses only the id, which equals always compares, so equal frames share a hash.
        return Long.hashCode(getId());
    }
}
