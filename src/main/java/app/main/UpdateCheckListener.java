package app.main;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.tasks.OnSuccessListener;
import com.google.android.play.core.tasks.Task;
import com.ralterex.lanpyataryar.MainActivity;

import java.util.Objects;

/**
 * Starts an update flow once the update-info task succeeds, but only for the availability codes
 * checked below.
 */
public final class UpdateCheckListener implements OnSuccessListener<AppUpdateInfo> {

    public final MainActivity activity;
    public final AppUpdateManager appUpdateManager;
    public final Task appUpdateTask;

    public UpdateCheckListener(MainActivity mainActivity, AppUpdateManager iAppUpdateManager, Task task) {
        this.activity = mainActivity;
        this.appUpdateManager = iAppUpdateManager;
        this.appUpdateTask = task;
    }

    @Override
    public void onSuccess(final AppUpdateInfo t) {
        try {
            AppUpdateInfo updateInfo = (AppUpdateInfo) t;
            MainActivity mainActivity = this.activity;
            AppUpdateManager iAppUpdateManager = this.appUpdateManager;
            Task task = this.appUpdateTask;
            int i = MainActivity.ZERO;
            Objects.requireNonNull(mainActivity);
            // Proceeds only when the info's status code is 2 or 3; any other value leaves the
            // screen alone.
            if (((AppUpdateInfo) task.getResult()).updateAvailability() == 2 || ((AppUpdateInfo) task.getResult()).updateAvailability() == 3) {
                // Update type 1 (immediate) must be allowed, or no flow is started.
                if (((AppUpdateInfo) task.getResult()).isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(1))) {
                    // The activity's updateRequestCode tags the result that comes back to this
                    // activity.
                    iAppUpdateManager.startUpdateFlowForResult((AppUpdateInfo) task.getResult(), 1, mainActivity, mainActivity.getUpdateRequestCode());
                }
            }
        } catch (Throwable thrown) {
            // Any failure, including a bad cast of the result, is rethrown unchanged instead of
            // wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
