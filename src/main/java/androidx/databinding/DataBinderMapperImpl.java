package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil creates: it merges the mappers of the app's packages,
 * led by the app module's own (com.ralbenex.telsatec), which names the others as its
 * dependencies. Each is added by class name, so MergedDataBinderMapper loads it the first time a
 * layout is looked up.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    public DataBinderMapperImpl() {
        addMapper("com.ralbenex.telsatec.DataBinderMapperImpl");
        addMapper("com.ralbenex.aiartist.DataBinderMapperImpl");
        addMapper("com.ralbenex.album.DataBinderMapperImpl");
        addMapper("com.ralbenex.beautycamera.DataBinderMapperImpl");
        addMapper("com.ralbenex.body.DataBinderMapperImpl");
        addMapper("com.ralbenex.commont.DataBinderMapperImpl");
        addMapper("com.ralbenex.exporter.DataBinderMapperImpl");
        addMapper("com.ralbenex.fu.DataBinderMapperImpl");
        addMapper("com.ralbenex.instanteraser.DataBinderMapperImpl");
        addMapper("com.ralbenex.newphotofix.DataBinderMapperImpl");
        addMapper("com.ralbenex.photoeraser.DataBinderMapperImpl");
        addMapper("com.ralbenex.photofix.DataBinderMapperImpl");
        addMapper("com.ralbenex.photorecover.DataBinderMapperImpl");
        addMapper("com.ralbenex.puzzle.DataBinderMapperImpl");
        addMapper("com.ralbenex.tutorial.DataBinderMapperImpl");
        addMapper("com.ralbenex.usercenter.DataBinderMapperImpl");
        addMapper("com.telsatec.video.DataBinderMapperImpl");
    }
}
