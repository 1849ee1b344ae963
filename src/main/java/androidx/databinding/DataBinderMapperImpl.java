package androidx.databinding;

/** The per-app mapper that the data-binding compiler generates: it hands on to the app's own mapper. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.sydabex.preschool.kenyateacherapp.DataBinderMapperImpl());
  }
}
