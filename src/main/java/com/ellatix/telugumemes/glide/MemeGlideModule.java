/*
 * Configures Glide for the app when Glide initializes. Remote URL loads go through an OkHttp
 * client with 30-second connect, read and write timeouts, and Glide's log output is limited to the
 * error level.
 */
package com.ellatix.telugumemes.glide;

import android.content.Context;
import android.util.Log;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;

import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;


@GlideModule
public final class MemeGlideModule extends AppGlideModule {

    @Override
    public final void registerComponents(Context context, Glide glide, Registry registry) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        TimeUnit unit = TimeUnit.SECONDS;
        builder.connectTimeout(30, unit);
        builder.readTimeout(30, unit);
        builder.writeTimeout(30, unit);

        OkHttpClient client = builder.build();
        // replace swaps out Glide's default GlideUrl-to-InputStream loader rather than adding a
        // second one, so every URL image load uses this client and its timeouts.
        registry.replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(client));
    }

    @Override
    public final void applyOptions(Context context, GlideBuilder glideBuilder) {
        // Messages below the error level are dropped from Glide's logging.
        glideBuilder.setLogLevel(Log.ERROR);
    }
}
