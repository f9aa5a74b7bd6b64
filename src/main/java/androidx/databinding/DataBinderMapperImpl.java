package androidx.databinding;

/**
 * The mapper DataBindingUtil loads: it merges the app's own mapper, which brings in the base
 * adapters' mapper through its dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // Adds only the app mapper; the mappers it depends on come in through it.
    addMapper(new com.bradavio.konapay.DataBinderMapperImpl());
  }
}
