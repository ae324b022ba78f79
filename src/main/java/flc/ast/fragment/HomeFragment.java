/*
 * Loads the home page's content and handles its taps. initView creates the two adapters, lays out
 * the hot list horizontally and the guess list vertically, and registers the fragment as the item,
 * click and editor-action handler. initData then starts three tag requests, each with its own
 * HomeResultCallback. The static accessors let code that holds a fragment reach its adapters and
 * show search results. A tap on an item in either list opens the item's url in a web view,
 * together with its name.
 */
package flc.ast.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.callback.HomeResultCallback;
import app.ui.callback.SearchEditorListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import flc.ast.R;
import flc.ast.activity.MusicListActivity;
import flc.ast.adapter.GuessAdapter;
import flc.ast.adapter.HotAdapter;
import flc.ast.databinding.FragmentHomeBinding;
import flc.ast.dialog.SearchDialog;

import java.util.List;

import stark.common.api.StkResApi;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.basic.utils.FastClickUtil;
import stark.common.bean.StkResBean;

/**
 * Home page: a banner and the hot and guess lists from the resource server, and a keyword search
 * whose results show in a SearchDialog. "More" opens a list's whole tag.
 */
public class HomeFragment extends BaseNoModelFragment<FragmentHomeBinding> implements OnItemClickListener {
    /** Tag resource urls, relative to the resource server. */
    private static final String BANNER_URL = "tag/banner";
    /**
     * Also passed to MusicListActivity by the More link, so the preview and the full list always
     * read the same tag.
     */
    private static final String HOT_URL = "tag/hot";
    private static final String GUESS_URL = "tag/guess";

    private HotAdapter mHotAdapter;
    private GuessAdapter mGuessAdapter;

    @Override
    public int onCreate() {
        return R.layout.fragment_home;
    }

    @Override
    public void initView() {
        mHotAdapter = new HotAdapter();
        mDataBinding.rvHot.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mDataBinding.rvHot.setAdapter(mHotAdapter);
        mHotAdapter.setOnItemClickListener(this);
        mGuessAdapter = new GuessAdapter();
        mDataBinding.rvGuess.setLayoutManager(new LinearLayoutManager(mContext));
        mDataBinding.rvGuess.setAdapter(mGuessAdapter);
        mGuessAdapter.setOnItemClickListener(this);
        // The fragment is the click listener for these three views, which are the cases
        // onClickCallback handles.
        mDataBinding.ivSearch.setOnClickListener(this);
        mDataBinding.tvHotMore.setOnClickListener(this);
        mDataBinding.tvGuessMore.setOnClickListener(this);
        // The keyword field gets an editor action handler that holds this fragment, next to the
        // search button path.
        mDataBinding.etKeyword.setOnEditorActionListener(new SearchEditorListener(this));
    }

    @Override
    public void initData() {
        // Each request gets its own HomeResultCallback with a different number: 1, 2 and 3 here,
        // and 0 for the search, so no two requests share a callback.
        StkResApi.getTagResourceList(this, BANNER_URL, StkResApi.createParamMap(1, 1), new HomeResultCallback(this, 1));
        StkResApi.getTagResourceList(this, HOT_URL, StkResApi.createParamMap(1, 20), new HomeResultCallback(this, 2));
        StkResApi.getTagResourceList(this, GUESS_URL, StkResApi.createParamMap(1, 20), new HomeResultCallback(this, 3));
    }

    @Override
    public void onClickCallback(View v) {
        // Ignores the tap when FastClickUtil reports a fast click, before any dialog or activity
        // is started.
        if (FastClickUtil.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.ivSearch:
                // A loading dialog is shown before the search request is sent. The keyword is sent
                // as typed, without trimming.
                showDialog(getString(R.string.loading));
                StkResApi.searchResource(this, mDataBinding.etKeyword.getText().toString(), StkResApi.createParamMap(1, 20),
                        new HomeResultCallback(this, 0));
                break;
            case R.id.tvHotMore:
                // The title comes from a string resource, and the url is the same tag constant
                // that initData loaded.
                MusicListActivity.start(mContext, getString(R.string.home_hot), HOT_URL);
                break;
            case R.id.tvGuessMore:
                MusicListActivity.start(mContext, getString(R.string.home_guess), GUESS_URL);
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Both adapters send item taps here, so the cast requires every item in either list to be
        // a StkResBean.
        StkResBean bean = (StkResBean) adapter.getItem(position);
        BaseWebviewActivity.open(mContext, bean.getUrl(), bean.getName());
    }

    /**
     * Returns the adapter created in initView; it is null until initView has run.
     */
    public static HotAdapter getHotAdapter(HomeFragment fragment) {
        return fragment.mHotAdapter;
    }

    public static GuessAdapter getGuessAdapter(HomeFragment fragment) {
        return fragment.mGuessAdapter;
    }

    /** Shows the search results. */
    public static void showSearchDialog(HomeFragment fragment, List<StkResBean> list) {
        // The dialog is built on the fragment's context. It receives the same list reference, not
        // a copy, before show is called.
        SearchDialog dialog = new SearchDialog(fragment.mContext);
        dialog.beans = list;
        dialog.show();
    }
}
