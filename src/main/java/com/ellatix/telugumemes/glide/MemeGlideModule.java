package com.ellatix.telugumemes.glide;

import a9.u_2;

import android.content.Context;

import b9.d_2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;

import java.util.concurrent.TimeUnit;

import m2.a_2;

public final class MemeGlideModule extends a_2 {

    @Override
    public final void a(Context context, Glide glide, Registry registry) {
        u_2.b_2 builder = new u_2.b_2();
        TimeUnit unit = TimeUnit.SECONDS;
        builder.u = d_2.b(unit);
        builder.t = d_2.b(unit);
        builder.v = d_2.b(unit);

        u_2 client = new u_2(builder);
        // The OkHttp URL loader factory is built around this client, so Glide's URL loads use its
        // settings.
        registry.l(new OkHttpUrlLoader.Factory(client));
    }

    @Override
    public final void b(Context context, GlideBuilder glideBuilder) {
        glideBuilder.l = 6;
    }
}
