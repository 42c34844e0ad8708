package android.databinding;

/** Data-binding glue that the Android build generates: DataBindingUtil creates it and reads the app's mapper through it. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.galsalia.tupperwareapac.DataBinderMapperImpl());
    }
}
