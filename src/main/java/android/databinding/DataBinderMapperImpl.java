package android.databinding;

/**
 * Written by hand as the data binding compiler generates it: DataBindingUtil instantiates this class,
 * which hands on to the app module's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.solsavia.kankan4android.DataBinderMapperImpl());
  }
}
