package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import com.ralbenex.database.bean.MaskTypeBean;

/**
 * The mask classes' paging diff (MaskSearchViewModel's differ; was BeanDiffCallback type 3).
 */
public final class MaskTypeItemCallback extends DiffUtil.ItemCallback<MaskTypeBean> {
    /**
     * Sameness and content both rest on MaskTypeBean.equals. Whenever equals fails, the differ
     * treats the row as removed and inserted again, not as updated.
     */
    @Override
    public final boolean areItemsTheSame(MaskTypeBean oldItem, MaskTypeBean newItem) {
                MaskTypeBean dataDTO5 = (MaskTypeBean) oldItem;
                MaskTypeBean dataDTO6 = (MaskTypeBean) newItem;
                return dataDTO5.equals(dataDTO6);
    }

    @Override
    public final boolean areContentsTheSame(MaskTypeBean oldItem, MaskTypeBean newItem) {
                MaskTypeBean dataDTO5 = (MaskTypeBean) oldItem;
                MaskTypeBean dataDTO6 = (MaskTypeBean) newItem;
                return dataDTO5.equals(dataDTO6);
    }
}
