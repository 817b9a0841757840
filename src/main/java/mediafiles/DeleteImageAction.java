/*
 * Coroutine body that deletes one image row from the MediaStore by its id. It returns the
 * deleted-row count as an Integer, or Unit when the platform raised a
 * RecoverableSecurityException. In that case the exception's IntentSender is left in the shared
 * ObjectRef. invoke() builds a fresh copy through create() and runs invokeSuspend() at once, so
 * each call starts from the same captured context, image and reference.
 */
package mediafiles;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import android.app.Application;
import android.app.RecoverableSecurityException;
import android.content.Context;
import android.content.IntentSender;
import android.os.Build;

import com.ellatix.telugumemes.model.Image;

@DebugMetadata(c = "com.example.telugumemes.utils.FileOperations$deleteImage$2", f = "FileOperations.kt", l = {}, m = "invokeSuspend")
public final class DeleteImageAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final Image image;
    // Shared with whoever built the lambda, so a sender stored here is visible to them after the
    // call.
    public final Ref.ObjectRef<IntentSender> intentSenderRef;

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        try {
            // The selection binds the image id as its only argument, matching just the row with
            // that id under the image Uri.
            return new Integer(this.context.getContentResolver().delete(this.image.getUri(), "_id = ?", new String[]{String.valueOf(this.image.getId())}));
        } catch (SecurityException securityException) {
            // On API 28 and lower every SecurityException propagates. From API 29 only a
            // RecoverableSecurityException is turned into a result.
            if (Build.VERSION.SDK_INT <= 28) {
                throw securityException;
            }
            RecoverableSecurityException recoverableSecurityException = securityException instanceof RecoverableSecurityException ? (RecoverableSecurityException) securityException : null;
            if (recoverableSecurityException == null) {
                throw securityException;
            }
            // The caller asks the user for access with this sender
            this.intentSenderRef.element = recoverableSecurityException.getUserAction().getActionIntent().getIntentSender();
            return Unit.INSTANCE;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DeleteImageAction deleteImageAction = (DeleteImageAction) (Object) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        return deleteImageAction.invokeSuspend(unit);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The context is cast back to Application, which holds because the constructor accepts
        // only an Application.
        return (Continuation) new DeleteImageAction((Application) this.context, this.image, this.intentSenderRef, continuation);
    }

    public DeleteImageAction(Application application, Image image, Ref.ObjectRef objectRef, Continuation continuation) {
        super(2, continuation);
        this.context = application;
        this.image = image;
        this.intentSenderRef = objectRef;
    }
}
