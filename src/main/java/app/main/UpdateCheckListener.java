package app.main;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.tasks.OnSuccessListener;
import com.google.android.play.core.tasks.Task;
import com.ralterex.lanpyataryar.MainActivity;

/**
 * Starts an update flow once the update-info task succeeds, but only for the availability codes
 * checked below.
 */
public final class UpdateCheckListener implements OnSuccessListener<AppUpdateInfo> {

    public final MainActivity activity;
    public final AppUpdateManager appUpdateManager;
    public final Task<AppUpdateInfo> appUpdateTask;

    public UpdateCheckListener(MainActivity mainActivity, AppUpdateManager appUpdateManager, Task<AppUpdateInfo> task) {
        this.activity = mainActivity;
        this.appUpdateManager = appUpdateManager;
        this.appUpdateTask = task;
    }

    @Override
    public void onSuccess(final AppUpdateInfo t) {
        try {
            // Proceeds only when an update is available or one is already in progress; any other
            // value leaves the screen alone.
            if (appUpdateTask.getResult().updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE || appUpdateTask.getResult().updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                // The immediate type must be allowed, or no flow is started.
                if (appUpdateTask.getResult().isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE))) {
                    // The activity's updateRequestCode tags the result that comes back to this
                    // activity.
                    appUpdateManager.startUpdateFlowForResult(appUpdateTask.getResult(), AppUpdateType.IMMEDIATE, activity, activity.getUpdateRequestCode());
                }
            }
        } catch (Throwable thrown) {
            // Any failure is rethrown unchanged instead of wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
