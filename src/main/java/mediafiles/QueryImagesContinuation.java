package mediafiles;

import w8.e_2;

import w8.c_2;

import u8.d_2;

import java.util.ArrayList;

/**
 * Keeps the state of a suspended queryImages call. s() stores the result and sets the sign bit of
 * label to mark a resume, then re-enters queryImages with this object.
 */
@e_2(c = "com.example.telugumemes.utils.FileOperations", f = "FileOperations.kt", l = {75}, m = "queryImages")
public final class QueryImagesContinuation extends c_2 {
    public ArrayList images;
    public int label;
    public final FileOperations fileOperations;
    public Object result;

    @Override
    public final Object s(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.fileOperations.queryImages(null, this);
    }
    public QueryImagesContinuation(FileOperations fileOperations, d_2<? super QueryImagesContinuation> continuation) {
        super((d_2) continuation);
        this.fileOperations = fileOperations;
    }
}
