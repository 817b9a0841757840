package mediafiles;

import E8.v_2;

import w8.e_2;

import w8.c_2;

import u8.d_2;

/**
 * Keeps the state of a suspended deleteImage call. s() stores the result and sets the sign bit of
 * label to mark a resume, then re-enters deleteImage with this object.
 */
@e_2(c = "com.example.telugumemes.utils.FileOperations", f = "FileOperations.kt", l = {208}, m = "deleteImage")
public final class DeleteImageContinuation extends c_2 {
    public int label;
    public final FileOperations fileOperations;
    public Object result;
    public v_2 resultRef;

    @Override
    public final Object s(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.fileOperations.deleteImage(null, null, this);
    }
    public DeleteImageContinuation(FileOperations fileOperations, d_2<? super DeleteImageContinuation> continuation) {
        super((d_2) continuation);
        this.fileOperations = fileOperations;
    }
}
