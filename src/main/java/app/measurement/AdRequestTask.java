package app.measurement;

import android.content.Context;

import com.google.android.gms.internal.ads.FQ;
import com.google.android.gms.internal.ads.HY;
import com.google.android.gms.internal.ads.LY;
import com.google.android.gms.internal.ads.Lg;
import com.google.android.gms.internal.ads.Rg;
import com.google.android.gms.internal.ads.SY;
import com.google.android.gms.internal.ads.Su;
import com.google.android.gms.internal.ads.Uu;
import com.google.android.gms.internal.ads.Vw;
import com.google.android.gms.internal.ads.Vx;
import com.google.android.gms.internal.ads.Zb;
import com.google.android.gms.internal.ads.Zp;
import com.google.android.gms.internal.ads.am;
import com.google.android.gms.internal.ads.em;
import com.google.android.gms.internal.ads.ht;
import com.google.android.gms.internal.ads.jc;
import com.google.android.gms.internal.ads.lv;
import com.google.android.gms.internal.ads.vN;
import com.google.android.gms.internal.ads.vg;
import com.google.android.gms.internal.ads.wN;
import com.google.android.gms.internal.ads.xY;
import com.google.android.gms.internal.ads.yw;

import java.util.HashSet;
import java.util.concurrent.TimeUnit;

/**
 * The meaning of data depends on the constructor and on mode. It is a log level, an application
 * context, or whatever value e(Object) casts it to for the active mode.
 */
public final class AdRequestTask implements em, yw, xY
{

    // Selects which behaviour e(Object) runs.
    public int mode;

    public AdRequestTask()
    {
        // Mode 6 is not a case in e(Object), so e(Object) takes its default branch for tasks built
        // here.
        mode = 6;
        logging.LogLevel level = logging.LogLevel.NONE;
        mode = 6;
        // This constructor always stores NONE. The check only guards the local value before it
        // becomes data.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(level, "level");
        data = level;
    }

    public AdRequestTask(int mode, Object data)
    {
        this.mode = mode;
        this.data = data;
    }

    /**
     * This constructor keeps the application context instead of the given one. The task then holds
     * no reference to a shorter-lived context such as an Activity.
     */
    public AdRequestTask(Context context)
    {
        mode = 0;
        com.google.android.gms.common.internal.Preconditions.checkNotNull(context);
        Context applicationContext = context.getApplicationContext();
        com.google.android.gms.common.internal.Preconditions.checkNotNull(applicationContext);
        data = applicationContext;
    }

    // Builds the ad request, applies the flag-controlled timeout and maps failures through vN.
    @Override
    public futures.PendingResult a_6()
    {
        wN params = (wN)data;
        Zp componentBuilder = params.f.l();
        Su settingsBuilder = new Su();
        settingsBuilder.a = params.d;
        FQ requestBuilder = new FQ();
        requestBuilder.c = "adUnitId";
        requestBuilder.a = params.e.d;
        requestBuilder.b = new adsupport.DefaultParams();
        requestBuilder.s = true;
        settingsBuilder.b = requestBuilder.a();
        componentBuilder.b = new Uu(settingsBuilder);
        adconfig.ConfigBuilder configBuilder = new adconfig.ConfigBuilder();
        configBuilder.value = params.a;
        componentBuilder.c = new adconfig.Config(configBuilder);
        new HashSet<>();
        new HashSet<>();
        new HashSet<>();
        new HashSet<>();
        new HashSet<>();
        new HashSet<>();
        new HashSet<>();
        new HashSet<>();
        new HashSet<>();
        new HashSet<>();
        new HashSet<>();
        new HashSet<>();
        new HashSet<>();
        new HashSet<>();
        HY future = HY.r(componentBuilder.a().b());
        Zb timeoutFlag = jc.t6;
        // The timeout is read from the flag store under jc.t6 and taken as milliseconds. params.c
        // is passed as the fourth argument.
        future = (HY)LY.n(future, (Long)adsupport.FlagStore.instance.values.get(timeoutFlag), TimeUnit.MILLISECONDS, params.c);
        ht transform = new ht(1);
        SY executor = params.b;
        // Any Exception from building or transforming the request is mapped by vN. Both the
        // transform and the failure handling run on params.b.
        return LY.g(LY.l(future, transform, executor), Exception.class, new vN(), executor);
    }

    @Override
    public void e(Object item)
    {
        // Mode 1 expects a vg item with Lg data, and mode 3 expects an lv item with Vx data. Every
        // other mode takes the default branch and casts data to String.
        switch (mode)
        {
        default:
            ((Vw)item).N((String)data);
            break;

        case 1:
            vg engine = (vg)item;
            adlog.DebugLog.log("Getting a new session for JS Engine.");
            Rg session = engine.j();
            ((am)((Lg)data).w).a(session);
            break;

        case 3:
            ((lv)item).L0((Vx)data);
            break;
        }
    }

    public boolean isLoggable(logging.LogLevel level)
    {
        // This compares by enum declaration order. A level passes when the stored level is
        // declared no later than it.
        return ((logging.LogLevel)data).compareTo(level) <= 0;
    }

    public void log(logging.LogLevel level, String msg)
    {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(msg, "msg");
    }

    public void logDebug(String msg)
    {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(msg, "msg");
        logging.LogLevel level = logging.LogLevel.DEBUG;
        // This is the same threshold test as isLoggable, done inline before delegating.
        if (((logging.LogLevel)data).compareTo(level) <= 0)
        {
            log(level, msg);
        }
    }

    public final Object data;

}
