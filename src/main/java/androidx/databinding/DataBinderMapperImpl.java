package androidx.databinding;

// The entry point that DataBindingUtil loads by name; it merges the app's mapper with its modules'.
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.tool.newtool182.DataBinderMapperImpl());
  }
}
