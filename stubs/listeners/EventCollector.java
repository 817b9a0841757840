// Stand-in for a shrinker-merged library type that photo/util's helpers still name; only the called members.
package listeners;

import core.CollectorSource;

public final class EventCollector {
    public final CollectorSource source;

    public EventCollector(CollectorSource source) {
        this.source = source;
    }
}
