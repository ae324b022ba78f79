/*
 * Bottom-anchored dialog that lists StkResBean items in a vertical RecyclerView through
 * MusicAdapter. The public beans list is handed to the adapter only in initView, so assigning it
 * later does not reach the adapter through this code. Clicks on the image go to
 * SearchClickListener. Item clicks and downloadView clicks each go to their own
 * SearchItemListener.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import flc.ast.MusicAdapter;
import flc.ast.R;
import flc.ast.databinding.DialogSearchStyleBinding;

import java.util.List;

import search.SearchClickListener;
import search.SearchItemListener;

import stark.common.basic.base.BaseSmartDialog;
import stark.common.bean.StkResBean;

public class SearchDialog extends BaseSmartDialog<DialogSearchStyleBinding> {
    public List<StkResBean> beans;
    private MusicAdapter musicAdapter;

    public SearchDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_search_style;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public void initView(View view) {
        mDataBinding.image.setOnClickListener(new SearchClickListener(this));
        mDataBinding.recycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        musicAdapter = new MusicAdapter();
        mDataBinding.recycleView.setAdapter(musicAdapter);
        // This registers downloadView as a child view, so its clicks go to the child click
        // listener set on the next line.
        musicAdapter.addChildClickViewIds(R.id.downloadView);
        musicAdapter.setOnItemChildClickListener(new SearchItemListener(this));
        musicAdapter.setOnItemClickListener(new SearchItemListener(this));
        musicAdapter.setList(beans);
    }
}
