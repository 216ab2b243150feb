package androidx.databinding;

/**
 * The app's merged data-binding mapper, which the data-binding build step normally generates: DataBindingUtil loads
 * it under this name. It holds the app's mapper, com.quatalin.DataBinderMapperImpl, whose collectDependencies adds
 * the other modules' mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.quatalin.DataBinderMapperImpl());
        addMapper(new com.quatalin.umrah360.UmrahBinderMapper());
    }
}
