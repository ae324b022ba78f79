/*
 * Handles the home screen's data-loading results, with the mode fixed at construction choosing how
 * data is read and where it goes. Mode 0 reads a result set and opens a search dialog, mode 1
 * loads the first item's thumbnail into the banner plus a transformed background, mode 2 fills the
 * hot list and any other mode fills the guess list. In every mode a failure shows the message as a
 * short toast.
 */
package app.ui.callback;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import flc.ast.R;
import flc.ast.fragment.HomeFragment;

import java.util.List;

import stark.common.basic.utils.RandomUtil;
import stark.common.bean.StkResBean;
import stark.common.bean.StkResSetBean;
import transform.ContextBitmapTransform;

public final class HomeResultCallback implements listener.ResultCallback {
    /**
     * Fixed per instance, so each kind of load needs its own callback built with the matching
     * mode.
     */
    public final int mode;
    public final HomeFragment fragment;

    public HomeResultCallback(HomeFragment hf, int mode) {
        this.mode = mode;
        fragment = hf;
    }

    @Override
    public final void onResult(boolean success, String message, Object data) {
        switch (mode) {
            case 0:
                // Cast before the success check; on failure only the toast and the dialog
                // dismissal below run.
                StkResSetBean response = (StkResSetBean) data;
                if (success) {
                    // An empty result shows no_more_search in mode 0 only; the other modes return
                    // silently with no message.
                    if (!CollectionUtils.isEmpty(response.articleList)) {
                        HomeFragment.showSearchDialog(fragment, response.articleList);
                    } else {
                        ToastUtils.showShort(R.string.no_more_search);
                    }
                } else {
                    ToastUtils.showShort(message);
                }
                // Runs after success and failure alike, so in mode 0 the loading dialog is always
                // dismissed, with 500 ms passed as the delay.
                fragment.dismissDialog(500L);
                return;
            case 1:
                List list = (List) data;
                if (success) {
                    // An empty list on success does nothing, leaving banner and background
                    // unchanged and showing no message.
                    if (!CollectionUtils.isEmpty(list)) {
                        HomeFragment homeFragment = fragment;
                        // Only the first element is used, and it must be a StkResBean for the cast
                        // to pass.
                        Glide.with(homeFragment.getContext()).load(((StkResBean) list.get(0)).getThumbUrl()).into(homeFragment.mDataBinding.ivBanner);
                        // The background image does not depend on the list contents, yet it is
                        // loaded only when the list is non-empty.
                        Glide.with(homeFragment.getContext()).load(R.drawable.aw).apply(RequestOptions.bitmapTransform(new ContextBitmapTransform(homeFragment.getContext()))).into(homeFragment.mDataBinding.ivHomeBackground);
                        return;
                    }
                } else {
                    ToastUtils.showShort(message);
                }
                return;
            case 2:
                List list2 = (List) data;
                if (success) {
                    if (!CollectionUtils.isEmpty(list2)) {
                        StkResBean[] typeArray = new StkResBean[0];
                        HomeFragment homeFragment = fragment;
                        // With 8 or more items a random 8 are shown, so 12 items give 8 of them;
                        // with fewer, for example 5, the whole list is shown as given.
                        if (list2.size() >= 8) {
                            List items = RandomUtil.randomGetItems(list2, 8, typeArray);
                            HomeFragment.getHotAdapter(homeFragment).setList(items);
                            return;
                        }
                        HomeFragment.getHotAdapter(homeFragment).setList(list2);
                        return;
                    }
                } else {
                    ToastUtils.showShort(message);
                }
                return;
            // Any mode other than 0, 1 or 2 lands here and fills the guess list, not the hot list.
            default:
                // Same data rules as the hot list, but the result goes to the guess adapter.
                List list3 = (List) data;
                if (success) {
                    if (!CollectionUtils.isEmpty(list3)) {
                        StkResBean[] typeArray = new StkResBean[0];
                        HomeFragment homeFragment = fragment;
                        // Same cut-off: 20 items show a random 8, while 3 items show all 3 in
                        // their given order.
                        if (list3.size() >= 8) {
                            List items = RandomUtil.randomGetItems(list3, 8, typeArray);
                            HomeFragment.getGuessAdapter(homeFragment).setList(items);
                            return;
                        }
                        HomeFragment.getGuessAdapter(homeFragment).setList(list3);
                        return;
                    }
                } else {
                    ToastUtils.showShort(message);
                }
                return;
        }
    }
}
