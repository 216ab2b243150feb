package androidx.databinding;

/**
 * The merged mapper that DataBindingUtil instantiates. The Android Gradle plugin generates it into
 * each app: it adds the app's mapper, whose collectDependencies brings in the libraries' mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {

    DataBinderMapperImpl() {
        addMapper(new com.quatalin.DataBinderMapperImpl());
    }
}
