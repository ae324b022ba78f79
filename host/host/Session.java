/*
 * Runs the app under Robolectric from its launcher activity and plays a script of user actions
 * against it, one per line. It keeps its own back stack of activity controllers in mStack, whose
 * head is the top screen. Every action goes to `act`. Then `follow` runs the main looper until
 * background work and child processes go quiet. It also answers permission prompts, launches the
 * app's own started activities and removes finished ones, handing each result back to its
 * requester. `top`, `topDialog`, `root` and `find` resolve a script's view names against the top
 * window only. When the input ends, any screens still open are torn down from the top.
 */
package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDrawable;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.List;

import server.BaiduServer;
import server.ResourceServer;
import stark.common.basic.utils.MediaUtil;
import support.Device;

/**
 * One run of the app as a user runs it: the launcher activity, then the user's actions, one a
 * line, from the script file of the system property host.script or from standard input.
 */
@RunWith(RobolectricTestRunner.class)
public class Session {
    /** Time a user's action takes, so that repeated taps are not taken for one double tap. */
    private static final long ACTION_TIME = 600;

    /**
     * One screen on the stack: its controller, the intent it was built from, and who asked for it.
     * The launcher entry has no requester and request code -1, so no result is ever delivered for
     * it.
     */
    private static final class Entry {
        ActivityController<? extends Activity> controller;
        Intent intent;
        Activity requester;
        int requestCode;
    }

    /**
     * Used as a stack: push and peek work on the head, so iteration runs from the top screen down.
     */
    private final Deque<Entry> mStack = new ArrayDeque<>();
    private Application mApp;
    private Path mStorage;
    /**
     * Compared by identity. The shadow keeps returning the last request, so this stops the same
     * prompt from being answered again on every follow round.
     */
    private Object mHandledPermissionRequest;
    /**
     * The last intent that left the app, with any wrapped intent. `screen` repeats it.
     */
    private String mOutside;

    @Test
    public void run() throws Exception {
        mApp = RuntimeEnvironment.getApplication();
        // A relative path such as the default target/device is resolved against the working
        // directory. It then serves as the external storage root for the whole run.
        mStorage = Paths.get(System.getProperty("host.storage", "target/device")).toAbsolutePath();
        Files.createDirectories(mStorage);
        ShadowEnvironment.setExternalStorageDirectory(mStorage);
        System.out.println("device storage: " + mStorage);
        Device.useRealDurations();
        ResourceServer.ensureStarted();
        BaiduServer.ensureStarted();

        // The request code -1 marks a start that expects no result.
        launch(mApp.getPackageManager().getLaunchIntentForPackage(mApp.getPackageName()), null, -1);
        // Settles the first screen before any script line is read.
        follow();

        String script = System.getProperty("host.script");
        try (BufferedReader in = script != null ? Files.newBufferedReader(Paths.get(script))
                : new BufferedReader(new InputStreamReader(System.in))) {
            String line;
            while ((line = in.readLine()) != null) {
                line = line.trim();
                // Blank lines and lines starting with # are skipped, and are not echoed.
                if (line.isEmpty() || line.startsWith("#")) {
                    continue;
                }
                System.out.println("> " + line);
                try {
                    // Splits on runs of whitespace, so repeated spaces inside typed text collapse
                    // to one.
                    act(line.split("\\s+"));
                } catch (Exception e) {
                    System.out.println("error: " + e);
                }
                follow();
                // Every screen has finished, so the remaining script lines are ignored.
                if (mStack.isEmpty()) {
                    System.out.println("the app has closed");
                    break;
                }
            }
        }
        while (!mStack.isEmpty()) {
            // Torn down from the top, with pause, stop and destroy in the lifecycle's order.
            mStack.pop().controller.pause().stop().destroy();
        }
    }

