// Stand-in for the androidx.databinding.DataBinderMapperImpl that the data binding compiler writes for an app
// (not served): the app's own mapper, com.ellatix.telugumemes.DataBinderMapperImpl, with its dependencies.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
    }
}
