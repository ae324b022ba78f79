/*
 * Turns an inflated layout root and its layout id into the matching generated binding.
 * getDataBinder walks a chain of id checks, looks up each needed child view under root by id, and
 * hands those views by position to that layout's Impl constructor. Layouts that include the top
 * bar first get the bar's own binding from topStyle, so the screen binding holds a nested
 * IncludeTopStyleBinding rather than the bar's loose views. The fragment_one to fragment_seven
 * layouts receive no child views. An id outside the chain yields null, so callers must handle a
 * missing binding.
 */
package androidx.databinding;

import android.view.View;

import flc.ast.R;
import flc.ast.databinding.ActivityAudioAdjustBindingImpl;
import flc.ast.databinding.ActivityAudioCompoundBindingImpl;
import flc.ast.databinding.ActivityAudioCropBindingImpl;
import flc.ast.databinding.ActivityAudioFormatBindingImpl;
import flc.ast.databinding.ActivityAudioPlayBindingImpl;
import flc.ast.databinding.ActivityAudioRecordBindingImpl;
import flc.ast.databinding.ActivityHomeBindingImpl;
import flc.ast.databinding.ActivityKnowBindingImpl;
import flc.ast.databinding.ActivityMusicListBindingImpl;
import flc.ast.databinding.ActivitySelAudioBindingImpl;
import flc.ast.databinding.DialogDeleteStyleBindingImpl;
import flc.ast.databinding.DialogRenameStyleBindingImpl;
import flc.ast.databinding.DialogSearchStyleBindingImpl;
import flc.ast.databinding.FragmentFiveBindingImpl;
import flc.ast.databinding.FragmentFourBindingImpl;
import flc.ast.databinding.FragmentHomeBindingImpl;
import flc.ast.databinding.FragmentKnowLedgeBindingImpl;
import flc.ast.databinding.FragmentMadeBindingImpl;
import flc.ast.databinding.FragmentOneBindingImpl;
import flc.ast.databinding.FragmentSevenBindingImpl;
import flc.ast.databinding.FragmentSixBindingImpl;
import flc.ast.databinding.FragmentThreeBindingImpl;
import flc.ast.databinding.FragmentTwoBindingImpl;
import flc.ast.databinding.IncludeTopStyleBinding;
import flc.ast.databinding.IncludeTopStyleBindingImpl;
import flc.ast.databinding.ItemRvFormatStyleBindingImpl;
import flc.ast.databinding.ItemRvGuessStyleBindingImpl;
import flc.ast.databinding.ItemRvHotStyleBindingImpl;
import flc.ast.databinding.ItemRvMusicStyleBindingImpl;

