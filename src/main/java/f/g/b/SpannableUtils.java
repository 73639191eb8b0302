package f.g.b;

import android.text.SpannableStringBuilder;

/**
 * Stands in for the styling helper TextHelper.appendToSpannable calls; it leaves the text as it
 * is.
 */
public final class SpannableUtils {

    /**
     * The style is ignored, so the builder's text and spans stay as they were.
     */
    public static void applyStyle(SpannableStringBuilder spannableStringBuilder, String style) {
    }
}
