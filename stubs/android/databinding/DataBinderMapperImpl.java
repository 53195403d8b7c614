// Stand-in for the app-level mapper the data-binding compiler generates in this package (the
// compiler is not run): merges the app's own mapper, com.mu.cartoon.app.DataBinderMapperImpl.
package android.databinding;

class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.mu.cartoon.app.DataBinderMapperImpl());
    }
}
