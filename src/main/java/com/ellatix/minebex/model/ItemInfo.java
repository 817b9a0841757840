package com.ellatix.minebex.model;

/**
 * A list entry with a stable id; the template list tells rows apart by it.
 */
public class ItemInfo {
    /**
     * Zero until setId is called. TemplateItem's equals and hashCode use it.
     */
    private long id;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }
}
