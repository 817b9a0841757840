package com.ellatix.minebex.template;

import android.graphics.PointF;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * One photo slot of a template: bound is the slot's rectangle as fractions of the collage, pointList
 * its outline as fractions of the bound; imagePath and imageKey name the photo put in it.
 */
public class PhotoItem {
    private int index;
    private int shrinkMethod;
    /**
     * bound and pointList are final and never null. Callers change only their contents through the
     * getters.
     */
    private final RectF bound = new RectF();
    private final ArrayList<PointF> pointList = new ArrayList<>();
    /**
     * getShrinkMap may return null, because nothing in this class assigns the map.
     */
    private HashMap<PointF, PointF> shrinkMap;
    private String imagePath;
    /**
     * 0 until setImageKey is called.
     */
    private long imageKey;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setShrinkMethod(int shrinkMethod) {
        this.shrinkMethod = shrinkMethod;
    }

    public RectF getBound() {
        return bound;
    }

    public ArrayList<PointF> getPointList() {
        return pointList;
    }

    public HashMap<PointF, PointF> getShrinkMap() {
        return shrinkMap;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public long getImageKey() {
        return imageKey;
    }

    public void setImageKey(long imageKey) {
        this.imageKey = imageKey;
    }
}
