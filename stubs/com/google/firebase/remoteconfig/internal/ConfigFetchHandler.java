// Stand-in (collage area) for a shrinker-merged library type that photo/util's helpers still name; only the called members.
package com.google.firebase.remoteconfig.internal;

public final class ConfigFetchHandler {
    public static final class FetchResponse {
    }
}