    private void act(String[] w) throws Exception {
        switch (w[0]) {
            case "click":
                // Passes 600 ms of looper time before the tap.
                userTime();
                View view = find(w[1]);
                // Rejects a view that is hidden or disabled, because a user could not tap it.
                if (!view.isShown() || !view.isEnabled()) {
                    throw new IllegalStateException(w[1] + " is not shown or not enabled");
                }
                view.performClick();
                break;
            case "item":
                userTime();
                // The form is item, a list id, a position and an optional child id. With a child,
                // the tap goes to that view inside the row.
                item(find(w[1]), Integer.parseInt(w[2]), w.length > 3 ? w[3] : null);
                break;
            case "type":
                ((TextView) find(w[1])).setText(String.join(" ", Arrays.copyOfRange(w, 2, w.length)));
                break;
            case "key":
                userTime();
                ((TextView) find(w[1])).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
                break;
            case "seek":
                userTime();
                seek((SeekBar) find(w[1]), Integer.parseInt(w[2]));
                break;
            case "drag":
                userTime();
                // A horizontal drag along the middle of the view's height.
                drag(find(w[1]), Float.parseFloat(w[2]), 0.5f, Float.parseFloat(w[3]), 0.5f);
                break;
            case "pull":
                userTime();
                // Any word other than "up" pulls down.
                boolean up = w[2].equals("up");
                View layout = find(w[1]);
                RecyclerView list = firstList(layout);
                if (list != null) {
                    // a fling to that end of the list first
                    list.scrollToPosition(up ? list.getAdapter().getItemCount() - 1 : 0);
                    ShadowLooper.idleMainLooper();
                }
                // Pulling up moves the finger from 80% to 20% of the view's height. Pulling down
                // runs the other way.
                drag(layout, 0.5f, up ? 0.8f : 0.2f, 0.5f, up ? 0.2f : 0.8f);
                break;
            case "back":
                userTime();
                // An open dialog on the top screen takes the back press before the activity does.
                Dialog dialog = topDialog();
                if (dialog != null) {
                    dialog.onBackPressed();
                } else {
                    top().onBackPressed();
                }
                break;
            case "wait":
                advance(Long.parseLong(w[1]));
                break;
            case "push":
                // The form is push, a host file and an optional storage folder, which defaults to
                // Music. A file of the same name is replaced.
                Path dir = mStorage.resolve(w.length > 2 ? w[2] : "Music");
                Files.createDirectories(dir);
                Path source = Paths.get(w[1]);
                Files.copy(source, dir.resolve(source.getFileName()), StandardCopyOption.REPLACE_EXISTING);
                System.out.println("pushed " + dir.resolve(source.getFileName()));
                break;
            case "screen":
                screen();
                break;
            case "shot":
                shot(w[1]);
                break;
            case "files":
                // A missing AudioRecord folder gives null, which is replaced by an empty array, so
                // nothing is printed.
                File[] files = mStorage.resolve("AudioRecord").toFile().listFiles();
                Arrays.sort(files == null ? new File[0] : files);
                for (File file : files == null ? new File[0] : files) {
                    System.out.println("  " + file.getName() + "  " + file.length() + " bytes  "
                            + MediaUtil.getDuration(file.getPath()) + " ms");
                }
                break;
            default:
                throw new IllegalArgumentException("unknown action " + w[0]);
        }
    }

    /**
     * Throws if the stack is empty. The script loop stops before that can happen.
     */
    private Activity top() {
        return mStack.peek().controller.get();
    }

