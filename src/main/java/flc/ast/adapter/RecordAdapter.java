package flc.ast.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.R;
import flc.ast.bean.FolderBean;

/**
 * Rows of the recordings list: name, date and size, with a delete view.
 */
public class RecordAdapter extends BaseQuickAdapter<FolderBean, BaseViewHolder> {
    public RecordAdapter() {
        super(R.layout.item_rv_record_style);
    }

    @Override
    protected void convert(BaseViewHolder holder, FolderBean item) {
        holder.setText(R.id.tvName, item.getName());
        holder.setText(R.id.tvDate, item.getDate());
        holder.setText(R.id.tvSize, item.getFileInfo());
    }
}
