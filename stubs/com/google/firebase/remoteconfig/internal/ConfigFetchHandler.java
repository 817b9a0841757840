// Stand-in: firebase-config is not served; photo/util/LayoutSerializer only casts to this type.
package com.google.firebase.remoteconfig.internal;

public final class ConfigFetchHandler {
    public static final class FetchResponse {
    }
}
