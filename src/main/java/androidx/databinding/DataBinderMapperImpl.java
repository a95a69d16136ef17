package androidx.databinding;

/**
 * The app's root binding mapper, which DataBindingUtil creates by this name. The app module's
 * mapper brings in the others through its collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.belvotro.richman.DataBinderMapperImpl());
  }
}