/**
 * The app's generated binding glue: for each layout, the Impl that binds it, with the views of
 * the Impl's sViewsWithIds and sIncludes passed in constructor order.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Arguments are positional and many share a type, so swapping two TextView lookups would still
     * compile but fill the wrong fields. The adjust, crop and format calls below pass their views
     * in exactly the order of the matching Binding constructors.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent c, View root, int layoutId) {
        if (layoutId == R.layout.include_top_style) {
            // Screens that include the bar get a binding of this kind through topStyle, not these
            // three views themselves.
            return new IncludeTopStyleBindingImpl(c, root, root.findViewById(R.id.ivBack), root.findViewById(R.id.tvCompoundTxt),
                    root.findViewById(R.id.tvTitle));
        } else if (layoutId == R.layout.activity_audio_adjust) {
            // Sixteen views after root, matching ActivityAudioAdjustBinding one for one: the bar
            // binding, four step buttons, the play button, the container, three seek bars, then
            // six texts.
            return new ActivityAudioAdjustBindingImpl(c, root, topStyle(root), root.findViewById(R.id.ivSpeedAdd),
                    root.findViewById(R.id.ivSpeedReduce), root.findViewById(R.id.ivToneAdd), root.findViewById(R.id.ivToneReduce),
                    root.findViewById(R.id.ivPlay), root.findViewById(R.id.event1Container), root.findViewById(R.id.sbSpeed),
                    root.findViewById(R.id.sbTone), root.findViewById(R.id.sbPlay), root.findViewById(R.id.tvPlayTime),
                    root.findViewById(R.id.tvSpeed), root.findViewById(R.id.tvTone), root.findViewById(R.id.tvName),
                    root.findViewById(R.id.tvSize), root.findViewById(R.id.tvTotalTime));
        } else if (layoutId == R.layout.activity_audio_crop) {
            // Twelve views in ActivityAudioCropBinding's order. trackView sits between sbPlay and
            // the time texts, whose order of play, end, crop, start must be kept.
            return new ActivityAudioCropBindingImpl(c, root, topStyle(root), root.findViewById(R.id.ivPlay),
                    root.findViewById(R.id.event1Container), root.findViewById(R.id.sbPlay), root.findViewById(R.id.trackView),
                    root.findViewById(R.id.tvPlayTime), root.findViewById(R.id.tvEndTime), root.findViewById(R.id.tvCropTime),
                    root.findViewById(R.id.tvStartTime), root.findViewById(R.id.tvName), root.findViewById(R.id.tvSize),
                    root.findViewById(R.id.tvTotalTime));
        } else if (layoutId == R.layout.activity_audio_format) {
            // Nine views in ActivityAudioFormatBinding's order. Here rvFormat comes before sbPlay,
            // unlike the crop call, where the seek bar directly follows the container.
            return new ActivityAudioFormatBindingImpl(c, root, topStyle(root), root.findViewById(R.id.ivPlay),
                    root.findViewById(R.id.event1Container), root.findViewById(R.id.rvFormat), root.findViewById(R.id.sbPlay),
                    root.findViewById(R.id.tvPlayTime), root.findViewById(R.id.tvName), root.findViewById(R.id.tvSize),
                    root.findViewById(R.id.tvTotalTime));
        } else if (layoutId == R.layout.activity_audio_play) {
            return new ActivityAudioPlayBindingImpl(c, root, topStyle(root), root.findViewById(R.id.ivPlay),
                    root.findViewById(R.id.sbPlay), root.findViewById(R.id.tvPlayTime), root.findViewById(R.id.tvName),
                    root.findViewById(R.id.tvSize), root.findViewById(R.id.tvTotalTime));
        } else if (layoutId == R.layout.activity_audio_compound) {
            // Here ivAdd comes before the bar binding, so this call cannot be copied from the
            // neighbouring branches without reordering.
            return new ActivityAudioCompoundBindingImpl(c, root, root.findViewById(R.id.ivAdd), topStyle(root),
                    root.findViewById(R.id.event1Container), root.findViewById(R.id.rvMusic));
        } else if (layoutId == R.layout.activity_audio_record) {
            // The record, know and music-list screens take ivBack directly instead of a bar
            // binding, so they do not call topStyle.
            return new ActivityAudioRecordBindingImpl(c, root, root.findViewById(R.id.ivBack), root.findViewById(R.id.event1Container),
                    root.findViewById(R.id.recycleView), root.findViewById(R.id.emptyText));
        } else if (layoutId == R.layout.activity_know) {
            return new ActivityKnowBindingImpl(c, root, root.findViewById(R.id.ivBack), root.findViewById(R.id.event1Container));
        } else if (layoutId == R.layout.activity_music_list) {
            // refreshLayout is the view that MusicListActivity's page callback finishes its
            // refresh or load-more on.
            return new ActivityMusicListBindingImpl(c, root, root.findViewById(R.id.ivBack), root.findViewById(R.id.recycleView),
                    root.findViewById(R.id.refreshLayout), root.findViewById(R.id.title));
        } else if (layoutId == R.layout.activity_sel_audio) {
            return new ActivitySelAudioBindingImpl(c, root, topStyle(root), root.findViewById(R.id.event1Container),
                    root.findViewById(R.id.event5Container), root.findViewById(R.id.recycleView), root.findViewById(R.id.emptyText));
        } else if (layoutId == R.layout.activity_home) {
            // Tabs are passed as Home, Knowledge, Made. HomeActivity rebuilds its own Home, Made,
            // Knowledge array from the fields, so this order does not set the page order.
            return new ActivityHomeBindingImpl(c, root, root.findViewById(R.id.fragmentContainer), root.findViewById(R.id.tabHome),
                    root.findViewById(R.id.tabKnowledge), root.findViewById(R.id.tabMade));
        } else if (layoutId == R.layout.dialog_delete_style) {
            return new DialogDeleteStyleBindingImpl(c, root, root.findViewById(R.id.tvContent), root.findViewById(R.id.tvConfirm));
        } else if (layoutId == R.layout.dialog_rename_style) {
            return new DialogRenameStyleBindingImpl(c, root, root.findViewById(R.id.etName), root.findViewById(R.id.tvName),
                    root.findViewById(R.id.tvConfirm));
        } else if (layoutId == R.layout.dialog_search_style) {
            return new DialogSearchStyleBindingImpl(c, root, root.findViewById(R.id.ivClose), root.findViewById(R.id.recycleView));
        } else if (layoutId == R.layout.fragment_know_ledge) {
            // The seven entries go in as four, one, three, two, five, seven, six, then both
            // containers. Position follows the constructor's parameters, not the numbers in the
            // names.
            return new FragmentKnowLedgeBindingImpl(c, root, root.findViewById(R.id.knownFour), root.findViewById(R.id.knownOne),
                    root.findViewById(R.id.knownThree), root.findViewById(R.id.knownTwo), root.findViewById(R.id.knownFive),
                    root.findViewById(R.id.knownSeven), root.findViewById(R.id.knownSix), root.findViewById(R.id.event1Container),
                    root.findViewById(R.id.event5Container));
        } else if (layoutId == R.layout.fragment_made) {
            return new FragmentMadeBindingImpl(c, root, root.findViewById(R.id.formatTwo), root.findViewById(R.id.funcThree),
                    root.findViewById(R.id.funcTwo), root.findViewById(R.id.funcOne), root.findViewById(R.id.formatThree),
                    root.findViewById(R.id.formatZero), root.findViewById(R.id.record), root.findViewById(R.id.formatOne),
                    root.findViewById(R.id.event1Container), root.findViewById(R.id.event5Container));
        } else if (layoutId == R.layout.fragment_home) {
            return new FragmentHomeBindingImpl(c, root, root.findViewById(R.id.ivBanner), root.findViewById(R.id.etKeyword),
                    root.findViewById(R.id.ivSearch), root.findViewById(R.id.ivHomeBackground), root.findViewById(R.id.rvGuess),
                    root.findViewById(R.id.rvHot), root.findViewById(R.id.tvGuessMore), root.findViewById(R.id.tvHotMore));
        } else if (layoutId == R.layout.item_rv_music_style) {
            // Each row layout passes an image and two texts. The guess and hot rows name their
            // views differently but follow the same three-view pattern.
            return new ItemRvMusicStyleBindingImpl(c, root, root.findViewById(R.id.ivImage), root.findViewById(R.id.tvDesc),
                    root.findViewById(R.id.tvName));
        } else if (layoutId == R.layout.item_rv_guess_style) {
            return new ItemRvGuessStyleBindingImpl(c, root, root.findViewById(R.id.ivGuess), root.findViewById(R.id.tvGuessDesc),
                    root.findViewById(R.id.tvGuessName));
        } else if (layoutId == R.layout.item_rv_hot_style) {
            return new ItemRvHotStyleBindingImpl(c, root, root.findViewById(R.id.ivHotBackground), root.findViewById(R.id.ivHot),
                    root.findViewById(R.id.tvHotName));
        } else if (layoutId == R.layout.item_rv_format_style) {
            return new ItemRvFormatStyleBindingImpl(c, root, root.findViewById(R.id.ivFormat), root.findViewById(R.id.formatSelected),
                    root.findViewById(R.id.tvFormat));
        } else if (layoutId == R.layout.fragment_one) {
            // The seven numbered fragment layouts pass no looked-up views, only c, root and 0.
            return new FragmentOneBindingImpl(c, root, 0);
        } else if (layoutId == R.layout.fragment_two) {
            return new FragmentTwoBindingImpl(c, root, 0);
        } else if (layoutId == R.layout.fragment_three) {
            return new FragmentThreeBindingImpl(c, root, 0);
        } else if (layoutId == R.layout.fragment_four) {
            return new FragmentFourBindingImpl(c, root, 0);
        } else if (layoutId == R.layout.fragment_five) {
            return new FragmentFiveBindingImpl(c, root, 0);
        } else if (layoutId == R.layout.fragment_six) {
            return new FragmentSixBindingImpl(c, root, 0);
        } else if (layoutId == R.layout.fragment_seven) {
            return new FragmentSevenBindingImpl(c, root, 0);
        }
        // Reached for any layout not listed above, for example item_rv_audio_style, which
        // AudioAdapter fills as a plain row.
        return null;
    }

    /** The binding of the include_top_style bar that the layout includes. */
    private static IncludeTopStyleBinding topStyle(View root) {
        // DataBindingUtil binds the root of the included bar, which gives the parent Impl a ready
        // binding. Each screen that uses this needs the includeTopStyle id on its include.
        return DataBindingUtil.bind(root.findViewById(R.id.includeTopStyle));
    }
}
