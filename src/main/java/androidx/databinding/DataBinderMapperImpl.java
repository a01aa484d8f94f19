package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil creates: it merges the mappers of the app's packages,
 * led by the app module's own (com.ralbenex.telsatec), which names the others as its
 * dependencies. Each is added by package name (MergedDataBinderMapper appends
 * .DataBinderMapperImpl), so it is loaded the first time a layout is looked up.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    public DataBinderMapperImpl() {
        addMapper("com.ralbenex.telsatec");
        addMapper("com.ralbenex.aiartist");
        addMapper("com.ralbenex.album");
        addMapper("com.ralbenex.beautycamera");
        addMapper("com.ralbenex.body");
        addMapper("com.ralbenex.commont");
        addMapper("com.ralbenex.exporter");
        addMapper("com.ralbenex.fu");
        addMapper("com.ralbenex.instanteraser");
        addMapper("com.ralbenex.newphotofix");
        addMapper("com.ralbenex.photoeraser");
        addMapper("com.ralbenex.photofix");
        addMapper("com.ralbenex.photorecover");
        addMapper("com.ralbenex.puzzle");
        addMapper("com.ralbenex.tutorial");
        addMapper("com.ralbenex.usercenter");
        addMapper("com.telsatec.video");
    }
}
