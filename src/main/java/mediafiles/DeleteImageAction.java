package mediafiles;

import D8.p_2;

import E8.v_2;

import P8.B_2;

import q8.o_2;

import u8.d_2;

import v8.a_2;

import w8.e_2;

import w8.h_2;

import android.app.Application;
import android.app.RecoverableSecurityException;
import android.content.Context;
import android.content.IntentSender;
import android.os.Build;

import com.ellatix.telugumemes.model.Image;

@e_2(c = "com.example.telugumemes.utils.FileOperations$deleteImage$2", f = "FileOperations.kt", l = {}, m = "invokeSuspend")
public final class DeleteImageAction extends h_2 implements p_2 {
    public final Context context;
    public final Image image;
    public final v_2<IntentSender> intentSenderRef;

    @Override
    public final Object s(Object obj) {
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        q8.i.b(obj);
        try {
            return new Integer(this.context.getContentResolver().delete(this.image.getUri(), "_id = ?", new String[]{String.valueOf(this.image.getId())}));
        } catch (SecurityException securityException) {
            // On API 28 and below there is no recovery path, so the exception propagates.
            if (Build.VERSION.SDK_INT <= 28) {
                throw securityException;
            }
            // Only a RecoverableSecurityException carries a user action. Any other
            // SecurityException is rethrown.
            RecoverableSecurityException recoverableSecurityException = securityException instanceof RecoverableSecurityException ? (RecoverableSecurityException) securityException : null;
            if (recoverableSecurityException == null) {
                throw securityException;
            }
            // The caller asks the user for access with this sender
            this.intentSenderRef.w = recoverableSecurityException.getUserAction().getActionIntent().getIntentSender();
            // Returns Unit instead of a row count. The caller tells this case apart by the sender
            // stored in intentSenderRef.
            return o_2.a;
        }
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        DeleteImageAction deleteImageAction = (DeleteImageAction) p((B_2) obj, (d_2) obj2);
        o_2 unit = o_2.a;
        return deleteImageAction.s(unit);
    }

    @Override
    public final d_2 p(Object obj, d_2 continuation) {
        // Each new copy shares the same intentSenderRef, so the result lands in the holder the
        // caller reads.
        return new DeleteImageAction((Application) this.context, this.image, this.intentSenderRef, continuation);
    }

    public DeleteImageAction(Application application, Image image, v_2 objectRef, d_2 continuation) {
        super(2, continuation);
        this.context = application;
        this.image = image;
        this.intentSenderRef = objectRef;
    }
}
