package android.databinding;

/**
 * Stand-in for the mapper the data-binding annotation processor generates: DataBindingUtil's
 * static initialiser creates it, and it hands every layout lookup to the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.weldaZa.DataBinderMapperImpl());
    }
}
