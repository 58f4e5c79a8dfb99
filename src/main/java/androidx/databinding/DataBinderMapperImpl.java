package androidx.databinding;

/**
 * The mapper DataBindingUtil creates by this exact name. It hands on to the app's mapper, which
 * brings in the mappers of its dependencies (base adapters, core module).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.melvazo.DataBinderMapperImpl());
  }
}
