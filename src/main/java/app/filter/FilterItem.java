package app.filter;

/**
 * One filter preset: the label shown under its preview and the filter it applies.
 */
public final class FilterItem {
    public final String name;
    /**
     * What the filter does depends on the type; the name is only the label.
     */
    public final FilterType type;

    public FilterItem(String name, FilterType type) {
        this.name = name;
        this.type = type;
    }
}