    /** The last shown dialog of the top activity: a dialog of a covered screen is behind it. */
    private Dialog topDialog() {
        // Searched newest first, so the most recently shown dialog wins.
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            Context context = shown.get(i).getContext();
            // Unwraps ContextWrapper layers, such as a themed context, until an Activity is
            // reached or no wrapper is left.
            while (!(context instanceof Activity) && context instanceof ContextWrapper) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            // A dialog with no activity context is accepted over any screen. A dialog of a covered
            // activity is skipped.
            if (shown.get(i).isShowing() && (!(context instanceof Activity) || context == top())) {
                return shown.get(i);
            }
        }
        return null;
    }

    private View root() {
        Dialog dialog = topDialog();
        return dialog != null ? dialog.getWindow().getDecorView() : top().getWindow().getDecorView();
    }

    /**
     * getIdentifier returns 0 for an unknown name. That case, and an id missing from the top
     * window, both throw.
     */
    private View find(String idName) {
        int id = mApp.getResources().getIdentifier(idName, "id", mApp.getPackageName());
        View view = id == 0 ? null : root().findViewById(id);
        if (view == null) {
            throw new IllegalArgumentException("no view " + idName + " on the top window");
        }
        return view;
    }

    /**
     * On a RecyclerView, the list first scrolls to the row and the looper is idled, so the row
     * gets bound and laid out. On an AdapterView, position is converted to a child index: with the
     * first visible position at 5, position 7 is child 2.
     */
    private void item(View list, int position, String child) {
        View row;
        if (list instanceof RecyclerView) {
            RecyclerView recycler = (RecyclerView) list;
            recycler.scrollToPosition(position);
            ShadowLooper.idleMainLooper();
            RecyclerView.ViewHolder holder = recycler.findViewHolderForAdapterPosition(position);
            if (holder == null) {
                throw new IllegalArgumentException("no row " + position);
            }
            row = holder.itemView;
        } else {
            AdapterView<?> adapterView = (AdapterView<?>) list;
            row = adapterView.getChildAt(position - adapterView.getFirstVisiblePosition());
            if (child == null) {
                // Fires the list's item-click listener, which a plain click on the row would not
                // do.
                adapterView.performItemClick(row, position, adapterView.getItemIdAtPosition(position));
                return;
            }
        }
        if (child == null) {
            row.performClick();
        } else {
            // An unknown child name resolves to id 0. findViewById then returns null, and the
            // NullPointerException is printed by the script loop.
            row.findViewById(mApp.getResources().getIdentifier(child, "id", mApp.getPackageName())).performClick();
        }
    }

    /**
     * A depth-first search that checks the view itself first, then each child in order.
     */
    private static RecyclerView firstList(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView list = firstList(((ViewGroup) view).getChildAt(i));
            if (list != null) {
                return list;
            }
        }
        return null;
    }

    /** A user's drag of a seek bar to value: touch, move, release. */
    private void seek(SeekBar bar, int value) {
        // The listener is read from a private field, because SeekBar has no getter for it.
        SeekBar.OnSeekBarChangeListener listener = ReflectionHelpers.getField(bar, "mOnSeekBarChangeListener");
        if (listener != null) {
            listener.onStartTrackingTouch(bar);
        }
        // setProgressInternal is called with fromUser set to true, so onProgressChanged behaves as
        // after a real touch, and with animation off. It sits between the start and stop tracking
        // calls, as in a real drag.
        ReflectionHelpers.callInstanceMethod(ProgressBar.class, bar, "setProgressInternal",
                ClassParameter.from(int.class, value), ClassParameter.from(boolean.class, true),
                ClassParameter.from(boolean.class, false));
        if (listener != null) {
            listener.onStopTrackingTouch(bar);
        }
    }

    /** A finger across the view from (x1, y1) to (x2, y2), in fractions of its width and height. */
    private void drag(View view, float x1, float y1, float x2, float y2) {
        // Fractions times the view's size give pixels.
        int width = view.getWidth();
        int height = view.getHeight();
        // A view that was never laid out has width 0, so every point would fall on its corner.
        if (width == 0) {
            throw new IllegalStateException("the view is not laid out");
        }
        long down = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x1 * width, y1 * height, 0));
        // Ten moves 20 ms apart, then the release at 220 ms. From x 0.2 to 0.8 on a 500-pixel
        // view, step 5 is at (0.2 + 0.6 × 5/10) × 500 = 250.
        for (int step = 1; step <= 10; step++) {
            float x = (x1 + (x2 - x1) * step / 10) * width;
            float y = (y1 + (y2 - y1) * step / 10) * height;
            view.dispatchTouchEvent(MotionEvent.obtain(down, down + step * 20, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 220, MotionEvent.ACTION_UP, x2 * width, y2 * height, 0));
    }

    private void userTime() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ACTION_TIME));
    }

    /** App time passes; background work runs meanwhile in real time. */
    private void advance(long millis) throws InterruptedException {
        // Each 100 ms of looper time follows 10 ms of real sleep, which gives background threads a
        // moment to run. For wait 250, the looper idles 100, 100 and then 50 ms.
        for (long left = millis; left > 0; left -= 100) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(100, left)));
        }
    }

    /** Lets background work end (tools such as ffmpeg included), then handles what it started. */
    private void follow() throws Exception {
        // Repeats until a round changes nothing or the stack is empty, because each new screen can
        // start more work.
        boolean changed = true;
        while (changed && !mStack.isEmpty()) {
            // Each round polls for at least 300 ms. It keeps polling while any child process, such
            // as ffmpeg, is alive, for at most 120 s from the start of the round.
            long quiet = System.currentTimeMillis() + 300;
            long end = System.currentTimeMillis() + 120_000;
            while (System.currentTimeMillis() < quiet
                    || (ProcessHandle.current().descendants().anyMatch(ProcessHandle::isAlive) && System.currentTimeMillis() < end)) {
                Thread.sleep(20);
                ShadowLooper.idleMainLooper();
            }
            // The non-short-circuit | makes all three handlers run every round, even after one
            // reports a change.
            changed = grantPermissions() | startActivities() | finishActivities();
        }
    }

    /** The user answers the permission prompt of the top activity: allow. */
    private boolean grantPermissions() {
        Activity activity = top();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        if (request == null || request == mHandledPermissionRequest) {
            return false;
        }
        mHandledPermissionRequest = request;
        // Grants the permissions in the shadow application, so later permission checks pass. The
        // activity's callback is then called directly with every result granted.
        shadowOf(mApp).grantPermissions(request.requestedPermissions);
        int[] results = new int[request.requestedPermissions.length];
        Arrays.fill(results, PackageManager.PERMISSION_GRANTED);
        System.out.println("permission prompt: allowed " + String.join(", ", request.requestedPermissions));
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        return true;
    }

    private boolean startActivities() {
        List<ShadowActivity.IntentForResult> started = new ArrayList<>();
        ShadowActivity.IntentForResult next;
        // Each start is inserted at the front, which reverses the order in which they are taken.
        while ((next = shadowOf(top()).getNextStartedActivityForResult()) != null) {
            started.add(0, next);
        }
        while (shadowOf(mApp).getNextStartedActivity() != null) {
            // the same starts, kept in a second list
        }
        // The requester is the screen that was on top before any of these starts are launched,
        // since each launch changes the top.
        Activity requester = top();
        for (ShadowActivity.IntentForResult start : started) {
            Intent intent = start.intent;
            // Only starts whose component is in the app's own package are launched. Permission
            // prompts are answered by grantPermissions, and every other start is only recorded.
            if (intent.getComponent() != null && intent.getComponent().getPackageName().equals(mApp.getPackageName())) {
                launch(intent, requester, start.requestCode);
            } else if (!PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) {
                mOutside = intent.toUri(0);
                // A wrapped intent in EXTRA_INTENT is appended to the description, with its
                // EXTRA_TEXT.
                Intent inner = intent.getParcelableExtra(Intent.EXTRA_INTENT);
                if (inner != null) {
                    mOutside += " -> " + inner.toUri(0) + " text=" + inner.getStringExtra(Intent.EXTRA_TEXT);
                }
                System.out.println("started outside the app: " + mOutside);
            }
        }
        return !started.isEmpty();
    }

    @SuppressWarnings("unchecked")
    private void launch(Intent intent, Activity requester, int requestCode) {
        Entry previous = mStack.peek();
        if (previous != null) {
            previous.controller.pause();
        }
        Entry entry = new Entry();
        try {
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            entry.controller = Robolectric.buildActivity(cls, intent).setup();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        entry.intent = intent;
        entry.requester = requester;
        entry.requestCode = requestCode;
        if (previous != null) {
            previous.controller.stop();
        }
        mStack.push(entry);
        System.out.println("screen: " + entry.controller.get().getClass().getSimpleName());
    }

    private boolean finishActivities() {
        boolean changed = false;
        // Iterates over a copy, because entries are removed from mStack inside the loop.
        for (Entry entry : new ArrayList<>(mStack)) {
            Activity activity = entry.controller.get();
            if (!activity.isFinishing()) {
                continue;
            }
            boolean wasTop = entry == mStack.peek();
            // The result is read before the activity is destroyed.
            int resultCode = shadowOf(activity).getResultCode();
            Intent data = shadowOf(activity).getResultIntent();
            // Only the top screen is resumed, so it alone is paused. Covered screens were already
            // stopped when something was launched over them.
            if (wasTop) {
                entry.controller.pause();
            }
            entry.controller.stop().destroy();
            mStack.remove(entry);
            changed = true;
            // The result goes back only if a request code was given and the requester is still on
            // the stack. requester returns null for a finished one, and the stack never contains
            // null.
            if (entry.requestCode >= 0 && mStack.contains(requester(entry))) {
                shadowOf(entry.requester).receiveResult(entry.intent, resultCode, data);
            }
            if (wasTop && !mStack.isEmpty()) {
                // The screen below comes back through restart and resume, as it would after a
                // stop.
                mStack.peek().controller.restart().resume();
                System.out.println("screen: " + top().getClass().getSimpleName());
            }
        }
        return changed;
    }

    /**
     * Matches by activity identity. It returns null when the requester has already left the stack.
     */
    private Entry requester(Entry entry) {
        for (Entry other : mStack) {
            if (other.controller.get() == entry.requester) {
                return other;
            }
        }
        return null;
    }

    private void screen() {
        Dialog dialog = topDialog();
        System.out.println("top window: " + (dialog != null ? dialog.getClass().getSimpleName() + " over " : "")
                + top().getClass().getSimpleName());
        print(root(), 1);
        System.out.println("last toast: " + Device.lastToast());
        if (mOutside != null) {
            System.out.println("started outside the app: " + mOutside);
        }
    }

    private void print(View view, int depth) {
        StringBuilder line = new StringBuilder();
        // Only the app's own ids, whose top byte is 0x7f (as in 0x7f0a0123), are named. Framework
        // ids are skipped.
        if (view.getId() != View.NO_ID && (view.getId() >>> 24) == 0x7f) {
            line.append(" #").append(mApp.getResources().getResourceEntryName(view.getId()));
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        if (view instanceof ImageView && ((ImageView) view).getDrawable() != null) {
            int res = shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
            // A drawable not built from a resource has id 0, so no src is printed for it.
            if (res > 0) {
                line.append(" src=").append(mApp.getResources().getResourceEntryName(res));
            }
        }
        if (view instanceof SeekBar) {
            line.append(" progress=").append(((SeekBar) view).getProgress()).append('/').append(((SeekBar) view).getMax());
        }
        // Views with nothing to show print no line. Their children keep the same depth, so the
        // tree stays compact.
        if (line.length() > 0) {
            System.out.println("  ".repeat(depth) + view.getClass().getSimpleName() + line
                    + (view.isShown() ? "" : " (hidden)") + (view.isSelected() ? " (selected)" : "")
                    + (view.isEnabled() ? "" : " (disabled)"));
        }
        // Children of a group that is not VISIBLE are not printed.
        if (view instanceof ViewGroup && view.getVisibility() == View.VISIBLE) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), line.length() > 0 ? depth + 1 : depth);
            }
        }
    }

    private void shot(String file) throws Exception {
        // Only the native-graphics subclass really draws, so other sessions return without writing
        // a file.
        if (!(this instanceof NativeSession)) {
            System.out.println("shot needs native graphics, which loads on linux x86_64 only");
            return;
        }
        View root = root();
        // The bitmap has the size of the top window's root, so a dialog's shot covers only the
        // dialog window.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved " + new File(file).getAbsolutePath());
    }
}
