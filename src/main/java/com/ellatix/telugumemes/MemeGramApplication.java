package com.ellatix.telugumemes;

import android.app.Application;

import com.google.firebase.FirebaseApp;
import com.ellatix.telugumemes.ui.video.VideoViewModelKt;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import ui.main.ApplyThemeCoroutine;
import ui.main.ReadThemeCoroutine;
import ui.main.SetAppThemeContinuation;

/**
 * Applies the saved dark-theme choice before any activity starts: the preference is read on the IO
 * dispatcher, and the night mode is set on the main thread.
 */
public final class MemeGramApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // Firebase (analytics, crashlytics, messaging, and the template database's setting) reads its
        // options from the app's resources; the call does nothing when FirebaseInitProvider ran first.
        FirebaseApp.initializeApp(this);
        // Koin is started in Application.onCreate, which runs before any activity is created.
        VideoViewModelKt.startKoinModules(this);
        // This scope has no owner, so it is never cancelled. The body is posted to the main thread
        // and starts only after onCreate returns.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, (scope, continuation) -> setAppTheme(this, continuation));
    }

    /**
     * The suspending body of setAppTheme: step 0 reads the preference into a shared ref
     * (ReadThemeCoroutine), step 1 applies it (ApplyThemeCoroutine); SetAppThemeContinuation
     * holds the step and the ref between resumes.
     */
    public static Object setAppTheme(MemeGramApplication application, Continuation<? super Unit> completion) {
        SetAppThemeContinuation continuation;
        // A resumed call brings its own continuation with the top bit of label set. The bit is
        // cleared to get the step back. Any other call starts a new state.
        if (completion instanceof SetAppThemeContinuation
                && (((SetAppThemeContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            continuation = (SetAppThemeContinuation) completion;
            continuation.label -= Integer.MIN_VALUE;
        } else {
            continuation = new SetAppThemeContinuation(application, (Continuation) completion);
        }
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        BooleanRef themeRef;
        // Step 0 starts the IO read, and step 1 is where a suspended read resumes. Both then go on
        // to the apply below. Step 2 is the resume after the apply.
        switch (continuation.label) {
            case 0:
                ResultKt.throwOnFailure(continuation.result);
                themeRef = new BooleanRef();
                continuation.themeRef = themeRef;
                continuation.label = 1;
                if (BuildersKt.withContext(Dispatchers.getIO(),
                        new ReadThemeCoroutine(themeRef, application, null), continuation) == suspended) {
                    return suspended;
                }
                // break, not return, so a read that finished without suspending goes straight on
                // to the apply.
                break;
            case 1:
                themeRef = continuation.themeRef;
                ResultKt.throwOnFailure(continuation.result);
                break;
            case 2:
                ResultKt.throwOnFailure(continuation.result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // The ref is dropped from the continuation before the last suspension, since step 2 does
        // not use it. The local keeps it for the apply.
        continuation.themeRef = null;
        // Set before the call, so a resume lands in case 2.
        continuation.label = 2;
        if (BuildersKt.withContext(Dispatchers.getMain(), new ApplyThemeCoroutine(themeRef, null), continuation) == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }
}
