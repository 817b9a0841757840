/*
 * Holds the suspended state of FileOperations.deleteImage: label, result and resultRef. When
 * resumed, invokeSuspend() stores the value, sets the sign bit of label and re-enters deleteImage
 * with null arguments and this object, so the call continues from the saved fields.
 */
package mediafiles;

import kotlin.jvm.internal.Ref;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

@DebugMetadata(c = "com.example.telugumemes.utils.FileOperations", f = "FileOperations.kt", l = {208}, m = "deleteImage")
public final class DeleteImageContinuation extends ContinuationImpl {
    public int label;
    public final FileOperations fileOperations;
    public Object result;
    public Ref.ObjectRef resultRef;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.fileOperations.deleteImage(null, null, this);
    }
    public DeleteImageContinuation(FileOperations fileOperations, Continuation<? super DeleteImageContinuation> continuation) {
        super((Continuation) continuation);
        this.fileOperations = fileOperations;
    }
}
