package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil instantiates by this name. Each module mapper
 * ({@code com.telterio.<module>.DataBinderMapperImpl}) is added by its package: MergedDataBinderMapper
 * loads it the first time a layout is not found among the mappers it already holds, and adds the
 * mappers that it collects as dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    addMapper("com.telterio.main");
    addMapper("com.telterio.about_us");
    addMapper("com.telterio.address");
    addMapper("com.telterio.contact_us");
    addMapper("com.telterio.core");
    addMapper("com.telterio.faq");
    addMapper("com.telterio.home");
    addMapper("com.telterio.login");
    addMapper("com.telterio.loyalty");
    addMapper("com.telterio.main.ttcountrypicker");
    addMapper("com.telterio.news");
    addMapper("com.telterio.order");
    addMapper("com.telterio.payment");
    addMapper("com.telterio.profile");
    addMapper("com.telterio.ralnolor");
    addMapper("com.telterio.speech");
    addMapper("com.telterio.tnc");
    addMapper("com.telterio.util");
  }
}
