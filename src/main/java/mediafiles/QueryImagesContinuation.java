/*
 * Holds the suspended state of FileOperations.queryImages, including the images list built across
 * the suspension. invokeSuspend() saves the resumed value, sets the sign bit of label and
 * re-enters queryImages with a null argument and this object, so the call resumes from these
 * fields.
 */
package mediafiles;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import java.util.ArrayList;

@DebugMetadata(c = "com.example.telugumemes.utils.FileOperations", f = "FileOperations.kt", l = {75}, m = "queryImages")
public final class QueryImagesContinuation extends ContinuationImpl {
    public ArrayList images;
    public int label;
    public final FileOperations fileOperations;
    public Object result;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.fileOperations.queryImages(null, this);
    }
    public QueryImagesContinuation(FileOperations fileOperations, Continuation<? super QueryImagesContinuation> continuation) {
        super((Continuation) continuation);
        this.fileOperations = fileOperations;
    }
}
