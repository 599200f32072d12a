// Written by hand: the data-binding annotation processor would generate this class per app.
package androidx.databinding;

/**
 * The mapper DataBindingUtil creates; it hands lookups to the app's mapper and, through that
 * mapper's dependencies, to the library's.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  /**
   * Package-private, so only code in androidx.databinding can construct it.
   */
  DataBinderMapperImpl() {
    addMapper(new io.teldefen.DataBinderMapperImpl());
  }
}
