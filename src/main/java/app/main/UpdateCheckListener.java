package app.main;

import c.e.a.d.a.i.m;

import com.ralterex.lanpyataryar.MainActivity;

import java.util.Objects;

/**
 * Starts an update flow once the update-info task succeeds, but only for the availability codes
 * checked below.
 */
public final class UpdateCheckListener<ResultT> implements c.e.a.d.a.i.b_2 {

    public final MainActivity activity;
    public final c.e.a.d.a.a.b_2 appUpdateManager;
    public final m appUpdateTask;

    public UpdateCheckListener(MainActivity mainActivity, c.e.a.d.a.a.b_2 iAppUpdateManager, m task) {
        this.activity = mainActivity;
        this.appUpdateManager = iAppUpdateManager;
        this.appUpdateTask = task;
    }

    @Override
    public void d(final Object t) {
        try {
            c.e.a.d.a.a.a_2 updateInfo = (c.e.a.d.a.a.a_2) t;
            MainActivity mainActivity = this.activity;
            c.e.a.d.a.a.b_2 iAppUpdateManager = this.appUpdateManager;
            m task = this.appUpdateTask;
            int i = MainActivity.ZERO;
            Objects.requireNonNull(mainActivity);
            // Proceeds only when the info's status code is 2 or 3; any other value leaves the
            // screen alone.
            if (((c.e.a.d.a.a.a_2) task.f()).o() == 2 || ((c.e.a.d.a.a.a_2) task.f()).o() == 3) {
                // A null result for update type 1 means that type is not allowed, so no flow is
                // started.
                if (((c.e.a.d.a.a.a_2) task.f()).j(c.e.a.d.a.a.c_2.c(1)) != null) {
                    // The activity's updateRequestCode tags the result that comes back to this
                    // activity.
                    iAppUpdateManager.b((c.e.a.d.a.a.a_2) task.f(), 1, mainActivity, mainActivity.updateRequestCode);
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
