/*
 * Up-navigation listener for an app bar configuration whose onNavigateUp always returns false,
 * reporting the up event as unhandled; the function given to its constructor is discarded.
 */
package app.main;

import androidx.navigation.ui.AppBarConfiguration;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class NoOpBackCallback implements AppBarConfiguration.OnNavigateUpListener {

    // The passed function is not used.
    public NoOpBackCallback(Function0 emptyLamda) {

    }

    @Override
    public final boolean onNavigateUp() {
        Boolean bool = Boolean.FALSE;
        Intrinsics.checkNotNullExpressionValue(bool, "invoke(...)");
        return bool.booleanValue();
    }
}
