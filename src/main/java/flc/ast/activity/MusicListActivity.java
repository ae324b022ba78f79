/*
 * Shows a paged, refreshable list of resources for the URL and title passed in through start.
 * initView wires the adapter and its click handling. initData builds a classic-style refresh
 * header and footer by hand from styled attributes, attaches them to the SmartRefreshLayout along
 * with two listeners, and may start a refresh straight away. Page requests go through StkResApi
 * with a TagResourceCallback that holds this activity and the refresh flag. The static getData,
 * getMusicAdapter, getPage and setPage methods are the entry points through which outside objects
 * fetch again and read or move mPage.
 */
package flc.ast.activity;

import X.f_2;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import b0.c;

import callback.TagResourceCallback;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.R$styleable;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import d0.a_2;
import d0.e_2;

import app.scroll.OverScrollInterpolator;

import flc.ast.BaseAc;
import flc.ast.MusicAdapter;
import flc.ast.R;
import flc.ast.databinding.ActivityMusicListBinding;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import stark.common.api.StkResApi;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;

public class MusicListActivity extends BaseAc<ActivityMusicListBinding> {

    /**
     * Page number sent with each request. It starts at 1 and changes only through setPage, never
     * inside getData itself.
     */
    private int mPage = 1;
    private String mTitle;
    private String mUrl;
    private MusicAdapter mMusicAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_music_list;
    }

    @Override
    public void initView() {
        // Both extras are the ones start writes. mUrl is the request URL that getData uses for
        // every page.
        mTitle = getIntent().getStringExtra("title");
        mUrl = getIntent().getStringExtra("path");
        mDataBinding.image.setOnClickListener(this);
        mDataBinding.title.setText(mTitle);
        mMusicAdapter = new MusicAdapter();
        mDataBinding.recycleView.setLayoutManager(new LinearLayoutManager(mContext));
        mDataBinding.recycleView.setAdapter(mMusicAdapter);
        mMusicAdapter.setOnItemClickListener(this);
        // Taps on downloadView arrive as child clicks, and onItemClickCallback branches on that id
        // to share the link instead of opening it.
        mMusicAdapter.addChildClickViewIds(R.id.downloadView);
        mMusicAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void initData() {
        // Refresh header
        Context context = mContext;
        // The header is assembled field by field. Its layout is inflated into it first, because
        // every findViewById below needs those child views to exist.
        c header = new c(context);
        // This prefix later becomes the preference key once the context's class name is appended,
        // giving LAST_UPDATE_TIME followed by the full class name.
        header.q = "LAST_UPDATE_TIME";
        header.v = true;
        View.inflate(context, R.layout.srl_classics_header, header);
        ImageView headerArrowView = header.findViewById(R.id.srl_classics_arrow);
        header.e = headerArrowView;
        TextView updateTimeView = header.findViewById(R.id.srl_classics_update);
        header.s = updateTimeView;
        ImageView headerProgressView = header.findViewById(R.id.srl_classics_progress);
        header.f = headerProgressView;
        header.d = header.findViewById(R.id.srl_classics_title);
        // No attribute set is passed, so values come only from the theme and default styles. Every
        // read below supplies its own fallback, and the array is recycled once reading ends.
        TypedArray headerArray = context.obtainStyledAttributes(null, R$styleable.d);
        RelativeLayout.LayoutParams headerArrowParams = (RelativeLayout.LayoutParams) headerArrowView.getLayoutParams();
        RelativeLayout.LayoutParams headerProgressParams = (RelativeLayout.LayoutParams) headerProgressView.getLayoutParams();
        new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT).topMargin = headerArray.getDimensionPixelSize(20, OverScrollInterpolator.dpToPx(0.0F));
        // Arrow and progress share one right margin, which defaults to OverScrollInterpolator.dpToPx(20.0F).
        headerArrowParams.rightMargin = headerProgressParams.rightMargin = headerArray.getDimensionPixelSize(4, OverScrollInterpolator.dpToPx(20.0F));
        // Index 7 is read after 3 and 6, so when it is present it sets both the arrow and progress
        // sizes and overrides the earlier reads. When it is absent, each view keeps what the
        // earlier reads gave.
        headerArrowParams.width = headerArray.getLayoutDimension(3, headerArrowParams.width);
        headerArrowParams.height = headerArray.getLayoutDimension(3, headerArrowParams.height);
        headerProgressParams.width = headerArray.getLayoutDimension(6, headerProgressParams.width);
        headerProgressParams.height = headerArray.getLayoutDimension(6, headerProgressParams.height);
        headerArrowParams.width = headerArray.getLayoutDimension(7, headerArrowParams.width);
        headerArrowParams.height = headerArray.getLayoutDimension(7, headerArrowParams.height);
        headerProgressParams.width = headerArray.getLayoutDimension(7, headerProgressParams.width);
        headerProgressParams.height = headerArray.getLayoutDimension(7, headerProgressParams.height);
        header.m = headerArray.getInt(9, header.m);
        // The flag is stored in header.v and in a local at once. The local later decides whether
        // the update-time view is shown, and it defaults to visible.
        boolean showUpdateTime = header.v = headerArray.getBoolean(8, true);
        Z.c[] spinnerStyles = Z.c.h;
        // The stored int is used as an index into spinnerStyles, falling back to the current
        // style's own index. A styled value outside the array's range therefore throws.
        header.b_3 = spinnerStyles[headerArray.getInt(1, header.b_3.a)];
        // An explicit drawable wins. Otherwise a new one is made only when the view has none yet,
        // so a drawable set in the layout is kept.
        if (headerArray.hasValue(2)) {
            header.e.setImageDrawable(headerArray.getDrawable(2));
        } else if (header.e.getDrawable() == null) {
            (header.h = new a_2()).a(-10066330);
            header.e.setImageDrawable(header.h);
        }
        if (headerArray.hasValue(5)) {
            header.f.setImageDrawable(headerArray.getDrawable(5));
        } else if (header.f.getDrawable() == null) {
            (header.i = new e_2()).a(-10066330);
            header.f.setImageDrawable(header.i);
        }
        // Text sizes change only when the attribute is set. Inside these branches hasValue is
        // already true, so the dp fallbacks are never used.
        if (headerArray.hasValue(19)) {
            header.d.setTextSize(TypedValue.COMPLEX_UNIT_PX, headerArray.getDimensionPixelSize(19, OverScrollInterpolator.dpToPx(16.0F)));
        }
        if (headerArray.hasValue(18)) {
            updateTimeView.setTextSize(TypedValue.COMPLEX_UNIT_PX, headerArray.getDimensionPixelSize(18, OverScrollInterpolator.dpToPx(12.0F)));
        }
        // A styled background colour is stored and flagged on the header. It is pushed to header.g
        // right away only if one is already attached.
        if (headerArray.hasValue(10)) {
            int color = headerArray.getColor(10, 0);
            header.k = true;
            header.l = color;
            H.RefreshListener kernel = header.g;
            if (kernel != null) {
                kernel.drawBackground(header, color);
            }
        }
        if (headerArray.hasValue(0)) {
            header.k(headerArray.getColor(0, 0));
        }
        // Each label takes the styled string when present and otherwise a string resource. The
        // same pattern repeats for all eight header texts.
        if (headerArray.hasValue(14)) {
            header.w = headerArray.getString(14);
        } else {
            header.w = context.getString(R.string.srl_header_pulling);
        }
        if (headerArray.hasValue(13)) {
            header.y = headerArray.getString(13);
        } else {
            header.y = context.getString(R.string.srl_header_loading);
        }
        if (headerArray.hasValue(16)) {
            header.z = headerArray.getString(16);
        } else {
            header.z = context.getString(R.string.srl_header_release);
        }
        if (headerArray.hasValue(12)) {
            header.A = headerArray.getString(12);
        } else {
            header.A = context.getString(R.string.srl_header_finish);
        }
        if (headerArray.hasValue(11)) {
            header.B = headerArray.getString(11);
        } else {
            header.B = context.getString(R.string.srl_header_failed);
        }
        if (headerArray.hasValue(17)) {
            header.D = headerArray.getString(17);
        } else {
            header.D = context.getString(R.string.srl_header_secondary);
        }
        if (headerArray.hasValue(15)) {
            header.x = headerArray.getString(15);
        } else {
            header.x = context.getString(R.string.srl_header_refreshing);
        }
        if (headerArray.hasValue(21)) {
            header.C = headerArray.getString(21);
        } else {
            header.C = context.getString(R.string.srl_header_update);
        }
        // header.C is used as a date pattern, so a styled value that is not a valid
        // SimpleDateFormat pattern makes this constructor throw.
        header.u = new SimpleDateFormat(header.C, Locale.getDefault());
        // Every read from headerArray must come before this recycle.
        headerArray.recycle();
        headerProgressView.animate().setInterpolator(null);
        updateTimeView.setVisibility(showUpdateTime ? View.VISIBLE : View.GONE);
        // Outside edit mode, the title starts with the pulling text and only the arrow is visible.
        // Edit mode shows the refreshing text and the progress view instead.
        header.d.setText(header.isInEditMode() ? header.x : header.w);
        if (header.isInEditMode()) {
            headerArrowView.setVisibility(View.GONE);
        } else {
            headerProgressView.setVisibility(View.GONE);
        }
        // Last update time: now when hosted by fragments, else the stored one
        updateTime:
        {
            try {
                if (context instanceof FragmentActivity) {
                    FragmentManager supportFragmentManager = ((FragmentActivity) context).getSupportFragmentManager();
                    if (supportFragmentManager != null) {
                        List<Fragment> fragments = supportFragmentManager.getFragments();
                        // Any attached fragment sets the time to now and breaks out of the
                        // labelled block, which skips the preference lookup. A throwable here is
                        // printed, and the stored time is used instead.
                        if (fragments != null && fragments.size() > 0) {
                            header.l(new Date());
                            break updateTime;
                        }
                    }
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
            // The key differs for each host class, so different hosts keep separate times in the
            // ClassicsHeader preferences.
            String timeKey = header.q = header.q + context.getClass().getName();
            // A missing key falls back to the current time.
            SharedPreferences preferences = header.t = context.getSharedPreferences("ClassicsHeader", Context.MODE_PRIVATE);
            header.l(new Date(preferences.getLong(timeKey, System.currentTimeMillis())));
        }
        mDataBinding.refreshLayout.s(header);

        // Refresh footer
        Context footerContext = mContext;
        // The footer repeats the header's steps but uses its own styleable array and indices, so
        // an index here does not mean the same as in the header. For example, footer.m is read
        // from 8 where header.m uses 9, and the footer has no update-time view.
        a0.b footer = new a0.b(footerContext);
        footer.x = false;
        View.inflate(footerContext, R.layout.srl_classics_footer, footer);
        ImageView footerArrowView = footer.findViewById(R.id.srl_classics_arrow);
        footer.e = footerArrowView;
        ImageView footerProgressView = footer.findViewById(R.id.srl_classics_progress);
        footer.f = footerProgressView;
        footer.d = footer.findViewById(R.id.srl_classics_title);
        TypedArray footerArray = footerContext.obtainStyledAttributes(null, R$styleable.c);
        RelativeLayout.LayoutParams footerArrowParams = (RelativeLayout.LayoutParams) footerArrowView.getLayoutParams();
        RelativeLayout.LayoutParams footerProgressParams = (RelativeLayout.LayoutParams) footerProgressView.getLayoutParams();
        footerArrowParams.rightMargin = footerProgressParams.rightMargin = footerArray.getDimensionPixelSize(4, OverScrollInterpolator.dpToPx(20.0F));
        footerArrowParams.width = footerArray.getLayoutDimension(3, footerArrowParams.width);
        footerArrowParams.height = footerArray.getLayoutDimension(3, footerArrowParams.height);
        footerProgressParams.width = footerArray.getLayoutDimension(6, footerProgressParams.width);
        footerProgressParams.height = footerArray.getLayoutDimension(6, footerProgressParams.height);
        // As in the header, index 7 is read last and overrides the sizes from 3 and 6 when
        // present.
        footerArrowParams.width = footerArray.getLayoutDimension(7, footerArrowParams.width);
        footerArrowParams.height = footerArray.getLayoutDimension(7, footerArrowParams.height);
        footerProgressParams.width = footerArray.getLayoutDimension(7, footerProgressParams.width);
        footerProgressParams.height = footerArray.getLayoutDimension(7, footerProgressParams.height);
        footer.m = footerArray.getInt(8, footer.m);
        // Reuses the header's spinnerStyles array, so the same out-of-range rule applies.
        footer.b_3 = spinnerStyles[footerArray.getInt(1, footer.b_3.a)];
        if (footerArray.hasValue(2)) {
            footer.e.setImageDrawable(footerArray.getDrawable(2));
        } else if (footer.e.getDrawable() == null) {
            (footer.h = new a_2()).a(-10066330);
            footer.e.setImageDrawable(footer.h);
        }
        if (footerArray.hasValue(5)) {
            footer.f.setImageDrawable(footerArray.getDrawable(5));
        } else if (footer.f.getDrawable() == null) {
            (footer.i = new e_2()).a(-10066330);
            footer.f.setImageDrawable(footer.i);
        }
        if (footerArray.hasValue(17)) {
            footer.d.setTextSize(TypedValue.COMPLEX_UNIT_PX, footerArray.getDimensionPixelSize(17, OverScrollInterpolator.dpToPx(16.0F)));
        }
        if (footerArray.hasValue(9)) {
            int color = footerArray.getColor(9, 0);
            footer.k = true;
            footer.l = color;
            H.RefreshListener kernel = footer.g;
            if (kernel != null) {
                kernel.drawBackground(footer, color);
            }
        }
        if (footerArray.hasValue(0)) {
            footer.j(footerArray.getColor(0, 0));
        }
        // Seven footer labels follow the same rule of styled string, else resource. Unlike the
        // header, there is no date pattern to build afterwards.
        if (footerArray.hasValue(14)) {
            footer.q = footerArray.getString(14);
        } else {
            footer.q = footerContext.getString(R.string.srl_footer_pulling);
        }
        if (footerArray.hasValue(16)) {
            footer.r = footerArray.getString(16);
        } else {
            footer.r = footerContext.getString(R.string.srl_footer_release);
        }
        if (footerArray.hasValue(12)) {
            footer.s = footerArray.getString(12);
        } else {
            footer.s = footerContext.getString(R.string.srl_footer_loading);
        }
        if (footerArray.hasValue(15)) {
            footer.t = footerArray.getString(15);
        } else {
            footer.t = footerContext.getString(R.string.srl_footer_refreshing);
        }
        if (footerArray.hasValue(11)) {
            footer.u = footerArray.getString(11);
        } else {
            footer.u = footerContext.getString(R.string.srl_footer_finish);
        }
        if (footerArray.hasValue(10)) {
            footer.v = footerArray.getString(10);
        } else {
            footer.v = footerContext.getString(R.string.srl_footer_failed);
        }
        if (footerArray.hasValue(13)) {
            footer.w = footerArray.getString(13);
        } else {
            footer.w = footerContext.getString(R.string.srl_footer_nothing);
        }
        // Every read from footerArray must come before this recycle.
        footerArray.recycle();
        footerProgressView.animate().setInterpolator(null);
        // Outside edit mode, the footer shows its pulling text with only the arrow visible.
        footer.d.setText(footer.isInEditMode() ? footer.s : footer.q);
        if (footer.isInEditMode()) {
            footerArrowView.setVisibility(View.GONE);
        } else {
            footerProgressView.setVisibility(View.GONE);
        }
        mDataBinding.refreshLayout.r(footer);

        // Listener, then start refreshing right away
        SmartRefreshLayout refreshLayout = mDataBinding.refreshLayout;
        // Each listener field gets its own instance built with this activity and 20. Both are set
        // before the automatic refresh below can start.
        refreshLayout.V = new H.RefreshListener(this, 20);
        refreshLayout.W = new H.RefreshListener(this, 20);
        // The refresh waits 400 ms when refreshLayout.z0 is false, and runs at once when it is
        // true.
        int delay = 0;
        if (!refreshLayout.z0) {
            delay = 400;
        }
        // dragRate = k0 / 2 + 0.5, so k0 = 1 gives 1.0. Multiplying and dividing by the header
        // height leaves dragRate unchanged, except that a zero height divides by 1 and yields 0.
        float dragRate = refreshLayout.k0 / 2.0F + 0.5F;
        int headerHeight = refreshLayout.e0;
        float animationRate = dragRate * headerHeight * 1.0F / (headerHeight != 0 ? headerHeight : 1);
        // The refresh starts only when u0 is Z.b.None and l(A) returns true. Otherwise no
        // automatic refresh is scheduled here.
        if (refreshLayout.u0 == Z.b.None && refreshLayout.l(refreshLayout.A)) {
            f_2 refreshRunnable = new f_2(refreshLayout, animationRate, refreshLayout.f);
            // The vice state becomes Refreshing before the runnable is run or posted, so it
            // already reports that state during the 400 ms wait.
            refreshLayout.setViceState(Z.b.Refreshing);
            if (delay > 0) {
                refreshLayout.s0.postDelayed(refreshRunnable, delay);
            } else {
                refreshRunnable.run();
            }
        }
    }

    /**
     * Static pass-throughs let code that holds only the activity trigger a fetch and read or
     * change the adapter and page.
     */
    public static void getData(MusicListActivity activity, boolean isRefresh) {
        activity.getData(isRefresh);
    }

    public static MusicAdapter getMusicAdapter(MusicListActivity activity) {
        return activity.mMusicAdapter;
    }

    public static int getPage(MusicListActivity activity) {
        return activity.mPage;
    }

    public static void setPage(MusicListActivity activity, int page) {
        activity.mPage = page;
    }

    /**
     * Requests page mPage with a page size of 20 from mUrl. The callback is given this activity
     * and isRefresh, and moving the page number is left to outside code through setPage.
     */
    private void getData(boolean isRefresh) {
        String url = mUrl;
        Map<String, Object> map = StkResApi.createParamMap(mPage, 20);
        TagResourceCallback callback = new TagResourceCallback();
        callback.activity = this;
        callback.isRefresh = isRefresh;
        StkResApi.getTagResourceList(this, url, map, callback);
    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    public static void start(Context context, String title, String path) {
        Intent intent = IntentUtil.getIntent(context, MusicListActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("path", path);
        context.startActivity(intent);
    }


    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Rapid repeat taps are dropped before either branch runs.
        if (FastClickUtil.isFastClick()) {
            return;
        }
        if (view.getId() == R.id.downloadView) {
            // The download view shares the item's URL as text, after the share_link prefix, rather
            // than downloading anything.
            IntentUtil.shareText(mContext, getString(R.string.share_link) + mMusicAdapter.getItem(position).getUrl());
        } else {
            // A row tap opens the item's URL in BaseWebviewActivity, with the item's name as the
            // second argument.
            BaseWebviewActivity.open(mContext, mMusicAdapter.getItem(position).getUrl(), mMusicAdapter.getItem(position).getName());
        }
    }
}
